/*
 * Wraps a list of message items. Only the nested DataBean is Serializable, so single items can be
 * written out and read back but the Pushmessage wrapper itself cannot. Each item field is a String
 * or an int, so a whole item serializes.
 */
package com.Tortevan.bean.Home;

import java.io.Serializable;
import java.util.List;

/**
 * Push messages of the user. Items are Serializable: they are passed in a Bundle.
 */
public class Pushmessage {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing
     * or retyping a field changes it, and data written with the earlier shape then fails to
     * deserialize with InvalidClassException.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String sms_title;
        private String add_time;
        /**
         * Held as an int that reads 0 when never set, so it must be compared as a number rather
         * than used as a flag.
         */
        private int is_click;
        private int type_id;
        private String url;
        private String dic;
        private String picture;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSms_title() {
            return sms_title;
        }

        public void setSms_title(String sms_title) {
            this.sms_title = sms_title;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public int getIs_click() {
            return is_click;
        }

        public void setIs_click(int is_click) {
            this.is_click = is_click;
        }

        public int getType_id() {
            return type_id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDic() {
            return dic;
        }

        public void setDic(String dic) {
            this.dic = dic;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }
    }
}
