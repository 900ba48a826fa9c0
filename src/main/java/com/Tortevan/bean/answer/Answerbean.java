package com.Tortevan.bean.answer;

import com.Tortevan.bean.Home.Teacherdetails;

import java.util.List;

/**
 * Teachers that take questions; an item is a Teacherdetails.
 */
public class Answerbean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each item is a Teacherdetails; the subclass only types the list.
     */
    public static class DataBean extends Teacherdetails {
    }
}
