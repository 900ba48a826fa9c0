// Stands in for the app's server (the backend behind NetConfig.BaseUrl): an activity of a channel page.
package appserver;

/** An activity (HomeType.active, v1/home/type/active). Field names follow the app's JSON keys. */
public final class Active {
    public int id;
    /** The channel 1..4. */
    public int type_id;
    public String activity_title;
    public String activity_desc;
    /** Paths under /app/ (see Request.url). */
    public String activity_picture;
    public String activity_url;
    public long create_time;
}
