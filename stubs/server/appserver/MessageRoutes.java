// Stands in for the app's server (the backend behind NetConfig.BaseUrl): push messages and instant news (api.md domain L).
package appserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The caller's push messages (newest first, read once tapped: news/click/{id} from the list,
 * news/inter from a notification) and the instant news (the guest and the user list).
 */
final class MessageRoutes implements Routes {

    @Override
    public void register(AppServer server) {
        server.route("GET", "v1/user/news/list", req -> {
            User user = req.user();
            List<Store.PushMessage> mine = new ArrayList<>();
            for (Store.PushMessage m : req.store().messages) {
                if (m.userId == 0 || m.userId == user.id) {
                    mine.add(m);
                }
            }
            mine.sort(Comparator.comparingLong((Store.PushMessage m) -> m.add_time).reversed());
            List<Object> rows = new ArrayList<>();
            for (Store.PushMessage m : J.page(mine, req.page(), J.PAGE_SIZE)) {
                rows.add(J.obj("id", m.id, "sms_title", m.sms_title, "add_time", J.ms(m.add_time),
                        "is_click", user.readMessages.contains(m.id) ? 1 : 0, "type_id", m.type_id,
                        "url", req.url(m.url), "dic", m.dic, "picture", req.url(m.picture)));
            }
            return J.data(rows);
        });
        server.route("POST", "v1/user/news/click/{id}", req -> read(req, req.path("id")));
        server.route("POST", "v1/user/news/inter", req -> read(req, req.text("sms_id")));

        server.route("POST", "v1/home/instant/list", MessageRoutes::instants);
        server.route("POST", "v1/user/instant/list", MessageRoutes::instants);
    }

    private static Object read(Request req, String id) throws ApiError {
        User user = req.user();
        for (Store.PushMessage m : req.store().messages) {
            if (String.valueOf(m.id).equals(id) && (m.userId == 0 || m.userId == user.id)) {
                user.readMessages.add(m.id);
                return "";
            }
        }
        throw new ApiError("消息不存在");
    }

    /** Notdata, newest first; user_status (read) only for a caller. */
    private static Object instants(Request req) {
        List<Store.InstantNews> all = new ArrayList<>(req.store().instants);
        all.sort(Comparator.comparingLong((Store.InstantNews n) -> n.create_time).reversed());
        List<Object> rows = new ArrayList<>();
        for (Store.InstantNews n : J.page(all, req.page(), J.PAGE_SIZE)) {
            rows.add(J.obj("id", n.id, "instant_title", n.instant_title, "instant_desc", n.instant_desc,
                    "instant_is_important", n.instant_is_important, "create_time", J.ms(n.create_time),
                    "url", req.url(n.url), "user_status", req.user() != null && req.user().readInstants.contains(n.id)));
        }
        return J.data(rows);
    }
}
