/*
 * Holds a count and a list of course entries, each with a nested TeacherBean. This is the same
 * count-plus-list shape as BoutiqueBean, and count is likewise stored apart from data.size().
 * Every nested object is null until set. Callers reach a teacher's name through getData(), then an
 * entry's getTeacher(), with a null check at each step.
 */
package com.Tortevan.bean.Tv;

import java.util.List;

public class More_TimeBean
{
    private int count;
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String course_head;
        private String course_picture;
        /**
         * A String, so ordering or comparing these times needs parsing that this class does not
         * do.
         */
        private String course_play_time;
        /**
         * Null until setTeacher runs, so getTeacher().getTeacher_name() throws
         * NullPointerException on an entry that has no teacher.
         */
        private TeacherBean teacher;
        /**
         * An int with no range check; 0 when unset.
         */
        private int type_id;
        private String uid;

        public String getCourse_head() {
            return course_head;
        }

        public void setCourse_head(String course_head) {
            this.course_head = course_head;
        }

        public String getCourse_picture() {
            return course_picture;
        }

        public void setCourse_picture(String course_picture) {
            this.course_picture = course_picture;
        }

        public String getCourse_play_time() {
            return course_play_time;
        }

        public void setCourse_play_time(String course_play_time) {
            this.course_play_time = course_play_time;
        }

        public TeacherBean getTeacher() {
            return teacher;
        }

        public void setTeacher(TeacherBean teacher) {
            this.teacher = teacher;
        }

        public int getType_id() {
            return type_id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        /**
         * Has the same three fields as Playback.DataBean.TeacherBean but is a different type. One
         * cannot be assigned to the other, so moving a teacher between the two lists means copying
         * field by field.
         */
        public static class TeacherBean {

            private String teacher_label;
            private String teacher_name;
            private String teacher_picture;

            public String getTeacher_label() {
                return teacher_label;
            }

            public void setTeacher_label(String teacher_label) {
                this.teacher_label = teacher_label;
            }

            public String getTeacher_name() {
                return teacher_name;
            }

            public void setTeacher_name(String teacher_name) {
                this.teacher_name = teacher_name;
            }

            public String getTeacher_picture() {
                return teacher_picture;
            }

            public void setTeacher_picture(String teacher_picture) {
                this.teacher_picture = teacher_picture;
            }
        }
    }
}
