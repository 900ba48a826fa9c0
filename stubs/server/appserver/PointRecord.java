// Stands in for the app's server (the backend behind NetConfig.BaseUrl): one line of a user's points ledger.
package appserver;

/** Points earned (type 1) or spent (type 2); User.integral_count is their sum. */
public final class PointRecord {
    public long time;
    public int amount;
    public String source;
    /** 1 income, 2 expense. */
    public int type;
}
