// Stands in for the app's server (the backend behind NetConfig.BaseUrl): a user's comment.
package appserver;

import java.util.LinkedHashSet;
import java.util.Set;

/** A comment on an article, an information item or a course, with the users who liked it. */
public final class Comment {
    public static final String ARTICLE = "article";
    public static final String INFORMATION = "information";
    public static final String COURSE = "course";

    public int id;
    public int userId;
    /** What it is on: ARTICLE, INFORMATION or COURSE, and that item's id (course uid). */
    public String focus_kind;
    public String focus_id;
    /** The comment answered, 0 for a top-level one. */
    public int fid;
    /** As the app sent it (Base64 from the app's comment boxes). */
    public String user_comment;
    public long create_time;
    /** Users who liked it (v1/user/information/comment/{id}). */
    public final Set<Integer> supporters = new LinkedHashSet<>();
}
