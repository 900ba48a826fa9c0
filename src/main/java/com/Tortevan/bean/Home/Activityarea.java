package com.Tortevan.bean.Home;

import java.util.List;

/**
 * Activity-zone list. An item is an activity entry, the same shape as HomeType.ActiveBean.
 */
public class Activityarea {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Adds no fields; an item has exactly HomeType.ActiveBean's shape.
     */
    public static class DataBean extends HomeType.ActiveBean {
    }
}
