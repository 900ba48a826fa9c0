/*
 * Holds hot courses as flat fields; unlike Bibcoke, teacher is a plain name string with the
 * picture in teacher_picture, not a TeacherBean.
 */
package com.Tortevan.bean.Home;

import java.util.List;

/**
 * Hot courses; teacher is the teacher's name.
 */
public class CurriData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Text, while type and status are ints that default to 0 when absent.
         */
        private String id;
        private int type;
        private int status;
        /**
         * Defaults to false when absent; read through isIs_series.
         */
        private boolean is_series;
        private String title;
        /**
         * Named desc here while Bibcoke uses description; the names are not interchangeable.
         */
        private String desc;
        private String picture;
        /**
         * A name string, not the TeacherBean used in Bibcoke.
         */
        private String teacher;
        private String teacher_picture;
        /**
         * Free text; nothing here splits or checks it.
         */
        private String label;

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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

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

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getTeacher() {
            return teacher;
        }

        public void setTeacher(String teacher) {
            this.teacher = teacher;
        }

        public String getTeacher_picture() {
            return teacher_picture;
        }

        public void setTeacher_picture(String teacher_picture) {
            this.teacher_picture = teacher_picture;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }
}
