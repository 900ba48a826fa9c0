// Stands in for the app's server (the backend behind NetConfig.BaseUrl): a key point of a live course.
package appserver;

/** A key point the teacher noted during a live course (v1/user/course/live/main). */
public final class LivePoint {
    public long info_time;
    public String content;
}
