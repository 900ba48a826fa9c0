/*
 * Wraps one nested DataBean that carries a room flag, two id strings, a token and a name; the
 * outer class only holds that one reference. Values are read through getData and then the inner
 * getters, so callers must handle getData returning null when setData was never called.
 */
package com.Tortevan.bean.Home;

public class Dis {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean can be created and filled without an enclosing Dis instance;
     * its int flag reads 0 and its strings read null until set.
     */
    public static class DataBean {

        private int is_examine_room;
        private String send_examine_id;
        private String sdk_id;
        private String token;
        private String sdk_name;

        public int getIs_examine_room() {
            return is_examine_room;
        }

        public void setIs_examine_room(int is_examine_room) {
            this.is_examine_room = is_examine_room;
        }

        public String getSend_examine_id() {
            return send_examine_id;
        }

        public void setSend_examine_id(String send_examine_id) {
            this.send_examine_id = send_examine_id;
        }

        public String getSdk_id() {
            return sdk_id;
        }

        public void setSdk_id(String sdk_id) {
            this.sdk_id = sdk_id;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getSdk_name() {
            return sdk_name;
        }

        public void setSdk_name(String sdk_name) {
            this.sdk_name = sdk_name;
        }
    }
}
