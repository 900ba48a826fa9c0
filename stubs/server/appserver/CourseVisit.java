// Stands in for the app's server (the backend behind NetConfig.BaseUrl): a course or series a user opened.
package appserver;

/** A course (uid) or series (seriesId) that the user opened, and when. */
public final class CourseVisit {
    /** The course uid, or null for a series. */
    public String uid;
    public int seriesId;
    public long time;
}
