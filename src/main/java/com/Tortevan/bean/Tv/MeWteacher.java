/*
 * Lists the teachers the user follows. Each entry pairs a numeric teacher_id with a full
 * Teacherdetails rather than the shorter article teacher shape.
 */
package com.Tortevan.bean.Tv;

import com.Tortevan.bean.Home.Teacherdetails;

import java.util.List;

/**
 * Teachers the user follows.
 */
public class MeWteacher {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An int, 0 when never set.
         */
        private int teacher_id;
        /**
         * Null until set, so fields are read through getTeacher() only after a null check.
         */
        private Teacherdetails teacher;

        public int getTeacher_id() {
            return teacher_id;
        }

        public void setTeacher_id(int teacher_id) {
            this.teacher_id = teacher_id;
        }

        public Teacherdetails getTeacher() {
            return teacher;
        }

        public void setTeacher(Teacherdetails teacher) {
            this.teacher = teacher;
        }
    }
}
