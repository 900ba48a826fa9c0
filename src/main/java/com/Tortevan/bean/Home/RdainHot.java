/*
 * Carries a titled list of items together with a separate count; each item holds text fields,
 * counters, ids, status ints, a video link field and a list of image strings. Both the outer class
 * and its nested DataBean implement Serializable, so a whole object with its list can be written
 * with Java serialization, as long as the list and its contents are serializable too.
 */
package com.Tortevan.bean.Home;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RdainHot implements Serializable {

    private String title;
    /**
     * count is set on its own and is not tied to data; a list of 3 items may sit beside a count of
     * 10, so code that pages or stops on count must not assume it equals data.size().
     */
    private int count;
    /**
     * data is null until setData is called, and the setter keeps the caller's list instead of a
     * copy.
     */
    private List<DataBean> data;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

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
     * Must stay Serializable: the outer object's list holds DataBean instances, and Java
     * serialization of a non-empty list throws NotSerializableException if its elements are not
     * serializable.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String create_time;
        private String infor_title;
        private String infor_desc;
        private String infor_source;
        private int read_number;
        private String video_url;
        /**
         * Unlike the int label ids below, the type id is kept as a String, so it compares as text,
         * not as a number.
         */
        private String infor_type_id;
        private String infor_url;
        private int infor_label_id;
        private int label_id;
        private int infor_status;
        private int infor_examine_status;
        /**
         * Declared as ArrayList, which is itself Serializable, instead of List; callers must pass
         * an ArrayList to the setter.
         */
        private ArrayList<String> img_url;

        public String getInfor_type_id() {
            return infor_type_id;
        }

        public void setInfor_type_id(String infor_type_id) {
            this.infor_type_id = infor_type_id;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public int getInfor_examine_status() {
            return infor_examine_status;
        }

        public void setInfor_examine_status(int infor_examine_status) {
            this.infor_examine_status = infor_examine_status;
        }

        public int getInfor_status() {
            return infor_status;
        }

        public void setInfor_status(int infor_status) {
            this.infor_status = infor_status;
        }

        public int getInfor_label_id() {
            return infor_label_id;
        }

        public void setInfor_label_id(int infor_label_id) {
            this.infor_label_id = infor_label_id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getInfor_title() {
            return infor_title;
        }

        public void setInfor_title(String infor_title) {
            this.infor_title = infor_title;
        }

        public String getInfor_desc() {
            return infor_desc;
        }

        public void setInfor_desc(String infor_desc) {
            this.infor_desc = infor_desc;
        }

        public String getInfor_url() {
            return infor_url;
        }

        public void setInfor_url(String infor_url) {
            this.infor_url = infor_url;
        }

        public int getLabel_id() {
            return label_id;
        }

        public void setLabel_id(int label_id) {
            this.label_id = label_id;
        }

        public int getRead_number() {
            return read_number;
        }

        public void setRead_number(int read_number) {
            this.read_number = read_number;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getInfor_source() {
            return infor_source;
        }

        public void setInfor_source(String infor_source) {
            this.infor_source = infor_source;
        }

        public ArrayList<String> getImg_url() {
            return img_url;
        }

        public void setImg_url(ArrayList<String> img_url) {
            this.img_url = img_url;
        }
    }
}
