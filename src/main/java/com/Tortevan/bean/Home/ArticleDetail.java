/*
 * Holds every field of one article: title, picture, description, body content and link. It also
 * has int status and flag values, int prices, counters, string timestamps and an embedded teacher
 * record. Each field has a plain getter and setter with no checks, so a field never assigned keeps
 * its Java default: null for objects and 0 for ints.
 */
package com.Tortevan.bean.Home;

public class ArticleDetail {

    /**
     * Article id; it is separate from teacher_id and app_type_id, which refer to other records.
     */
    private int id;
    private String article_title;
    private String article_picture;
    private int teacher_id;
    /**
     * Short description, kept apart from the full article_content body below.
     */
    private String article_desc;
    private int article_type_id;
    /**
     * Review and article status are raw int codes; this class does not map them to names.
     */
    private int article_examine_status;
    private int article_status;
    /**
     * The is_* values are ints rather than booleans, so callers compare them to numbers, and an
     * unset one reads as 0.
     */
    private int article_is_send;
    private int article_is_pay;
    private int article_is_vip_free;
    /**
     * Prices are ints, so there is no fractional part unless callers scale the value.
     */
    private int article_common_price;
    private int article_is_share;
    private int article_is_assist;
    private int article_is_comment;
    private int article_vip_price;
    /**
     * Typed as Object, so it accepts a value of any type, or null, without conversion.
     */
    private Object article_remark;
    /**
     * Timestamps are kept as raw strings; nothing here parses or checks their format.
     */
    private String create_time;
    private String update_time;
    /**
     * Also Object-typed, unlike the string create and update times, so callers must check its type
     * before use.
     */
    private Object delete_time;
    /**
     * Collection, read, like and comment counters are stored as given; nothing here increments
     * them.
     */
    private int collection_number;
    private int read_number;
    private int like_number;
    private int comment_number;
    /**
     * Link kept as a plain string; it is not parsed or checked.
     */
    private String article_url;
    private int article_is_banner;
    /**
     * Object-typed like delete_time, so its runtime type depends on what was assigned.
     */
    private Object article_banner_time;
    private int app_type_id;
    private int article_is_collection;//是否收藏 1收藏 0未收藏
    /**
     * Nested teacher record; it stays null until setTeacher is called, so callers must check
     * before reading its fields.
     */
    private TeacherBean teacher;
    /**
     * Full body text, set and read separately from article_desc.
     */
    private String article_content;

    public String getArticle_content() {
        return article_content;
    }

    public void setArticle_content(String article_content) {
        this.article_content = article_content;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getArticle_title() {
        return article_title;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public String getArticle_picture() {
        return article_picture;
    }

    public void setArticle_picture(String article_picture) {
        this.article_picture = article_picture;
    }

    public int getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(int teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getArticle_desc() {
        return article_desc;
    }

    public void setArticle_desc(String article_desc) {
        this.article_desc = article_desc;
    }

    public int getArticle_type_id() {
        return article_type_id;
    }

    public void setArticle_type_id(int article_type_id) {
        this.article_type_id = article_type_id;
    }

    public int getArticle_examine_status() {
        return article_examine_status;
    }

    public void setArticle_examine_status(int article_examine_status) {
        this.article_examine_status = article_examine_status;
    }

    public int getArticle_status() {
        return article_status;
    }

    public void setArticle_status(int article_status) {
        this.article_status = article_status;
    }

    public int getArticle_is_send() {
        return article_is_send;
    }

    public void setArticle_is_send(int article_is_send) {
        this.article_is_send = article_is_send;
    }

    public int getArticle_is_pay() {
        return article_is_pay;
    }

    public void setArticle_is_pay(int article_is_pay) {
        this.article_is_pay = article_is_pay;
    }

    public int getArticle_is_vip_free() {
        return article_is_vip_free;
    }

    public void setArticle_is_vip_free(int article_is_vip_free) {
        this.article_is_vip_free = article_is_vip_free;
    }

    public int getArticle_common_price() {
        return article_common_price;
    }

    public void setArticle_common_price(int article_common_price) {
        this.article_common_price = article_common_price;
    }

    public int getArticle_is_share() {
        return article_is_share;
    }

    public void setArticle_is_share(int article_is_share) {
        this.article_is_share = article_is_share;
    }

    public int getArticle_is_assist() {
        return article_is_assist;
    }

    public void setArticle_is_assist(int article_is_assist) {
        this.article_is_assist = article_is_assist;
    }

    public int getArticle_is_comment() {
        return article_is_comment;
    }

    public void setArticle_is_comment(int article_is_comment) {
        this.article_is_comment = article_is_comment;
    }

    public int getArticle_vip_price() {
        return article_vip_price;
    }

    public void setArticle_vip_price(int article_vip_price) {
        this.article_vip_price = article_vip_price;
    }

    public Object getArticle_remark() {
        return article_remark;
    }

    public void setArticle_remark(Object article_remark) {
        this.article_remark = article_remark;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public Object getDelete_time() {
        return delete_time;
    }

    public void setDelete_time(Object delete_time) {
        this.delete_time = delete_time;
    }

    public int getCollection_number() {
        return collection_number;
    }

    public void setCollection_number(int collection_number) {
        this.collection_number = collection_number;
    }

    public int getRead_number() {
        return read_number;
    }

    public void setRead_number(int read_number) {
        this.read_number = read_number;
    }

    public int getLike_number() {
        return like_number;
    }

    public void setLike_number(int like_number) {
        this.like_number = like_number;
    }

    public int getComment_number() {
        return comment_number;
    }

    public void setComment_number(int comment_number) {
        this.comment_number = comment_number;
    }

    public String getArticle_url() {
        return article_url;
    }

    public void setArticle_url(String article_url) {
        this.article_url = article_url;
    }

    public int getArticle_is_banner() {
        return article_is_banner;
    }

    public void setArticle_is_banner(int article_is_banner) {
        this.article_is_banner = article_is_banner;
    }

    public Object getArticle_banner_time() {
        return article_banner_time;
    }

    public void setArticle_banner_time(Object article_banner_time) {
        this.article_banner_time = article_banner_time;
    }

    public int getApp_type_id() {
        return app_type_id;
    }

    public void setApp_type_id(int app_type_id) {
        this.app_type_id = app_type_id;
    }

    public int getArticle_is_collection() {
        return article_is_collection;
    }

    public void setArticle_is_collection(int article_is_collection) {
        this.article_is_collection = article_is_collection;
    }

    /**
     * Returns the stored reference itself, so changes made through it show up in this article.
     */
    public TeacherBean getTeacher() {
        return teacher;
    }

    public void setTeacher(TeacherBean teacher) {
        this.teacher = teacher;
    }

    /**
     * Static nested class, so a teacher record can be built without an ArticleDetail instance.
     */
    public static class TeacherBean {

        private String teacher_picture;
        private String teacher_name;
        /**
         * This id is not linked to the outer teacher_id; each is set on its own and they can
         * differ.
         */
        private int id;
        /**
         * Label text kept as one string; nothing here splits it.
         */
        private String teacher_label;

        public String getTeacher_picture() {
            return teacher_picture;
        }

        public void setTeacher_picture(String teacher_picture) {
            this.teacher_picture = teacher_picture;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTeacher_label() {
            return teacher_label;
        }

        public void setTeacher_label(String teacher_label) {
            this.teacher_label = teacher_label;
        }
    }
}
