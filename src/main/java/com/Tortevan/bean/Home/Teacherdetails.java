/*
 * Holds a profile record: id, name, picture, label, texts, type ids, two counters, a chat id, a
 * creation time, a home-display flag, and two nested beans, one with four question and answer
 * prices plus a teacher id, the other with a type title. Callers reach nested values in two steps,
 * getQuestion() then a price getter, and each step can yield null or 0 when nothing was set.
 */
package com.Tortevan.bean.Home;

public class Teacherdetails {

    private int id;
    private String teacher_name;
    private String teacher_picture;
    private String teacher_label;
    private String teacher_synopsis;
    private String teacher_description;
    private String teacher_remark;
    /**
     * type_id and app_type_id are separate ints, and the nested TypeBean keeps only a title;
     * nothing in this class links either id to that title.
     */
    private int type_id;
    private int app_type_id;
    private int teacher_watch;
    private int teacher_answer;
    /**
     * Kept as a String, unlike the int id above.
     */
    private String chatting_id;
    /**
     * The creation time is a String and is not parsed here.
     */
    private String create_time;
    private int is_display_home;
    /**
     * question and type are null until their setters run, so getQuestion().getQuestion_vip_price()
     * throws NullPointerException on a record where no question data was set.
     */
    private QuestionBean question;
    private TypeBean type;

    public String getChatting_id() {
        return chatting_id;
    }

    public void setChatting_id(String chatting_id) {
        this.chatting_id = chatting_id;
    }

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

    public String getTeacher_remark() {
        return teacher_remark;
    }

    public void setTeacher_remark(String teacher_remark) {
        this.teacher_remark = teacher_remark;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getIs_display_home() {
        return is_display_home;
    }

    public void setIs_display_home(int is_display_home) {
        this.is_display_home = is_display_home;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public String getTeacher_label() {
        return teacher_label;
    }

    public void setTeacher_label(String teacher_label) {
        this.teacher_label = teacher_label;
    }

    public String getTeacher_synopsis() {
        return teacher_synopsis;
    }

    public void setTeacher_synopsis(String teacher_synopsis) {
        this.teacher_synopsis = teacher_synopsis;
    }

    public int getApp_type_id() {
        return app_type_id;
    }

    public void setApp_type_id(int app_type_id) {
        this.app_type_id = app_type_id;
    }

    public int getTeacher_watch() {
        return teacher_watch;
    }

    public void setTeacher_watch(int teacher_watch) {
        this.teacher_watch = teacher_watch;
    }

    public int getTeacher_answer() {
        return teacher_answer;
    }

    public void setTeacher_answer(int teacher_answer) {
        this.teacher_answer = teacher_answer;
    }

    public QuestionBean getQuestion() {
        return question;
    }

    public void setQuestion(QuestionBean question) {
        this.question = question;
    }

    public TypeBean getType() {
        return type;
    }

    public void setType(TypeBean type) {
        this.type = type;
    }

    /**
     * Four independent prices for asking and for viewing an answer, each in a general and a VIP
     * form; no rule ties them, so a VIP price may be set higher than the general one without
     * complaint.
     */
    public static class QuestionBean {

        private int question_general_price;
        private int look_answer_general_price;
        private int question_vip_price;
        private int look_answer_vip_price;
        /**
         * This teacher_id is stored on its own and is not checked against the enclosing record's
         * id; a QuestionBean with teacher_id 7 can sit inside a record whose id is 9.
         */
        private int teacher_id;

        public int getQuestion_general_price() {
            return question_general_price;
        }

        public void setQuestion_general_price(int question_general_price) {
            this.question_general_price = question_general_price;
        }

        public int getLook_answer_general_price() {
            return look_answer_general_price;
        }

        public void setLook_answer_general_price(int look_answer_general_price) {
            this.look_answer_general_price = look_answer_general_price;
        }

        public int getQuestion_vip_price() {
            return question_vip_price;
        }

        public void setQuestion_vip_price(int question_vip_price) {
            this.question_vip_price = question_vip_price;
        }

        public int getLook_answer_vip_price() {
            return look_answer_vip_price;
        }

        public void setLook_answer_vip_price(int look_answer_vip_price) {
            this.look_answer_vip_price = look_answer_vip_price;
        }

        public int getTeacher_id() {
            return teacher_id;
        }

        public void setTeacher_id(int teacher_id) {
            this.teacher_id = teacher_id;
        }
    }

    /**
     * Holds only the type title; it carries no id of its own.
     */
    public static class TypeBean {

        private String type_title;

        public String getType_title() {
            return type_title;
        }

        public void setType_title(String type_title) {
            this.type_title = type_title;
        }
    }
}
