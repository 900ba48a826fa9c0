// Stands in for the app's server (the backend behind NetConfig.BaseUrl): a task that earns points.
package appserver;

/**
 * A points task. A daily task is done once a day, a newcomer task once per user; each is done by
 * the Store.taskDone key it listens to (sign, share, watch, bind_qq, bind_wx, profile).
 */
public final class PointTask {
    public int id;
    public String title;
    /** What the app opens for it: 1 sign-in, 2/3 home, 5 bind QQ, 6 bind WeChat, 7 profile, 9 live tab. */
    public int skip;
    /** true: daily; false: newcomer. */
    public boolean daily;
    public int integral_number;
    /** The Store.taskDone key that completes it. */
    public String key;
}
