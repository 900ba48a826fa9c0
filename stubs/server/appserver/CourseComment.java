// Stands in for the app's server (the backend behind NetConfig.BaseUrl): a comment on a course.
package appserver;

import java.util.LinkedHashSet;
import java.util.Set;

/** A comment on a course (fid 0) or a reply to one (fid = that comment's id). */
public final class CourseComment {
    public int id;
    public String courseUid;
    public int userId;
    public int fid;
    /** As the app sent it: Base64 of the text. */
    public String user_comment;
    public long create_time;
    /** The users who liked it. */
    public final Set<Integer> supporters = new LinkedHashSet<>();
}
