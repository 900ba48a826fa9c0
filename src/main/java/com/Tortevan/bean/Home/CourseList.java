/*
 * Holds one list response: an int count and a list of course entries. Each entry carries a title,
 * description, time strings, a read count, a type, a status code, series data, a uid and a boolean
 * isuil. The count is its own field and is not derived from data, so it can differ from
 * data.size(); the list stays null until setData is called.
 */
package com.Tortevan.bean.Home;

import java.util.List;

public class CourseList {

    /**
     * Set independently of the list, so it is not kept equal to the number of entries.
     */
    private int count;
    /**
     * Null until setData is called; the getter hands back this same list, not a copy.
     */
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
     * Static nested class, so entries can be built without a CourseList instance.
     */
    public static class DataBean {

        private String course_head;
        private String course_desc;
        /**
         * Play, start and end times are raw strings; nothing here parses or orders them.
         */
        private String course_play_time;
        private String course_play_end_time;
        private String course_picture;
        private String course_start_time;
        private String course_end_time;
        /**
         * Duration is text, like the other time values.
         */
        private String time_length;
        private int read_number;
        private String course_content;
        private int type_id;
        private String time_period;
        /**
         * Raw int status; an unset entry reads 0, which is not one of the listed codes.
         */
        private int course_status;//课程状态 1表示未开始 2表示直播中 1v1课程 3表示讲解中 4表示回播中 5表示刷题中 6表示已结束
        /**
         * Series flag and series id are ints set independently; nothing checks that they agree.
         */
        private int is_series;
        /**
         * Uid is a string, unlike the int type and series ids.
         */
        private String uid;
        private int series_id;
        /**
         * Boolean that defaults to false; no code here sets it from other fields.
         */
        private boolean isuil;

        /**
         * Named isIsuil because the field itself begins with is.
         */
        public boolean isIsuil() {
            return isuil;
        }

        public void setIsuil(boolean isuil) {
            this.isuil = isuil;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public int getIs_series() {
            return is_series;
        }

        public void setIs_series(int is_series) {
            this.is_series = is_series;
        }

        public int getSeries_id() {
            return series_id;
        }

        public void setSeries_id(int series_id) {
            this.series_id = series_id;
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

        public int getCourse_status() {
            return course_status;
        }

        public void setCourse_status(int course_status) {
            this.course_status = course_status;
        }


        public String getCourse_play_time() {
            return course_play_time;
        }

        public void setCourse_play_time(String course_play_time) {
            this.course_play_time = course_play_time;
        }

        public String getCourse_play_end_time() {
            return course_play_end_time;
        }

        public void setCourse_play_end_time(String course_play_end_time) {
            this.course_play_end_time = course_play_end_time;
        }

        public String getCourse_picture() {
            return course_picture;
        }

        public void setCourse_picture(String course_picture) {
            this.course_picture = course_picture;
        }

        public String getCourse_start_time() {
            return course_start_time;
        }

        public void setCourse_start_time(String course_start_time) {
            this.course_start_time = course_start_time;
        }

        public String getCourse_end_time() {
            return course_end_time;
        }

        public void setCourse_end_time(String course_end_time) {
            this.course_end_time = course_end_time;
        }

        public String getTime_length() {
            return time_length;
        }

        public void setTime_length(String time_length) {
            this.time_length = time_length;
        }

        public int getRead_number() {
            return read_number;
        }

        public void setRead_number(int read_number) {
            this.read_number = read_number;
        }

        public String getCourse_content() {
            return course_content;
        }

        public void setCourse_content(String course_content) {
            this.course_content = course_content;
        }

        public int getType_id() {
            return type_id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public String getTime_period() {
            return time_period;
        }

        public void setTime_period(String time_period) {
            this.time_period = time_period;
        }
    }
}
