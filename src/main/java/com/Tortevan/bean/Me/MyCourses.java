/*
 * Holds the list of the user's courses. Each entry carries an id, a numeric type, a title, a
 * description, a picture, a start time and a teacher. The teacher reuses the shape of
 * WenzhangBean.DataBean.TeacherBean. All members are plain getters and setters with no logic.
 */
package com.Tortevan.bean.Me;

import com.Tortevan.bean.Home.WenzhangBean;

import java.util.List;

/**
 * Courses of the user; start_time holds epoch milliseconds as text.
 */
public class MyCourses {
    /**
     * Null until set. The getter returns this same list reference, so changes made through it
     * change the bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String course_id;
        /**
         * An int rather than text like course_id, so it reads 0 when never set.
         */
        private int type_id;
        private String course_title;
        private String corse_description;
        private String course_picture;
        /**
         * Text, so it must be parsed with Long.parseLong before use as a time. The text "1000",
         * for example, is one second after the epoch.
         */
        private String start_time;
        /**
         * Shares its type with the article beans, so a change to TeacherBean affects both.
         */
        private WenzhangBean.DataBean.TeacherBean teacher;

        public String getCourse_id() {
            return course_id;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }

        public int getType_id() {
            return type_id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public String getCourse_title() {
            return course_title;
        }

        public void setCourse_title(String course_title) {
            this.course_title = course_title;
        }

        public String getCorse_description() {
            return corse_description;
        }

        public void setCorse_description(String corse_description) {
            this.corse_description = corse_description;
        }

        public String getCourse_picture() {
            return course_picture;
        }

        public void setCourse_picture(String course_picture) {
            this.course_picture = course_picture;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public WenzhangBean.DataBean.TeacherBean getTeacher() {
            return teacher;
        }

        public void setTeacher(WenzhangBean.DataBean.TeacherBean teacher) {
            this.teacher = teacher;
        }
    }
}
