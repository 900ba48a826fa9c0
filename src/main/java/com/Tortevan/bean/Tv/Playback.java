/*
 * Holds a count and a list of course entries, each with a nested TeacherBean. The entries match
 * More_TimeBean's except that they carry course_desc and course_start_time in place of
 * course_play_time. count is stored apart from data.size() and is not kept in step with it. data,
 * teacher and every String field stay null until their setters run.
 */
package com.Tortevan.bean.Tv;

import java.util.List;

public class Playback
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

        /**
         * A free-text String with no length or null check.
         */
        private String course_desc;
        private String course_head;
        private String course_picture;
        /**
         * A String, not a parsed time. Sorting entries by it orders them as text, which matches
         * time order only if every value uses the same fixed-width format.
         */
        private String course_start_time;
        /**
         * Null until set. Reading a teacher field without checking for null throws
         * NullPointerException on an entry that has no teacher.
         */
        private TeacherBean teacher;
        private int type_id;
        private String uid;

        public String getCourse_desc() {
            return course_desc;
        }

        public void setCourse_desc(String course_desc) {
            this.course_desc = course_desc;
        }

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

        public String getCourse_start_time() {
            return course_start_time;
        }

        public void setCourse_start_time(String course_start_time) {
            this.course_start_time = course_start_time;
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
         * Duplicates More_TimeBean.DataBean.TeacherBean field for field, but the two types are
         * unrelated, so values must be copied one at a time.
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
