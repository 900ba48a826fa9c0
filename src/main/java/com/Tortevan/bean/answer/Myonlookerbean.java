/*
 * Lists the questions the user looks on. Each entry wraps one question.
 */
package com.Tortevan.bean.answer;

import com.Tortevan.bean.Home.Teacher_tabQ;

import java.util.List;

/**
 * Questions the user looks on.
 */
public class Myonlookerbean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Wraps Teacher_tabQ.DataBean rather than extending it, so its fields are reached through
         * getQuestion(), which is null until set.
         */
        private Teacher_tabQ.DataBean question;

        public Teacher_tabQ.DataBean getQuestion() {
            return question;
        }

        public void setQuestion(Teacher_tabQ.DataBean question) {
            this.question = question;
        }
    }
}
