/*
 * Wraps a list of question items. Each DataBean holds the question text, price, status, answer,
 * times and view count, plus nested user and teacher objects borrowed from Userinfo and
 * WenzhangBean. Question_details extends this DataBean without adding fields, so any field added
 * or renamed here changes that class as well.
 */
package com.Tortevan.bean.Home;

import com.Tortevan.bean.Loin.Userinfo;

import java.util.List;

/**
 * Questions put to a teacher. create_time and question_answer_time are shown as sent.
 */
public class Teacher_tabQ {
    /**
     * Null until setData is called; the getter returns the stored list itself.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String question_content;
        /**
         * Kept as a String, so arithmetic or numeric comparison on the amount needs parsing first;
         * as text, "10" sorts before "9".
         */
        private String question_money;
        /**
         * An int code with no checking here; it reads 0 when never set, which cannot be told apart
         * from a stored 0.
         */
        private int question_status;
        private String create_time;
        private String question_answer;
        private String question_answer_time;
        /**
         * An int, so it reads 0 both when never set and when the count is zero.
         */
        private int answer_watch_number;
        private Userinfo.InfoBean user;
        /**
         * Typed as the nested teacher class of WenzhangBean.DataBean, so its fields follow that
         * class; null when unset.
         */
        private WenzhangBean.DataBean.TeacherBean teacher;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getQuestion_content() {
            return question_content;
        }

        public void setQuestion_content(String question_content) {
            this.question_content = question_content;
        }

        public String getQuestion_money() {
            return question_money;
        }

        public void setQuestion_money(String question_money) {
            this.question_money = question_money;
        }

        public int getQuestion_status() {
            return question_status;
        }

        public void setQuestion_status(int question_status) {
            this.question_status = question_status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getQuestion_answer() {
            return question_answer;
        }

        public void setQuestion_answer(String question_answer) {
            this.question_answer = question_answer;
        }

        public String getQuestion_answer_time() {
            return question_answer_time;
        }

        public void setQuestion_answer_time(String question_answer_time) {
            this.question_answer_time = question_answer_time;
        }

        public int getAnswer_watch_number() {
            return answer_watch_number;
        }

        public void setAnswer_watch_number(int answer_watch_number) {
            this.answer_watch_number = answer_watch_number;
        }

        public Userinfo.InfoBean getUser() {
            return user;
        }

        public void setUser(Userinfo.InfoBean user) {
            this.user = user;
        }

        public WenzhangBean.DataBean.TeacherBean getTeacher() {
            return teacher;
        }

        public void setTeacher(WenzhangBean.DataBean.TeacherBean teacher) {
            this.teacher = teacher;
        }
    }
}
