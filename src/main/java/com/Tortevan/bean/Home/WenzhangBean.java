/*
 * Carries a count and a list of entries; each entry has ids, an article title, a read count, a
 * creation time, picture and link strings, an explain id, a column title and picture, and a nested
 * TeacherBean with name, label and picture. Reading one teacher name takes three steps, getData(),
 * an element, then getTeacher(), and each can yield null.
 */
package com.Tortevan.bean.Home;

import java.util.List;

public class WenzhangBean {

    /**
     * count is independent of data; a list of 20 entries beside a count of 57 is allowed, so count
     * may describe a total wider than the list held here.
     */
    private int count;
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so entries can be built apart from any WenzhangBean; neither class implements
     * Serializable.
     */
    public static class DataBean {

        private int id;
        /**
         * teacher_id and the nested teacher object are set separately; nothing fills one from the
         * other, so a reader may find the id set while getTeacher() returns null.
         */
        private int teacher_id;
        private String article_title;
        private int read_number;
        private String create_time;
        private String article_picture;
        private String article_url;
        private TeacherBean teacher;

        /**
         * explain_id is a String while id and teacher_id are ints.
         */
        private String explain_id;

        /**
         * The column title and picture are kept alongside the article title and picture; the class
         * requires neither pair, and whichever was not set reads as null.
         */
        private String column_picture;
        private String column_title;


        public String getColumn_title() {
            return column_title;
        }

        public void setColumn_title(String column_title) {
            this.column_title = column_title;
        }

        public String getColumn_picture() {
            return column_picture;
        }

        public void setColumn_picture(String column_picture) {
            this.column_picture = column_picture;
        }

        public int getTeacher_id() {
            return teacher_id;
        }

        public void setTeacher_id(int teacher_id) {
            this.teacher_id = teacher_id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getArticle_title() {
            return article_title;
        }

        public void setArticle_title(String article_title) {
            this.article_title = article_title;
        }

        public int getRead_number() {
            return read_number;
        }

        public void setRead_number(int read_number) {
            this.read_number = read_number;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getArticle_picture() {
            return article_picture;
        }

        public void setArticle_picture(String article_picture) {
            this.article_picture = article_picture;
        }

        public String getArticle_url() {
            return article_url;
        }

        public void setArticle_url(String article_url) {
            this.article_url = article_url;
        }

        public TeacherBean getTeacher() {
            return teacher;
        }

        public void setTeacher(TeacherBean teacher) {
            this.teacher = teacher;
        }

        public String getExplain_id() {
            return explain_id;
        }

        public void setExplain_id(String explain_id) {
            this.explain_id = explain_id;
        }

        /**
         * Holds only the teacher's name, label and picture strings and no id; the id sits in
         * teacher_id on the enclosing entry.
         */
        public static class TeacherBean {

            private String teacher_name;
            private String teacher_label;
            private String teacher_picture;

            public String getTeacher_picture() {
                return teacher_picture;
            }

            public void setTeacher_picture(String teacher_picture) {
                this.teacher_picture = teacher_picture;
            }

            public String getTeacher_name() {
                return teacher_name;
            }

            public void setTeacher_name(String teacher_name) {
                this.teacher_name = teacher_name;
            }

            public String getTeacher_label() {
                return teacher_label;
            }

            public void setTeacher_label(String teacher_label) {
                this.teacher_label = teacher_label;
            }
        }
    }
}
