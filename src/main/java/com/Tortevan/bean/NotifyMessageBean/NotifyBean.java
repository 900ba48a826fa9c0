/*
 * Holds a notification's fields as text: id, type, title, content, image, url and skip_id with its
 * skip_id_type. Only getters and setters. Because the class is Serializable, the whole object can
 * be put into one extra instead of one extra per field.
 */
package com.Tortevan.bean.NotifyMessageBean;

import java.io.Serializable;

/**
 * Payload of a push notification (its extras). Serializable: it travels in a Bundle.
 */
public class NotifyBean implements Serializable {
    /**
     * Every field is a String, which serializes with no extra work. A field of a type that is not
     * Serializable would make writing the object fail with NotSerializableException. No
     * serialVersionUID is declared, so the JVM derives one from the class shape. Adding or
     * removing a field changes it, and reading older serialized data then throws
     * InvalidClassException.
     */
    private String sms_id;
    private String type_id;
    private String sms_title;
    private String content;
    private String img;
    private String url;
    private String skip_id;
    private String skip_id_type;

    public String getSms_id() {
        return sms_id;
    }

    public void setSms_id(String sms_id) {
        this.sms_id = sms_id;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getSms_title() {
        return sms_title;
    }

    public void setSms_title(String sms_title) {
        this.sms_title = sms_title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSkip_id() {
        return skip_id;
    }

    public void setSkip_id(String skip_id) {
        this.skip_id = skip_id;
    }

    public String getSkip_id_type() {
        return skip_id_type;
    }

    public void setSkip_id_type(String skip_id_type) {
        this.skip_id_type = skip_id_type;
    }
}
