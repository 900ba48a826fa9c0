package com.Tortevan.bean.Tv;

import java.util.List;

/**
 * Key points of a live course, each Base64 of a LivePoint JSON.
 */
public class Points {
    /**
     * Each string is Base64 of a LivePoint JSON. Decode it before parsing.
     */
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
