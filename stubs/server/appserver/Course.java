// Stands in for the app's server (the backend behind NetConfig.BaseUrl): a course in its catalogue.
package appserver;

/** A course of the seeded catalogue. Field names follow the app's JSON keys. */
public final class Course {
    public String uid;
    /** 1 chat room, 2 live, 3 video. */
    public int type_id;
    /** 1 not started, 2 live, 3 ended, 4 paused. */
    public int course_status;
    public String course_head;
    public String course_desc;
    /** Paths under /app/ (see Request.url). */
    public String course_picture;
    public String course_resource_url = "";
    public String http_pull_url = "";
    public int teacher_id;
    /** The channel 1..4 the course belongs to. */
    public int channel_id;
    public String series_id = "";
    /** The chat-room id of type 1/2 courses. */
    public String sdk_id = "";
    public long course_play_time;
    public long course_start_time;
    public long create_time;
    public int read_number;
    /** Seconds, as text. */
    public String time_length = "0";
    public int course_is_pay;
    /** 1: the room's messages are reviewed before others see them; send_examine_id is the reviewer. */
    public int is_examine_room;
    public String send_examine_id = "";
}
