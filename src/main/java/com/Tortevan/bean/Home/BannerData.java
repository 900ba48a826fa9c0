/*
 * Holds the fields of one banner: id, type, title, description, image address and link. The
 * accessors do no checks, so fields missing from the data stay null for strings and 0 for ints.
 */
package com.Tortevan.bean.Home;

import java.io.Serializable;

/**
 * One home banner; type decides what a tap opens. Serializable because it is passed whole in a Bundle.
 */
public class BannerData implements Serializable {
    private int id;
    /**
     * An int, so a missing type reads as 0 and is indistinguishable from an explicit 0.
     */
    private int type;
    private String infor_title;
    private String infor_desc;
    private String main_img_url;
    /**
     * Stays null when absent; callers that open it must check first.
     */
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getInfor_title() {
        return infor_title;
    }

    public void setInfor_title(String infor_title) {
        this.infor_title = infor_title;
    }

    public String getInfor_desc() {
        return infor_desc;
    }

    public void setInfor_desc(String infor_desc) {
        this.infor_desc = infor_desc;
    }

    public String getMain_img_url() {
        return main_img_url;
    }

    public void setMain_img_url(String main_img_url) {
        this.main_img_url = main_img_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
