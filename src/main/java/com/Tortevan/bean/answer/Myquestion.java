package com.Tortevan.bean.answer;

import com.Tortevan.bean.Home.Teacher_tabQ;

import java.util.List;

/**
 * Questions the user has put; an item has the shape of Teacher_tabQ.DataBean.
 */
public class Myquestion {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Items are the question itself, not wrapped as in Myonlookerbean.
     */
    public static class DataBean extends Teacher_tabQ.DataBean {
    }
}
