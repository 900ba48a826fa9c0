/*
 * Wraps a list of exchange records. Each DataBean holds a shop id, name, picture and creation time
 * through plain accessors, with nothing derived or checked.
 */
package com.Tortevan.bean.Me;

import java.util.List;

/**
 * Goods the user has exchanged for points.
 */
public class Conversionmy {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An int, so a record with no id reads 0, the same as an id of zero.
         */
        private int shop_id;
        private String shop_name;
        private String shop_picture;
        /**
         * Kept as text exactly as set, so sorting by it as a String only orders by time if all
         * values share one fixed-width format.
         */
        private String create_time;

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShop_picture() {
            return shop_picture;
        }

        public void setShop_picture(String shop_picture) {
            this.shop_picture = shop_picture;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
