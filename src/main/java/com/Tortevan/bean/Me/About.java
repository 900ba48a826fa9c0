/*
 * Holds four text values read from one source, each with a plain getter and setter. There is no
 * validation, and every field is null until its setter runs.
 */
package com.Tortevan.bean.Me;

public class About
{
    private String service_tel;
    private String email;
    /**
     * The two URL fields are plain Strings; nothing checks that they parse as URLs before a caller
     * uses them.
     */
    private String service_protocol_url;
    private String document_information_url;

    public String getService_tel() {
        return service_tel;
    }

    public void setService_tel(String service_tel) {
        this.service_tel = service_tel;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getService_protocol_url() {
        return service_protocol_url;
    }

    public void setService_protocol_url(String service_protocol_url) {
        this.service_protocol_url = service_protocol_url;
    }

    public String getDocument_information_url() {
        return document_information_url;
    }

    public void setDocument_information_url(String document_information_url) {
        this.document_information_url = document_information_url;
    }
}
