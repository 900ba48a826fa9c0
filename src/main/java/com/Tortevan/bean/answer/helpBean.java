/*
 * Holds help entries, each a title, content and an expand flag.
 */
package com.Tortevan.bean.answer;

import java.util.List;

/**
 * Help entries; expand is set on the client.
 */
public class helpBean {
    /**
     * Null until set. The getter returns this same list, so flags set through it stay in the bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String title;
        private String content;
        /**
         * Defaults to false, so every entry reads as collapsed until setExpand(true). The flag
         * lives in the bean itself, so it lasts as long as the list object does.
         */
        private boolean expand;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }
    }
}
