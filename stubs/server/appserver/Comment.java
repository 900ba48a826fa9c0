// Stands in for the app's server (the backend behind NetConfig.BaseUrl): a user's comment on an article or information item.
package appserver;

/** A comment on an article or an information item. */
public final class Comment {
    public static final String ARTICLE = "article";
    public static final String INFORMATION = "information";

    public int id;
    public int userId;
    /** What it is on: ARTICLE or INFORMATION, and that item's id. */
    public String focus_kind;
    public String focus_id;
    /** The comment answered, 0 for a top-level one. */
    public int fid;
    /** As the app sent it (Base64 from the app's comment boxes). */
    public String user_comment;
    public long create_time;
}
