package com.Tortevan.bean.Tv;

import java.util.List;

/**
 * Today's and upcoming lives; an item has the shape of More_TimeBean.DataBean.
 */
public class Timebiao {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Adds nothing to More_TimeBean.DataBean; it only types the list.
     */
    public static class DataBean extends More_TimeBean.DataBean {
    }
}
