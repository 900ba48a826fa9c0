/*
 * Holds a sign-in summary: the running_days count, whether today is signed, and one entry per day
 * with its points and a signed flag.
 */
package com.Tortevan.bean.Me;

import java.util.List;

/**
 * Sign-in state and the points of each day of the cycle.
 */
public class SignList {
    /**
     * An int, 0 when never set.
     */
    private int running_days;
    private boolean sign_in_today;
    private List<DataBean> data;

    public int getRunning_days() {
        return running_days;
    }

    public void setRunning_days(int running_days) {
        this.running_days = running_days;
    }

    public boolean isSign_in_today() {
        return sign_in_today;
    }

    public void setSign_in_today(boolean sign_in_today) {
        this.sign_in_today = sign_in_today;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Text, so adding points needs Integer.parseInt. That call throws NumberFormatException on
         * text that is not a number.
         */
        private String integral;
        /**
         * False when never set, so a day counts as unsigned by default.
         */
        private boolean is_sign_in;

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public boolean isIs_sign_in() {
            return is_sign_in;
        }

        public void setIs_sign_in(boolean is_sign_in) {
            this.is_sign_in = is_sign_in;
        }
    }
}
