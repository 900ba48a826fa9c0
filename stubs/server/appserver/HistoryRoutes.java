// Stands in for the app's server (the backend behind NetConfig.BaseUrl): the browsing history (api.md domain B, v1/user/history/list).
package appserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** What the caller opened (Store.opened: article and information details, courses), newest first. */
final class HistoryRoutes implements Routes {

    @Override
    public void register(AppServer server) {
        server.route("GET", "v1/user/history/list", req -> {
            List<User.Opened> all = new ArrayList<>(req.user().history);
            Collections.reverse(all);
            List<Object> rows = new ArrayList<>();
            for (User.Opened o : J.page(all, req.page(), J.PAGE_SIZE)) {
                rows.add(J.obj("create_time", J.ms(o.time), "title", o.title, "type", o.type));
            }
            return J.data(rows);
        });
    }
}
