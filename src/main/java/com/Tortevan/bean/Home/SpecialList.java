package com.Tortevan.bean.Home;

import java.util.List;

/**
 * Articles of a column (special). An item has the shape of WenzhangBean.DataBean.
 */
public class SpecialList {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Adds no fields; a change to WenzhangBean.DataBean also reaches HomeType.ArticleBean.
     */
    public static class DataBean extends WenzhangBean.DataBean {
    }
}
