/*
 * Wraps a list of news items, each a static nested DataBean of plain fields with getters and
 * setters, so an item can be created without a Notdata instance. Nothing is derived or validated
 * here, and unset fields keep their Java defaults.
 */
package com.Tortevan.bean.Home;

import java.util.List;

/**
 * Instant news; user_status tells whether the user has read an item.
 */
public class Notdata {
    /**
     * Null until setData is called; getData returns the stored reference itself, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String instant_title;
        private String instant_desc;
        /**
         * An int, not a boolean, so any check on it must compare numbers; it reads 0 when never
         * set.
         */
        private int instant_is_important;
        private String create_time;
        private String url;
        /**
         * The boolean getter is named isUser_status, following the is-prefix rule for boolean
         * fields; a value that is never set reads as false.
         */
        private boolean user_status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getInstant_title() {
            return instant_title;
        }

        public void setInstant_title(String instant_title) {
            this.instant_title = instant_title;
        }

        public String getInstant_desc() {
            return instant_desc;
        }

        public void setInstant_desc(String instant_desc) {
            this.instant_desc = instant_desc;
        }

        public int getInstant_is_important() {
            return instant_is_important;
        }

        public void setInstant_is_important(int instant_is_important) {
            this.instant_is_important = instant_is_important;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public boolean isUser_status() {
            return user_status;
        }

        public void setUser_status(boolean user_status) {
            this.user_status = user_status;
        }
    }
}
