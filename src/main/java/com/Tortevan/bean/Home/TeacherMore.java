package com.Tortevan.bean.Home;

import java.util.List;

/**
 * Teacher list; an item is a Teacherdetails with the user's follow state.
 */
public class TeacherMore {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Adds only the follow state to Teacherdetails.
     */
    public static class DataBean extends Teacherdetails {
        /**
         * false when never set, so a teacher sent without this state reads as not followed.
         */
        private boolean user_status;

        public boolean isUser_status() {
            return user_status;
        }

        public void setUser_status(boolean user_status) {
            this.user_status = user_status;
        }
    }
}
