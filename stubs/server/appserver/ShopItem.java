// Stands in for the app's server (the backend behind NetConfig.BaseUrl): a good of the points shop.
package appserver;

/** A good of the points shop (v1/shop/...). Field names follow the app's JSON keys. */
public final class ShopItem {
    /** The sections of v1/shop/list. */
    public static final String LIMIT_TIME = "limitTime";
    public static final String VIRTUAL = "virtual";
    public static final String ENTITY = "entity";

    public int id;
    public String section = ENTITY;
    public String shop_name;
    public String shop_desc;
    /** Paths under /app/ (see Request.url). */
    public String shop_picture;
    public String shop_background;
    /** HTML. */
    public String shop_content;
    /** Points it costs. */
    public long shop_price;
    /** The price before the offer (shown struck through). */
    public int shop_special_price;
    /** Stock left; -1 unlimited. */
    public int shop_num = -1;
    public int shop_sales_volume;
    /** 1 on sale. */
    public int shop_status = 1;
    /** Redemptions allowed per user; 0 unlimited. */
    public int limit_number;
    /** The offer's start and, for limitTime goods, its end (epoch ms; 0 none). */
    public long start_time;
    public long end_time;
    public String url = "";
}
