package com.Tortevan.bean.Home;

import java.util.List;

/**
 * Playback courses of a teacher. An item is a CourseDis.CourseBean with its teacher summary.
 */
public class BackBeantab {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean extends CourseDis.CourseBean {
        /**
         * This is the same teacher shape that articles and Bibcoke use, so one binding can show
         * any of them.
         */
        private WenzhangBean.DataBean.TeacherBean teacher;

        public WenzhangBean.DataBean.TeacherBean getTeacher() {
            return teacher;
        }

        public void setTeacher(WenzhangBean.DataBean.TeacherBean teacher) {
            this.teacher = teacher;
        }
    }
}
