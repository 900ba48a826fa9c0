// Stands in for the app's server (the backend behind NetConfig.BaseUrl): a course series in its catalogue.
package appserver;

/** A series (精品课): a group of video courses (Course.series_id) with an audio intro. Field names follow the app's JSON keys. */
public final class Series {
    public int id;
    public int teacher_id;
    /** The channel 1..4 the series belongs to. */
    public int channel_id;
    public String series_title;
    public String series_desc;
    public String series_explain;
    /** Paths under /app/ (see Request.url). */
    public String series_picture;
    public String series_main_picture;
    /** The audio intro: a path ending in .mp3 (the app refuses other addresses). */
    public String audio_url;
    public String audio_title;
    /** Seconds. */
    public int audio_length;
    /** HTML. */
    public String series_content;
    public int regular_price;
    public int vip_price;
    public long create_time;
    /** How many users collected it (v1/user/series/collection). */
    public int collection_number;
}
