package com.Tortevan.bean.Tv;

import com.Tortevan.bean.Home.Chatall;

/**
 * One key point of a live course (decoded on the client from Base64 JSON).
 */
public class LivePoint {
    /**
     * Time of the point as text. info has the shape of Chatall.InfoBean.
     */
    private String info_time;
    private Chatall.InfoBean info;

    public String getInfo_time() {
        return info_time;
    }

    public void setInfo_time(String info_time) {
        this.info_time = info_time;
    }

    public Chatall.InfoBean getInfo() {
        return info;
    }

    public void setInfo(Chatall.InfoBean info) {
        this.info = info;
    }
}
