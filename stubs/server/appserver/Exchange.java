// Stands in for the app's server (the backend behind NetConfig.BaseUrl): a good a user redeemed.
package appserver;

/** One redemption in the points shop (v1/user/exchange). */
public final class Exchange {
    public int shop_id;
    public long price;
    public long time;
}
