// Stands in for the app's server (the backend behind NetConfig.BaseUrl): a teacher in its catalogue.
package appserver;

/** A teacher of the seeded catalogue. Field names follow the app's JSON keys. */
public final class Teacher {
    public int id;
    public String teacher_name;
    public String teacher_label;
    public String teacher_description;
    public String teacher_synopsis;
    /** A path under /app/ (see Request.url). */
    public String teacher_picture;
    /** The channel 1..4 (保障, 房产, 保险, 健康). */
    public int type_id;
    public String type_title;
    /** The uid of the teacher's chat-room course (a type 1 course). */
    public String chatting_id = "";
    public int teacher_watch;
    public int teacher_answer;
    public long create_time;
    /** What asking the teacher and reading an answer cost (normal user / VIP). */
    public int question_general_price;
    public int look_answer_general_price;
    public int question_vip_price;
    public int look_answer_vip_price;
}
