/*
 * Holds a count and a list of DataBean series entries. count is its own field, not derived from
 * data.size(), so the two can disagree: a count of 20 beside a 10-element list is stored as given.
 * data is null until set, and getData returns the stored list itself.
 */
package com.Tortevan.bean.Tv;

import java.util.List;

public class BoutiqueBean
{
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

    public static class DataBean {

        private String series_title;
        private String series_picture;
        private String series_desc;
        /**
         * A boxed Long, so it can be null. Assigning getNode_number() to a primitive long unboxes
         * it and throws NullPointerException when the value is null.
         */
        private Long node_number;
        /**
         * Kept as a String; nothing here parses or validates it.
         */
        private String uid;

        public Long getNode_number() {
            return node_number;
        }

        public void setNode_number(Long node_number) {
            this.node_number = node_number;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getSeries_title() {
            return series_title;
        }

        public void setSeries_title(String series_title) {
            this.series_title = series_title;
        }

        public String getSeries_picture() {
            return series_picture;
        }

        public void setSeries_picture(String series_picture) {
            this.series_picture = series_picture;
        }

        public String getSeries_desc() {
            return series_desc;
        }

        public void setSeries_desc(String series_desc) {
            this.series_desc = series_desc;
        }
    }
}
