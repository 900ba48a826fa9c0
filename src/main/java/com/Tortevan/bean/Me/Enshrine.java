/*
 * Wraps a list of collected items, each a type number paired with one ContentBean. ContentBean is
 * a single flat class that extends Focussing.DataBean and adds article, column, series and course
 * fields plus a teacher, so one class can hold any kind of item. Nothing here checks that the
 * fields that are set match type. Any field not set keeps its Java default: null for objects, 0
 * for numbers.
 */
package com.Tortevan.bean.Me;

import com.Tortevan.bean.Home.Focussing;
import com.Tortevan.bean.Home.WenzhangBean;

import java.util.List;

/**
 * Collections of the user. type tells what content is (1 information, 2 column, 3 article, 4 series,
 * 5 course, 6 live); content carries the fields of that kind.
 */
public class Enshrine {
    /**
     * Null until setData is called; the getter returns the stored list itself, so callers share
     * it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An int with no range check here, so any value is stored as given; it reads 0 when never
         * set.
         */
        private int type;
        /**
         * Null until setContent is called, so readers should check it before reading the
         * kind-specific fields.
         */
        private ContentBean content;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public ContentBean getContent() {
            return content;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        /**
         * Inherits the fields and accessors of Focussing.DataBean. A field declared here with the
         * same name as an inherited one would be a separate field, and the parent's accessors
         * would keep reading the parent's copy, so check that class before adding fields.
         */
        public static class ContentBean extends Focussing.DataBean {
            private String article_title;
            private String article_desc;
            private String article_picture;
            private String article_url;
            private String column_title;
            private String column_picture;
            private String uid;
            /**
             * An int that reads 0 when missing. It is separate from the outer type field, and
             * nothing keeps the two in step.
             */
            private int type_id;
            private String series_title;
            private String series_desc;
            private String series_picture;
            private String course_head;
            private String course_desc;
            private String course_picture;
            /**
             * A long rather than an int, so values above 2,147,483,647 fit; this class does not
             * fix its unit.
             */
            private long video_length;
            /**
             * Typed as WenzhangBean's nested teacher class, the same type Teacher_tabQ uses for
             * its teacher, so a change there affects both.
             */
            private WenzhangBean.DataBean.TeacherBean teacher;

            public String getArticle_title() {
                return article_title;
            }

            public void setArticle_title(String article_title) {
                this.article_title = article_title;
            }

            public String getArticle_desc() {
                return article_desc;
            }

            public void setArticle_desc(String article_desc) {
                this.article_desc = article_desc;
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

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public int getType_id() {
                return type_id;
            }

            public void setType_id(int type_id) {
                this.type_id = type_id;
            }

            public String getSeries_title() {
                return series_title;
            }

            public void setSeries_title(String series_title) {
                this.series_title = series_title;
            }

            public String getSeries_desc() {
                return series_desc;
            }

            public void setSeries_desc(String series_desc) {
                this.series_desc = series_desc;
            }

            public String getSeries_picture() {
                return series_picture;
            }

            public void setSeries_picture(String series_picture) {
                this.series_picture = series_picture;
            }

            public String getCourse_head() {
                return course_head;
            }

            public void setCourse_head(String course_head) {
                this.course_head = course_head;
            }

            public String getCourse_desc() {
                return course_desc;
            }

            public void setCourse_desc(String course_desc) {
                this.course_desc = course_desc;
            }

            public String getCourse_picture() {
                return course_picture;
            }

            public void setCourse_picture(String course_picture) {
                this.course_picture = course_picture;
            }

            /**
             * Returns the stored long unchanged; a caller that casts it to int loses values above
             * the int range.
             */
            public long getVideo_length() {
                return video_length;
            }

            public void setVideo_length(long video_length) {
                this.video_length = video_length;
            }

            public WenzhangBean.DataBean.TeacherBean getTeacher() {
                return teacher;
            }

            public void setTeacher(WenzhangBean.DataBean.TeacherBean teacher) {
                this.teacher = teacher;
            }
        }
    }
}
