/*
 * Holds mall categories, each with a name, picture, link and its products. ProductBean is reused
 * by MallBanner.SonBean, so its shape serves both lists.
 */
package com.Tortevan.bean.Home;

import java.util.List;

/**
 * Products of a mall category.
 */
public class Life {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        private String main_picture;
        private String url;
        /**
         * May be null when a category has no products.
         */
        private List<ProductBean> product;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMain_picture() {
            return main_picture;
        }

        public void setMain_picture(String main_picture) {
            this.main_picture = main_picture;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public List<ProductBean> getProduct() {
            return product;
        }

        public void setProduct(List<ProductBean> product) {
            this.product = product;
        }

        /**
         * A product reduced to its attribute text and a stick value.
         */
        public static class ProductBean {
            private String attribute_value;
            /**
             * An int, not a boolean, so any value may come through; an absent value reads as 0.
             */
            private int is_stick;

            public String getAttribute_value() {
                return attribute_value;
            }

            public void setAttribute_value(String attribute_value) {
                this.attribute_value = attribute_value;
            }

            public int getIs_stick() {
                return is_stick;
            }

            public void setIs_stick(int is_stick) {
                this.is_stick = is_stick;
            }
        }
    }
}
