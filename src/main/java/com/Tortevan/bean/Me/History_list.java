/*
 * Pairs one time label with a list of History.DataBean entries; the setter stores the caller's
 * list reference as it is.
 */
package com.Tortevan.bean.Me;

import java.util.List;

/**
 * History entries of one day; built on the client.
 */
public class History_list {
    private String time;
    private List<History.DataBean> data;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<History.DataBean> getData() {
        return data;
    }

    public void setData(List<History.DataBean> data) {
        this.data = data;
    }
}
