/*
 * Holds a titled list of BaseBen entries, each describing one item with prices, times, a link and
 * two flags. getData returns the stored list itself, so adding to it or removing from it changes
 * this bean. data is null until setData is called, so callers should check for null before
 * iterating. Several BaseBen fields share names and types with Shopdetail, so id, name, picture
 * and prices copy across without conversion.
 */
package com.Tortevan.bean.Me;

import java.util.List;

public class ShopBase
{

    private String title;
    /**
     * No size limit or null check is applied; an empty list and a null list are both stored as
     * given.
     */
    private List<BaseBen> data;

    public List<BaseBen> getData() {
        return data;
    }

    public void setData(List<BaseBen> data) {
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class BaseBen {
        private int id;
        private String shop_name;
        private String shop_picture;
        /**
         * A long, while shop_special_price below is a separate int. The class does not link the
         * two, so setting one leaves the other unchanged.
         */
        private long special_price;
        private long shop_price;
        private int shop_special_price;
        /**
         * The end time is a long, but shop_starttime is a String. Comparing the two needs the
         * start parsed first, and the class does no parsing.
         */
        private long shop_endtime;
        /**
         * A separate long from shop_endtime; no code here derives one from the other or keeps them
         * in step.
         */
        private long time;
        private String shop_starttime;
        private String url;
        /**
         * Both boolean flags default to false and change only through their setters; no field here
         * updates them.
         */
        private boolean timefalse;
        private boolean endactivity;


        public boolean isEndactivity() {
            return endactivity;
        }

        public void setEndactivity(boolean endactivity) {
            this.endactivity = endactivity;
        }

        public boolean isTimefalse() {
            return timefalse;
        }

        public void setTimefalse(boolean timefalse) {
            this.timefalse = timefalse;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public long getSpecial_price() {
            return special_price;
        }

        public void setSpecial_price(long special_price) {
            this.special_price = special_price;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public long getShop_price() {
            return shop_price;
        }

        public void setShop_price(long shop_price) {
            this.shop_price = shop_price;
        }

        public String getShop_starttime() {
            return shop_starttime;
        }

        public void setShop_starttime(String shop_starttime) {
            this.shop_starttime = shop_starttime;
        }

        public long getShop_endtime() {
            return shop_endtime;
        }

        public void setShop_endtime(long shop_endtime) {
            this.shop_endtime = shop_endtime;
        }

        public int getShop_special_price() {
            return shop_special_price;
        }

        public void setShop_special_price(int shop_special_price) {
            this.shop_special_price = shop_special_price;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }

}
