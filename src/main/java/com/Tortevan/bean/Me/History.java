/*
 * Wraps a list of entries, each with a creation time, title, type code and a bastime string, all
 * plain fields with accessors.
 */
package com.Tortevan.bean.Me;

import java.util.List;

/**
 * What the user read or watched; create_time holds epoch milliseconds as text, bastime is set on the client.
 */
public class History {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Stored as text, so grouping or ordering by time needs it parsed to a number first.
         */
        private String create_time;
        private String title;
        private int type;
        /**
         * Nothing in this class derives it from create_time; it stays null until setBastime is
         * called.
         */
        private String bastime;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getBastime() {
            return bastime;
        }

        public void setBastime(String bastime) {
            this.bastime = bastime;
        }
    }
}
