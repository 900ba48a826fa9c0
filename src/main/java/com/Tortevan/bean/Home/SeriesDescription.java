/*
 * Describes a series: title, audio fields, picture, counts, descriptive texts, a collected flag, a
 * list of price entries and a list of courses, each kept in a nested static bean. All members are
 * plain accessors, so the structure only carries data; any choice between prices or any ordering
 * of courses happens in the code that reads it. Neither this class nor its nested beans implement
 * Serializable, unlike RdainHot in the same package.
 */
package com.Tortevan.bean.Home;

import java.util.List;

public class SeriesDescription {

    private String series_title;
    private String audio_title;
    /**
     * Stored as a plain int with no unit conversion; nothing in this class reads it.
     */
    private int audio_length;
    private String audio_url;
    private String series_main_picture;
    /**
     * This series-level count is separate from each CourseBean's own collection_number; nothing
     * sums the courses into it, so with two courses holding 4 and 6 this field keeps whatever was
     * set, not 10.
     */
    private int collection_number;
    private int node_number;
    private String series_desc;
    private String series_content;
    private String series_explain;
    /**
     * Because the field is a boolean named is_collection, the getter becomes isIs_collection, and
     * bean tools derive the property name is_collection from it; it reads false until set.
     */
    private boolean is_collection;
    /**
     * price is a list although a PriceBean holds one pair; with no entries, or when never set and
     * still null, there is no price to read, so readers must check both before taking element 0.
     */
    private List<PriceBean> price;
    private List<CourseBean> course;

    public String getSeries_title() {
        return series_title;
    }

    public void setSeries_title(String series_title) {
        this.series_title = series_title;
    }

    public String getAudio_title() {
        return audio_title;
    }

    public void setAudio_title(String audio_title) {
        this.audio_title = audio_title;
    }

    public int getAudio_length() {
        return audio_length;
    }

    public void setAudio_length(int audio_length) {
        this.audio_length = audio_length;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public String getSeries_main_picture() {
        return series_main_picture;
    }

    public void setSeries_main_picture(String series_main_picture) {
        this.series_main_picture = series_main_picture;
    }

    public String getSeries_desc() {
        return series_desc;
    }

    public void setSeries_desc(String series_desc) {
        this.series_desc = series_desc;
    }

    public String getSeries_content() {
        return series_content;
    }

    public void setSeries_content(String series_content) {
        this.series_content = series_content;
    }

    public String getSeries_explain() {
        return series_explain;
    }

    public void setSeries_explain(String series_explain) {
        this.series_explain = series_explain;
    }

    public int getNode_number() {
        return node_number;
    }

    public void setNode_number(int node_number) {
        this.node_number = node_number;
    }

    public int getCollection_number() {
        return collection_number;
    }

    public void setCollection_number(int collection_number) {
        this.collection_number = collection_number;
    }

    public boolean isIs_collection() {
        return is_collection;
    }

    public void setIs_collection(boolean is_collection) {
        this.is_collection = is_collection;
    }

    public List<PriceBean> getPrice() {
        return price;
    }

    public void setPrice(List<PriceBean> price) {
        this.price = price;
    }

    public List<CourseBean> getCourse() {
        return course;
    }

    public void setCourse(List<CourseBean> course) {
        this.course = course;
    }

    /**
     * Both prices default to 0, so an entry whose prices were never set looks the same as one set
     * to 0: regular_price 0 and vip_price 0 in both cases.
     */
    public static class PriceBean {

        private int regular_price;
        private int vip_price;

        public int getRegular_price() {
            return regular_price;
        }

        public void setRegular_price(int regular_price) {
            this.regular_price = regular_price;
        }

        public int getVip_price() {
            return vip_price;
        }

        public void setVip_price(int vip_price) {
            this.vip_price = vip_price;
        }
    }

    public static class CourseBean {

        /**
         * Times and lengths here are Strings, not numbers or dates, so this class never parses or
         * compares them; any format check belongs to the reader.
         */
        private String time_period;
        private int collection_number;
        /**
         * course_is_pay and course_status are ints with no fixed set of values enforced here.
         */
        private int course_is_pay;
        private int read_number;
        private String time_length;
        private String course_head;
        private String course_desc;
        private String course_picture;
        private int course_status;
        private String course_play_time;
        private String course_play_end_time;
        private String course_start_time;
        private String course_end_time;
        private int type_id;
        /**
         * uid is a String while type_id is an int; nothing in this class relates the two.
         */
        private String uid;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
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

        public String getTime_length() {
            return time_length;
        }

        public void setTime_length(String time_length) {
            this.time_length = time_length;
        }

        public int getCollection_number() {
            return collection_number;
        }

        public void setCollection_number(int collection_number) {
            this.collection_number = collection_number;
        }

        public int getCourse_is_pay() {
            return course_is_pay;
        }

        public void setCourse_is_pay(int course_is_pay) {
            this.course_is_pay = course_is_pay;
        }

        public String getTime_period() {
            return time_period;
        }

        public void setTime_period(String time_period) {
            this.time_period = time_period;
        }
    }
}
