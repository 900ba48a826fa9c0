/*
 * Pairs a group title with a list of tasks typed as ComerBean, so DailyBean and NewcomerBean items
 * can sit in one list together.
 */
package com.Tortevan.bean.Me;

import java.util.List;

/**
 * A titled group of tasks; built on the client.
 */
public class IntegralmissionTitle {
    private String title;
    private List<ComerBean> minutelist;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ComerBean> getMinutelist() {
        return minutelist;
    }

    public void setMinutelist(List<ComerBean> minutelist) {
        this.minutelist = minutelist;
    }
}
