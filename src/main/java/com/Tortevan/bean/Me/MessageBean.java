package com.Tortevan.bean.Me;

import com.Tortevan.bean.Home.Chatall;

/**
 * A chat message the user sends: a Chatall with the room it goes to.
 */
public class MessageBean extends Chatall {
    /**
     * Room the message goes to. Everything else about the message comes from Chatall.
     */
    private String target_id;

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public static class InfoBean extends Chatall.InfoBean {
    }

    public static class UserBean extends Chatall.UserBean {
    }
}
