// Stands in for the app's server (the backend behind NetConfig.BaseUrl): an article or column in its catalogue.
package appserver;

/** An article (explain_id "1") or special column (explain_id "2") of the seeded catalogue. */
public final class Article {
    public int id;
    public int teacher_id;
    public String explain_id = "1";
    /** The channel 1..4 the article belongs to. */
    public int type_id;
    public String article_title;
    public String article_desc;
    /** Paths under /app/ (see Request.url). */
    public String article_picture;
    public String article_url;
    public String column_title = "";
    public String column_picture = "";
    public long create_time;
    public int read_number;
    public int comment_number;
    public int collection_number;
}
