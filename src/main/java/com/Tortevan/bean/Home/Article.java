package com.Tortevan.bean.Home;

import java.util.List;

/**
 * Article list. An item has the shape of WenzhangBean.DataBean.
 */
public class Article {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Adds no fields; an item has exactly WenzhangBean.DataBean's shape.
     */
    public static class DataBean extends WenzhangBean.DataBean {
    }
}
