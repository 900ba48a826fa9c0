/*
 * Holds two int statuses and a URL string. The ints default to 0 and the string to null, and no
 * value is checked.
 */
package com.Tortevan.bean.Me;

public class Vipcondition
{

    private int vip_status;
    private int third_status;
    private String vip_url;

    public int getThird_status() {
        return third_status;
    }

    public void setThird_status(int third_status) {
        this.third_status = third_status;
    }

    public int getVip_status() {
        return vip_status;
    }

    public void setVip_status(int vip_status) {
        this.vip_status = vip_status;
    }

    public String getVip_url() {
        return vip_url;
    }

    public void setVip_url(String vip_url) {
        this.vip_url = vip_url;
    }
}
