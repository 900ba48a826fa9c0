/*
 * Holds a course list as plain fields with accessors and no checks. The item type is reused:
 * CurriculumBean.DataBean extends it, so changing a field here changes both lists.
 */
package com.Tortevan.bean.Home;

import java.util.List;

/**
 * Course list (all courses, by category or by teacher).
 */
public class Bibcoke {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * id is text here while type is an int; comparing with an int id needs a conversion, e.g.
         * String.valueOf(12) to match "12".
         */
        private String id;
        private int type;
        /**
         * Defaults to false when the data leaves it out.
         */
        private boolean is_series;
        private String title;
        private String description;
        private String picture;
        /**
         * Uses WenzhangBean's TeacherBean, so a teacher object has the same shape here as in
         * articles; null when absent.
         */
        private WenzhangBean.DataBean.TeacherBean teacher;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * The getter name follows the field name is_series.
         */
        public boolean isIs_series() {
            return is_series;
        }

        public void setIs_series(boolean is_series) {
            this.is_series = is_series;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public WenzhangBean.DataBean.TeacherBean getTeacher() {
            return teacher;
        }

        public void setTeacher(WenzhangBean.DataBean.TeacherBean teacher) {
            this.teacher = teacher;
        }
    }
}
