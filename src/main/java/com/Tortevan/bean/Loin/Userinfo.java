/*
 * Holds a signed-in user's record: a nested InfoBean with the profile and account fields, plus a
 * mobile string and an int status beside it. Both classes implement Serializable, so a Userinfo
 * can be written as one object graph through Java serialization. Neither class declares a
 * serialVersionUID, so the JVM derives one from the class shape. Adding, removing or retyping a
 * field changes that id, and data serialized before the change then fails to read back with an
 * InvalidClassException.
 */
package com.Tortevan.bean.Loin;

import java.io.Serializable;

public class Userinfo implements Serializable 
{
    /**
     * Null until setInfo is called. The getter returns this same object, so changes made through
     * it show up in this Userinfo.
     */
    private InfoBean info;
    private String sign_mobile;
    /**
     * An int with no range check: it is 0 until set, and any value passed to the setter is stored
     * as given.
     */
    private int sign_status;

    public String getSign_mobile() {
        return sign_mobile;
    }

    public void setSign_mobile(String sign_mobile) {
        this.sign_mobile = sign_mobile;
    }

    public int getSign_status() {
        return sign_status;
    }

    public void setSign_status(int sign_status) {
        this.sign_status = sign_status;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Static, so it holds no link to an outer Userinfo and can be serialized or built on its own.
     * It must stay Serializable: if it were not, serializing a Userinfo whose info is non-null
     * would throw NotSerializableException.
     */
    public static class InfoBean implements Serializable {

        private int id;
        private String user_nickname;
        private String user_picture;
        private int type_id;
        private int identity_id;
        /**
         * An int here, while Integral stores a field of the same name as a long. Copying from
         * Integral needs a cast, which wraps any value above Integer.MAX_VALUE (2147483647) into a
         * wrong number.
         */
        private int integral_count;
        private int user_sex;
        /**
         * A String, not a number, so nothing checks its format or range.
         */
        private String user_year;
        private int user_education_id;
        private String user_industry;
        private String user_vocation;
        private int default_address_id;
        /**
         * Kept as one String; the class neither splits nor parses it.
         */
        private String identity_newbie_task;
        /**
         * Also an int here but a long in Integral, so the same narrowing cast applies when copying
         * between the two.
         */
        private int cumulative_sign_in;
        /**
         * This field and the three below it are ints, not booleans. The setters accept any value,
         * so the class does not decide which numbers count as set.
         */
        private int is_first_update;
        private int bind_qq;
        private int bind_wx;
        private int bind_ios;

        public int getIs_first_update() {
            return is_first_update;
        }

        public void setIs_first_update(int is_first_update) {
            this.is_first_update = is_first_update;
        }

        public int getBind_qq() {
            return bind_qq;
        }

        public void setBind_qq(int bind_qq) {
            this.bind_qq = bind_qq;
        }

        public int getBind_wx() {
            return bind_wx;
        }

        public void setBind_wx(int bind_wx) {
            this.bind_wx = bind_wx;
        }

        public int getBind_ios() {
            return bind_ios;
        }

        public void setBind_ios(int bind_ios) {
            this.bind_ios = bind_ios;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getUser_picture() {
            return user_picture;
        }

        public void setUser_picture(String user_picture) {
            this.user_picture = user_picture;
        }

        public int getType_id() {
            return type_id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public int getIdentity_id() {
            return identity_id;
        }

        public void setIdentity_id(int identity_id) {
            this.identity_id = identity_id;
        }

        public int getIntegral_count() {
            return integral_count;
        }

        public void setIntegral_count(int integral_count) {
            this.integral_count = integral_count;
        }

        public int getUser_sex() {
            return user_sex;
        }

        public void setUser_sex(int user_sex) {
            this.user_sex = user_sex;
        }

        public String getUser_year() {
            return user_year;
        }

        public void setUser_year(String user_year) {
            this.user_year = user_year;
        }

        public int getUser_education_id() {
            return user_education_id;
        }

        public void setUser_education_id(int user_education_id) {
            this.user_education_id = user_education_id;
        }

        public String getUser_industry() {
            return user_industry;
        }

        public void setUser_industry(String user_industry) {
            this.user_industry = user_industry;
        }

        public String getUser_vocation() {
            return user_vocation;
        }

        public void setUser_vocation(String user_vocation) {
            this.user_vocation = user_vocation;
        }

        public int getDefault_address_id() {
            return default_address_id;
        }

        public void setDefault_address_id(int default_address_id) {
            this.default_address_id = default_address_id;
        }

        public String getIdentity_newbie_task() {
            return identity_newbie_task;
        }

        public void setIdentity_newbie_task(String identity_newbie_task) {
            this.identity_newbie_task = identity_newbie_task;
        }

        public int getCumulative_sign_in() {
            return cumulative_sign_in;
        }

        public void setCumulative_sign_in(int cumulative_sign_in) {
            this.cumulative_sign_in = cumulative_sign_in;
        }
    }
}
