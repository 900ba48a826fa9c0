// Stands in for the app's server (the backend behind NetConfig.BaseUrl): an information (资讯) item in its catalogue.
package appserver;

import java.util.ArrayList;
import java.util.List;

/** An information item of the seeded catalogue. Field names follow the app's JSON keys. */
public final class Information {
    public int id;
    /** The channel 1..4 the item belongs to. */
    public int type_id;
    public String infor_title;
    public String infor_desc;
    public String infor_source;
    /** Paths under /app/ (see Request.url). */
    public String infor_url;
    public final List<String> images = new ArrayList<>();
    public String video_url = "";
    /** Seconds of the video (label 4). */
    public long video_length;
    /** The layout: 1 text, 2 one image, 3 three images, 4 video, 5 big image. */
    public int label_id = 1;
    public int infor_status = 1;
    public int infor_examine_status = 1;
    /** 1 allowed, -1 disabled. */
    public int infor_is_share = 1;
    public int infor_is_comment = 1;
    public int infor_is_collection = 1;
    public int read_number;
    public long create_time;
}
