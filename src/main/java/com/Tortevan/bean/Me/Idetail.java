/*
 * Wraps a list of ledger rows, each holding a creation time, a point amount, a source text and a
 * type code through plain accessors.
 */
package com.Tortevan.bean.Me;

import java.util.List;

/**
 * Points ledger; integral_type 1 is income.
 */
public class Idetail {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String create_time;
        /**
         * The field is named integral_numer as spelled, so its accessors are getIntegral_numer and
         * setIntegral_numer; renaming it renames them.
         */
        private int integral_numer;
        private String integral_source;
        /**
         * An int that reads 0 when never set; nothing here restricts it to particular values.
         */
        private int integral_type;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getIntegral_numer() {
            return integral_numer;
        }

        public void setIntegral_numer(int integral_numer) {
            this.integral_numer = integral_numer;
        }

        public String getIntegral_source() {
            return integral_source;
        }

        public void setIntegral_source(String integral_source) {
            this.integral_source = integral_source;
        }

        public int getIntegral_type() {
            return integral_type;
        }

        public void setIntegral_type(int integral_type) {
            this.integral_type = integral_type;
        }
    }
}
