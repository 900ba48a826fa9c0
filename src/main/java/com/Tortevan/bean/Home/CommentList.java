/*
 * Holds course comments, each with its author, like count and a list of replies. Authors on both
 * levels use Userinfo.InfoBean, so user display code can be shared.
 */
package com.Tortevan.bean.Home;

import com.Tortevan.bean.Loin.Userinfo;

import java.util.List;

/**
 * Course comments; create_time is a number of epoch milliseconds, son holds the replies.
 */
public class CommentList {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An int, while create_time below is a long, matching its millisecond range.
         */
        private int id;
        /**
         * A long, since millisecond times overflow an int: about 2,147,483,647 ms is under 25
         * days.
         */
        private long create_time;
        private String user_comment;
        /**
         * The count and is_support are separate fields; nothing here keeps them in step when one
         * is changed locally.
         */
        private int support_number;
        private boolean is_support;
        private Userinfo.InfoBean user;
        /**
         * May be null when the data has no replies, so check before iterating.
         */
        private List<SonBean> son;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public String getUser_comment() {
            return user_comment;
        }

        public void setUser_comment(String user_comment) {
            this.user_comment = user_comment;
        }

        public int getSupport_number() {
            return support_number;
        }

        public void setSupport_number(int support_number) {
            this.support_number = support_number;
        }

        public boolean isIs_support() {
            return is_support;
        }

        public void setIs_support(boolean is_support) {
            this.is_support = is_support;
        }

        public Userinfo.InfoBean getUser() {
            return user;
        }

        public void setUser(Userinfo.InfoBean user) {
            this.user = user;
        }

        public List<SonBean> getSon() {
            return son;
        }

        public void setSon(List<SonBean> son) {
            this.son = son;
        }

        /**
         * A reply has only its text and author: no id, time or like count.
         */
        public static class SonBean {
            private String user_comment;
            private Userinfo.InfoBean user;

            public String getUser_comment() {
                return user_comment;
            }

            public void setUser_comment(String user_comment) {
                this.user_comment = user_comment;
            }

            public Userinfo.InfoBean getUser() {
                return user;
            }

            public void setUser(Userinfo.InfoBean user) {
                this.user = user;
            }
        }
    }
}
