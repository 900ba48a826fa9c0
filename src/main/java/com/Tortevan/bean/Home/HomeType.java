/*
 * Holds one category page's sections as six lists, each with its own element type. The getters
 * return the stored list itself, so any section can come back null or empty, and callers must
 * check before they iterate.
 */
package com.Tortevan.bean.Home;

import java.util.List;

/**
 * Sections of a category page; any list may be empty or null.
 */
public class HomeType {
    /**
     * Banner entries use the BannerData type shared with other screens rather than a nested type.
     */
    private List<BannerData> banner;
    /**
     * News items; NewsBean adds nothing to its parent, so a news item here has the same fields as
     * in the focus list.
     */
    private List<NewsBean> news;
    private List<ArticleBean> article;
    private List<CourseBean> course;
    /**
     * Teachers are the only section with an element type defined wholly in this class, apart from
     * activities.
     */
    private List<TeacherBeanX> teacher;
    private List<ActiveBean> active;

    public List<BannerData> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerData> banner) {
        this.banner = banner;
    }

    public List<NewsBean> getNews() {
        return news;
    }

    public void setNews(List<NewsBean> news) {
        this.news = news;
    }

    public List<ArticleBean> getArticle() {
        return article;
    }

    public void setArticle(List<ArticleBean> article) {
        this.article = article;
    }

    public List<CourseBean> getCourse() {
        return course;
    }

    public void setCourse(List<CourseBean> course) {
        this.course = course;
    }

    public List<TeacherBeanX> getTeacher() {
        return teacher;
    }

    public void setTeacher(List<TeacherBeanX> teacher) {
        this.teacher = teacher;
    }

    public List<ActiveBean> getActive() {
        return active;
    }

    public void setActive(List<ActiveBean> active) {
        this.active = active;
    }

    /**
     * Reuses Focussing.DataBean's fields unchanged, so code written for that type also works with
     * this one.
     */
    public static class NewsBean extends Focussing.DataBean {
    }

    /**
     * Adds no fields, so an article here is read the same way as a WenzhangBean.DataBean.
     */
    public static class ArticleBean extends WenzhangBean.DataBean {
    }

    /**
     * Adds no fields, so a course here has the same fields as a CurriData.DataBean.
     */
    public static class CourseBean extends CurriData.DataBean {
    }

    /**
     * One teacher entry. The id is an int while type_id is a String, so the two cannot be compared
     * without a conversion.
     */
    public static class TeacherBeanX {
        private int id;
        private String teacher_name;
        private String teacher_label;
        private String teacher_description;
        private String teacher_picture;
        private String type_id;
        /**
         * A boolean, so it reads false whenever it has not been set.
         */
        private boolean user_status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public String getTeacher_label() {
            return teacher_label;
        }

        public void setTeacher_label(String teacher_label) {
            this.teacher_label = teacher_label;
        }

        public String getTeacher_description() {
            return teacher_description;
        }

        public void setTeacher_description(String teacher_description) {
            this.teacher_description = teacher_description;
        }

        public String getTeacher_picture() {
            return teacher_picture;
        }

        public void setTeacher_picture(String teacher_picture) {
            this.teacher_picture = teacher_picture;
        }

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        /**
         * Named with "is" rather than "get", following the bean rule for boolean getters.
         */
        public boolean isUser_status() {
            return user_status;
        }

        public void setUser_status(boolean user_status) {
            this.user_status = user_status;
        }
    }

    /**
     * One activity entry, made of four strings: title, description, picture and url. Any of them
     * is null until it is set.
     */
    public static class ActiveBean {
        private String activity_title;
        private String activity_desc;
        private String activity_picture;
        private String activity_url;

        public String getActivity_title() {
            return activity_title;
        }

        public void setActivity_title(String activity_title) {
            this.activity_title = activity_title;
        }

        public String getActivity_desc() {
            return activity_desc;
        }

        public void setActivity_desc(String activity_desc) {
            this.activity_desc = activity_desc;
        }

        public String getActivity_picture() {
            return activity_picture;
        }

        public void setActivity_picture(String activity_picture) {
            this.activity_picture = activity_picture;
        }

        public String getActivity_url() {
            return activity_url;
        }

        public void setActivity_url(String activity_url) {
            this.activity_url = activity_url;
        }
    }
}
