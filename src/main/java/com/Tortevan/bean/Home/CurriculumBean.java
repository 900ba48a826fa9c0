package com.Tortevan.bean.Home;

import java.util.List;

/**
 * Courses of a teacher; the same route and item shape as Bibcoke.
 */
public class CurriculumBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Adds no fields, so any change to Bibcoke.DataBean changes these items too.
     */
    public static class DataBean extends Bibcoke.DataBean {
    }
}
