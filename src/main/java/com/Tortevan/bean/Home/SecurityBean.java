package com.Tortevan.bean.Home;

import java.util.List;

/**
 * Teachers of a category; an item has the shape of HomeType.TeacherBeanX.
 */
public class SecurityBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Adds no fields; a change to HomeType.TeacherBeanX changes these items too.
     */
    public static class DataBean extends HomeType.TeacherBeanX {
    }
}
