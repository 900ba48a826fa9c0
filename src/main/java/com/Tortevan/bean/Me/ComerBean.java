/*
 * Holds one task as plain fields with accessors and no logic. Integralmission.DailyBean and
 * NewcomerBean extend it without additions, so any field change here reaches both task lists.
 */
package com.Tortevan.bean.Me;

/**
 * One points task; skip tells which screen completes it.
 */
public class ComerBean {
    /**
     * A String, unlike the int ids of beans such as AddressBean, so compare it with equals rather
     * than ==.
     */
    private String id;
    private String title;
    private int skip;
    private int type;
    private int integral_number;
    /**
     * Reads false when never set.
     */
    private boolean is_complete;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSkip() {
        return skip;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIntegral_number() {
        return integral_number;
    }

    public void setIntegral_number(int integral_number) {
        this.integral_number = integral_number;
    }

    public boolean isIs_complete() {
        return is_complete;
    }

    public void setIs_complete(boolean is_complete) {
        this.is_complete = is_complete;
    }
}
