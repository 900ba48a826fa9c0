/*
 * Holds one mall section and its entries. The section picks its layout through show_type, and each
 * entry carries pictures, link, tag text and products shaped as Life's ProductBean.
 */
package com.Tortevan.bean.Home;

import java.util.List;

/**
 * One section of the life (mall) page; show_type picks its layout, son holds its entries.
 * tag is several tags joined by the full-width comma.
 */
public class MallBanner {
    /**
     * An int, while SonBean's pid is text; comparing them needs a conversion, e.g.
     * String.valueOf(5) to match "5".
     */
    private int id;
    private String name;
    private String description;
    /**
     * An int; an absent value reads as 0.
     */
    private int show_type;
    /**
     * May be null when a section has no entries.
     */
    private List<SonBean> son;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getShow_type() {
        return show_type;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    public List<SonBean> getSon() {
        return son;
    }

    public void setSon(List<SonBean> son) {
        this.son = son;
    }

    /**
     * One entry of a section; every field is optional and read as-is.
     */
    public static class SonBean {
        private int id;
        private String pid;
        private String name;
        private String description;
        /**
         * Two separate image fields: picture and main_picture; nothing here falls back from one to
         * the other.
         */
        private String picture;
        private String main_picture;
        /**
         * Splitting on the full-width comma gives the tags, e.g. "a，b" gives "a" and "b"; an ASCII
         * comma does not split.
         */
        private String tag;
        /**
         * Kept as text, so any time handling needs parsing first.
         */
        private String add_time;
        private String url;
        /**
         * Reuses Life's ProductBean; may be null when absent.
         */
        private List<Life.DataBean.ProductBean> product;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getMain_picture() {
            return main_picture;
        }

        public void setMain_picture(String main_picture) {
            this.main_picture = main_picture;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public List<Life.DataBean.ProductBean> getProduct() {
            return product;
        }

        public void setProduct(List<Life.DataBean.ProductBean> product) {
            this.product = product;
        }
    }
}
