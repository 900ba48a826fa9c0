/*
 * Wraps a list of address items. The nested DataBean is Serializable but the AddressBean wrapper
 * is not, so single addresses can be serialized while the list wrapper cannot. Each item is plain
 * String, int and boolean fields with accessors and no checks.
 */
package com.Tortevan.bean.Me;

import java.io.Serializable;
import java.util.List;

/**
 * Addresses of the user. Items are Serializable: one travels in an EventBan through a Bundle.
 */
public class AddressBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared, so Java computes one from the class shape. Changing the
     * fields changes it, and stored copies of the earlier shape no longer deserialize.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String info_name;
        /**
         * A String, so leading zeros and symbols are kept as given; nothing here checks its
         * format.
         */
        private String info_phone;
        private String info_province;
        private String info_city;
        private String info_county;
        private String info_detail_address;
        /**
         * Read through isIs_default, the is-prefix name for a boolean field; a value that is never
         * set reads false.
         */
        private boolean is_default;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getInfo_name() {
            return info_name;
        }

        public void setInfo_name(String info_name) {
            this.info_name = info_name;
        }

        public String getInfo_phone() {
            return info_phone;
        }

        public void setInfo_phone(String info_phone) {
            this.info_phone = info_phone;
        }

        public String getInfo_province() {
            return info_province;
        }

        public void setInfo_province(String info_province) {
            this.info_province = info_province;
        }

        public String getInfo_city() {
            return info_city;
        }

        public void setInfo_city(String info_city) {
            this.info_city = info_city;
        }

        public String getInfo_county() {
            return info_county;
        }

        public void setInfo_county(String info_county) {
            this.info_county = info_county;
        }

        public String getInfo_detail_address() {
            return info_detail_address;
        }

        public void setInfo_detail_address(String info_detail_address) {
            this.info_detail_address = info_detail_address;
        }

        public boolean isIs_default() {
            return is_default;
        }

        public void setIs_default(boolean is_default) {
            this.is_default = is_default;
        }
    }
}
