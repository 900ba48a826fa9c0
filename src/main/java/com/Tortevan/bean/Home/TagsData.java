/*
 * Wraps a list of teacher tag items. Each DataBean holds an id, name, photo and a
 * Teacherdetails.TypeBean, all set and read through plain accessors with no checks.
 */
package com.Tortevan.bean.Home;

import java.util.List;

/**
 * Hot teachers shown as tags on the home page.
 */
public class TagsData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String photo;
        /**
         * Reuses the nested type from Teacherdetails, so a change to that class changes the shape
         * of this field too; null when unset.
         */
        private Teacherdetails.TypeBean type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public Teacherdetails.TypeBean getType() {
            return type;
        }

        public void setType(Teacherdetails.TypeBean type) {
            this.type = type;
        }
    }
}
