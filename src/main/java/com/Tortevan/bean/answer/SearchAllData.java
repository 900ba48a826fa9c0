/*
 * Holds a flat list of search rows of mixed kinds. Every row has the same fields, and table tells
 * which kind it is. A field that a row's kind does not fill keeps its Java default: null for text
 * and lists, 0 for read, false for user_status.
 */
package com.Tortevan.bean.answer;

import java.util.ArrayList;
import java.util.List;

/**
 * Search results; table tells the kind of a row (teacher, course, series, question, article,
 * column, information).
 */
public class SearchAllData {
    /**
     * Null until set. The getter hands back this same list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        /**
         * The only field that tells rows apart; how the other fields are read depends on it. It is
         * text, so checks on it use equals.
         */
        private String table;
        private String name;
        private String syno;
        private String label;
        /**
         * Kept as text next to label, so a numeric comparison needs parsing first.
         */
        private String label_id;
        /**
         * Declared as ArrayList, not List, so the setter accepts only an ArrayList. It may be null
         * or empty, so reading picture.get(0) needs a size check first.
         */
        private ArrayList<String> picture;
        /**
         * A single picture as text, separate from the picture list above.
         */
        private String teacher_picture;
        /**
         * An int, 0 when never set. It cannot hold more than 2147483647.
         */
        private int read;
        /**
         * Kept as text; no format is fixed in this class.
         */
        private String time;
        private String url;
        /**
         * Text, not a number, so any sum or sort by length needs parsing first.
         */
        private String video_length;
        /**
         * False when never set, so a row without it reads as false.
         */
        private boolean user_status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTable() {
            return table;
        }

        public void setTable(String table) {
            this.table = table;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSyno() {
            return syno;
        }

        public void setSyno(String syno) {
            this.syno = syno;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getLabel_id() {
            return label_id;
        }

        public void setLabel_id(String label_id) {
            this.label_id = label_id;
        }

        public ArrayList<String> getPicture() {
            return picture;
        }

        public void setPicture(ArrayList<String> picture) {
            this.picture = picture;
        }

        public String getTeacher_picture() {
            return teacher_picture;
        }

        public void setTeacher_picture(String teacher_picture) {
            this.teacher_picture = teacher_picture;
        }

        public int getRead() {
            return read;
        }

        public void setRead(int read) {
            this.read = read;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getVideo_length() {
            return video_length;
        }

        public void setVideo_length(String video_length) {
            this.video_length = video_length;
        }

        public boolean isUser_status() {
            return user_status;
        }

        public void setUser_status(boolean user_status) {
            this.user_status = user_status;
        }
    }
}
