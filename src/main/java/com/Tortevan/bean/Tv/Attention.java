/*
 * Lists followed teachers. Each entry pairs a numeric teacher_id with a teacher of the shape
 * WenzhangBean.DataBean.TeacherBean.
 */
package com.Tortevan.bean.Tv;

import com.Tortevan.bean.Home.WenzhangBean;

import java.util.List;

/**
 * Followed teachers, for the live page.
 */
public class Attention {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An int, so it reads 0 when absent. It must be converted before it is compared with the
         * text ids used by other beans.
         */
        private int teacher_id;
        /**
         * Shares its type with the article beans, so changes there reach this list too.
         */
        private WenzhangBean.DataBean.TeacherBean teacher;

        public int getTeacher_id() {
            return teacher_id;
        }

        public void setTeacher_id(int teacher_id) {
            this.teacher_id = teacher_id;
        }

        public WenzhangBean.DataBean.TeacherBean getTeacher() {
            return teacher;
        }

        public void setTeacher(WenzhangBean.DataBean.TeacherBean teacher) {
            this.teacher = teacher;
        }
    }
}
