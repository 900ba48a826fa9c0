/*
 * Maps one chat message into three levels: the outer object, the message body and the sender.
 * Nothing checks which body fields are filled, so every string may be null.
 */
package com.Tortevan.bean.Home;

/**
 * One chat-room message as the clients encode it (Base64 of this JSON inside Roomim content).
 * info_time holds epoch milliseconds as text.
 */
public class Chatall {
    /**
     * An int, so an absent value reads as 0.
     */
    private int info_type;
    /**
     * Kept as text, so it must be parsed to a long before any time arithmetic, e.g. "1500" parses
     * to 1500 ms.
     */
    private String info_time;
    private InfoBean info;
    private UserBean user;

    public int getInfo_type() {
        return info_type;
    }

    public void setInfo_type(int info_type) {
        this.info_type = info_type;
    }

    public String getInfo_time() {
        return info_time;
    }

    public void setInfo_time(String info_time) {
        this.info_time = info_time;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * The body's five fields are independent text; content, image_url and the three qa_ fields can
     * be set in any mix, and readers must check each for null.
     */
    public static class InfoBean {
        private String content;
        private String image_url;
        private String qa_name;
        private String qa_time;
        private String qa_content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getQa_name() {
            return qa_name;
        }

        public void setQa_name(String qa_name) {
            this.qa_name = qa_name;
        }

        public String getQa_time() {
            return qa_time;
        }

        public void setQa_time(String qa_time) {
            this.qa_time = qa_time;
        }

        public String getQa_content() {
            return qa_content;
        }

        public void setQa_content(String qa_content) {
            this.qa_content = qa_content;
        }
    }

    /**
     * Describes the sender; user_id is text while user_role is an int that defaults to 0 when
     * absent.
     */
    public static class UserBean {
        private String user_id;
        private String user_name;
        private String user_photo;
        private int user_role;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_photo() {
            return user_photo;
        }

        public void setUser_photo(String user_photo) {
            this.user_photo = user_photo;
        }

        public int getUser_role() {
            return user_role;
        }

        public void setUser_role(int user_role) {
            this.user_role = user_role;
        }
    }
}
