// Stands in for the app's server (the backend behind NetConfig.BaseUrl): a node of the life/mall channel.
package appserver;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the mall tree: a section (pid 0, show_type 1 banner, 2 image carousel, 3 category
 * grid), a category in a section, or a product in a category (listed by v1/mall/list).
 */
public final class MallItem {
    public int id;
    public int pid;
    public int show_type;
    public String name;
    public String description;
    /** Paths under /app/ (see Request.url). */
    public String picture;
    public String main_picture;
    /** Tags, joined with the full-width "，" in the answers. */
    public final List<String> tags = new ArrayList<>();
    /** The product attributes (product[].attribute_value). */
    public final List<String> attributes = new ArrayList<>();
    /** 1 pinned, -1 hidden in the product list. */
    public int is_stick = 1;
    public String url = "";
    public long add_time;
}
