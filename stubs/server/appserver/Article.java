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
    /** The column (an explain_id "2" article) this article is listed in; 0 for none. */
    public int column_id;
    /** 1 allowed, -1 disabled (Collect.article_is_*). */
    public int article_is_collection = 1;
    public int article_is_comment = 1;
    public int article_is_share = 1;
    /** A column's introduction, key points and audio (DeicsArticle). */
    public String column_account = "";
    public String column_point = "";
    public String column_audio = "";
    public String column_audio_title = "";
    public int column_audio_length;
}
