// Stands in for the app's server (the backend behind NetConfig.BaseUrl): help, about, feedback and config (api.md domains M, N).
package appserver;

import java.util.ArrayList;
import java.util.List;

/** Help (paged), about, feedback with pictures (kept in Store.feedback) and the config message. */
final class InfoRoutes implements Routes {

    @Override
    public void register(AppServer server) {
        server.route("GET", "v1/help/list", req -> {
            List<Object> rows = new ArrayList<>();
            for (Store.HelpItem item : J.page(req.store().help, req.page(), J.PAGE_SIZE)) {
                rows.add(J.obj("title", item.title, "content", item.content));
            }
            return J.data(rows);
        });
        server.route("GET", "v1/about", req -> {
            Store store = req.store();
            return J.obj("service_tel", store.about.get("service_tel"), "email", store.about.get("email"),
                    "service_protocol_url", req.url(store.about.get("service_protocol_url")),
                    "document_information_url", req.url(store.about.get("document_information_url")));
        });
        // picture[] holds the device's local file paths (the app uploads nothing): they are kept as sent.
        server.route("POST", "v1/user/suggest", req -> {
            String content = req.text("content");
            if (content.isEmpty()) {
                throw new ApiError("请输入反馈内容");
            }
            Store.Feedback feedback = new Store.Feedback();
            feedback.userId = req.user().id;
            feedback.content = content;
            feedback.pictures = req.params("picture[]");
            feedback.contact_way = req.text("contact_way");
            feedback.time = req.store().now();
            req.store().feedback.add(feedback);
            return "";
        });
        server.route("POST", "v1/config/message", req -> {
            Store store = req.store();
            return J.obj("vip_status", store.vip_status, "third_status", store.third_status, "vip_url", req.url(store.vip_url));
        });
    }
}
