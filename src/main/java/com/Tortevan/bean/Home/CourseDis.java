/*
 * Holds the details for opening one course: a room flag, a send id, SDK name and id, a token, and
 * a nested CourseBean. CourseBean carries the course's own data: teacher, title, description,
 * picture, status codes, counters, series link, collection and booking booleans, and several URLs.
 * All values are plain fields behind getters and setters with no checks, so any value never set
 * stays null, 0 or false.
 */
package com.Tortevan.bean.Home;

public class CourseDis {

    /**
     * Int flag, not a boolean, so callers compare it to a number; it is 0 if never set.
     */
    private int is_examine_room;
    /**
     * Kept as a string even though other ids in this file are ints.
     */
    private String send_examine_id;
    private String sdk_name;
    /**
     * The SDK id is a string, paired with sdk_name.
     */
    private String sdk_id;
    /**
     * The token is stored and returned exactly as given, with no checks or changes.
     */
    private String token;
    /**
     * Stays null until setCourse is called, so callers reading course fields must check it first.
     */
    private CourseBean course;

    public int getIs_examine_room() {
        return is_examine_room;
    }

    public void setIs_examine_room(int is_examine_room) {
        this.is_examine_room = is_examine_room;
    }

    public String getSend_examine_id() {
        return send_examine_id;
    }

    public void setSend_examine_id(String send_examine_id) {
        this.send_examine_id = send_examine_id;
    }

    public String getSdk_name() {
        return sdk_name;
    }

    public void setSdk_name(String sdk_name) {
        this.sdk_name = sdk_name;
    }

    public String getSdk_id() {
        return sdk_id;
    }

    public void setSdk_id(String sdk_id) {
        this.sdk_id = sdk_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Returns the stored reference itself, so edits through it change this object.
     */
    public CourseBean getCourse() {
        return course;
    }

    public void setCourse(CourseBean course) {
        this.course = course;
    }

    /**
     * Static nested class, so a course record can exist without a CourseDis around it.
     */
    public static class CourseBean {

        /**
         * The course uid is a string, while teacher_id, type_id and series_id are ints.
         */
        private String uid;
        private int teacher_id;
        private String course_head;
        private String course_desc;
        private String course_picture;
        /**
         * Course status, pay, series and general status are raw int codes with no mapping here.
         */
        private int course_status;
        private int course_is_pay;
        private String course_resource_url;
        private String create_time;
        private int type_id;
        private int read_number;
        private int is_series;
        private int series_id;
        /**
         * Duration is kept as text, so no arithmetic can be done on it without parsing.
         */
        private String time_length;
        private int status;
        /**
         * Node count, stored as given.
         */
        private int node_number;
        /**
         * Booleans default to false, so an unset record reads as not collected and not booked.
         */
        private boolean is_collection;
        private boolean is_appointment;
        /**
         * URLs are plain strings with no checks; any of them can be null.
         */
        private String http_pull_url;
        private String comment_list_url;
        private String synopsis_url;
        private String share_url;

        /**
         * The share URL accessors sit first in the class, but they behave like every other
         * accessor pair.
         */
        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public int getTeacher_id() {
            return teacher_id;
        }

        public void setTeacher_id(int teacher_id) {
            this.teacher_id = teacher_id;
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

        public int getCourse_status() {
            return course_status;
        }

        public void setCourse_status(int course_status) {
            this.course_status = course_status;
        }

        public int getCourse_is_pay() {
            return course_is_pay;
        }

        public void setCourse_is_pay(int course_is_pay) {
            this.course_is_pay = course_is_pay;
        }

        public String getCourse_resource_url() {
            return course_resource_url;
        }

        public void setCourse_resource_url(String course_resource_url) {
            this.course_resource_url = course_resource_url;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getType_id() {
            return type_id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public int getRead_number() {
            return read_number;
        }

        public void setRead_number(int read_number) {
            this.read_number = read_number;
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

        public String getTime_length() {
            return time_length;
        }

        public void setTime_length(String time_length) {
            this.time_length = time_length;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getNode_number() {
            return node_number;
        }

        public void setNode_number(int node_number) {
            this.node_number = node_number;
        }

        /**
         * Because the field is already named is_collection, the boolean getter becomes
         * isIs_collection.
         */
        public boolean isIs_collection() {
            return is_collection;
        }

        public void setIs_collection(boolean is_collection) {
            this.is_collection = is_collection;
        }

        public boolean isIs_appointment() {
            return is_appointment;
        }

        public void setIs_appointment(boolean is_appointment) {
            this.is_appointment = is_appointment;
        }

        public String getHttp_pull_url() {
            return http_pull_url;
        }

        public void setHttp_pull_url(String http_pull_url) {
            this.http_pull_url = http_pull_url;
        }

        public String getComment_list_url() {
            return comment_list_url;
        }

        public void setComment_list_url(String comment_list_url) {
            this.comment_list_url = comment_list_url;
        }

        public String getSynopsis_url() {
            return synopsis_url;
        }

        public void setSynopsis_url(String synopsis_url) {
            this.synopsis_url = synopsis_url;
        }
    }
}
