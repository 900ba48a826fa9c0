// Stands in for the app's server (the backend behind NetConfig.BaseUrl): the browsing history (api.md domain B, v1/user/history/list).
package appserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * What the caller opened, newest first: article and information details (Store.opened) and
 * courses and series (User.courseVisits, "watched"); an item opened again shows once, at its last time.
 */
final class HistoryRoutes implements Routes {

    @Override
    public void register(AppServer server) {
        server.route("GET", "v1/user/history/list", req -> {
            Store store = req.store();
            List<User.Opened> all = new ArrayList<>(req.user().history);
            for (CourseVisit v : req.user().courseVisits) {
                Course c = v.uid == null ? null : store.course(v.uid);
                Series s = v.uid == null ? store.series(v.seriesId) : null;
                String title = c != null ? c.course_head : s != null ? s.series_title : null;
                if (title != null) {
                    all.removeIf(o -> o.type == 3 && o.title.equals(title));
                    all.add(new User.Opened(title, 3, v.time));
                }
            }
            all.sort(Comparator.comparingLong((User.Opened o) -> o.time).reversed());
            List<Object> rows = new ArrayList<>();
            for (User.Opened o : J.page(all, req.page(), J.PAGE_SIZE)) {
                rows.add(J.obj("create_time", J.ms(o.time), "title", o.title, "type", o.type));
            }
            return J.data(rows);
        });
    }
}
