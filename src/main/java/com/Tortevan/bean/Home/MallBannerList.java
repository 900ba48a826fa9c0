/*
 * Holds one banner record as plain private fields, each with a getter and a setter. Nothing here
 * computes or checks a value, so each field reads back what was last set, or its Java default (0
 * for id, null for the rest) if never set.
 */
package com.Tortevan.bean.Home;

import java.util.List;

/**
 * A MallBanner.SonBean with its tags split into a list; built on the client.
 */
public class MallBannerList {
    private int id;
    private String pid;
    private String name;
    private String description;
    private String picture;
    private String add_time;
    /**
     * The getter returns this same list object and the setter stores the caller's reference, so
     * changes made through either side are seen by the other.
     */
    private List<String> tag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public List<String> getTag() {
        return tag;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }
}
