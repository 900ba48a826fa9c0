// Stands in for the app's server (the backend behind NetConfig.BaseUrl): a banner of the home page or a channel.
package appserver;

/** A banner (v1/home/showBanner, HomeType.banner). Field names follow the app's JSON keys. */
public final class Banner {
    /**
     * What a tap opens: 2 web page (url), 3 article (id, url), 4 series (id), 5/6 course (id = course uid),
     * 8 instant news list, 9 teacher (id).
     */
    public int type;
    public int id;
    /** 0 the home page, 1..4 a channel page. */
    public int channel;
    public String infor_title;
    public String infor_desc;
    /** Paths under /app/ (see Request.url). */
    public String main_img_url;
    public String url = "";
}
