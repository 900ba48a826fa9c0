// Stands in for the app's server (the backend behind NetConfig.BaseUrl): course chat rooms (api.md domain I).
package appserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * A course's room credentials (the IM cloud token for the caller, see {@link ImCloud}) and the
 * room's history: what the server holds (Store.chatMessages) and what was sent through the IM
 * cloud, oldest first.
 */
final class ChatRoutes implements Routes {

    /** Messages per page of the history. */
    static final int CHAT_PAGE = 20;

    @Override
    public void register(AppServer server) {
        // {data:{sdk_id, token, ...}} for a course with a room; {data:null} otherwise.
        server.route("POST", "v2/course/chat/message", req -> {
            Course c = req.store().course(req.text("uid"));
            return J.obj("data", c == null || c.sdk_id.isEmpty() ? null : room(req.user(), c));
        });
        // messageUId sent: the 20 before that message (empty: the newest 20), newest first.
        // Otherwise page (from 1) of 20, oldest first; count is the whole history's size.
        server.route("POST", "v2/course/chat/information", req -> {
            Course c = req.store().course(req.text("uid"));
            List<ChatMessage> all = c == null || c.sdk_id.isEmpty() ? new ArrayList<>() : history(req.store(), c.sdk_id);
            List<ChatMessage> rows;
            if (req.param("messageUId") != null) {
                String before = req.text("messageUId");
                int end = before.isEmpty() ? all.size() : 0;
                for (int i = 0; i < all.size() && !before.isEmpty(); i++) {
                    if (all.get(i).messageUId.equals(before)) {
                        end = i;
                    }
                }
                rows = new ArrayList<>(all.subList(Math.max(0, end - CHAT_PAGE), end));
                rows.sort(Comparator.comparingLong((ChatMessage m) -> m.sentTime).reversed());
            } else {
                rows = J.page(all, req.page(), CHAT_PAGE);
            }
            List<Object> data = new ArrayList<>();
            for (ChatMessage m : rows) {
                data.add(J.obj("messageUId", m.messageUId, "sentTime", J.ms(m.sentTime), "senderUserId", m.senderUserId,
                        "targetId", m.targetId, "objectName", m.objectName, "content", J.obj("content", content(req, m))));
            }
            return J.obj("count", all.size(), "data", data);
        });
    }

    /** The room fields of Dis / CourseDis for a course that has a room, with a token for the user. */
    static Map<String, Object> room(User user, Course c) {
        return J.obj("sdk_id", c.sdk_id, "sdk_name", c.course_head, "token", ImCloud.token(user, c.sdk_id),
                "is_examine_room", c.is_examine_room, "send_examine_id", c.send_examine_id);
    }

    /** The message's Base64 Chatall: as it came, or made from the server's own text message. */
    private static String content(Request req, ChatMessage m) {
        if (m.content != null) {
            return m.content;
        }
        Object chat = J.obj("info_type", 1, "info_time", m.sentTime,
                "user", J.obj("user_id", m.senderUserId, "user_name", m.userName, "user_photo", req.url(m.userPhoto)),
                "info", J.obj("content", m.text));
        return Codec.base64(Codec.json(chat));
    }

    private static List<ChatMessage> history(Store store, String roomId) {
        List<ChatMessage> all = new ArrayList<>(store.chatMessages.getOrDefault(roomId, new ArrayList<>()));
        all.addAll(ImCloud.history(roomId));
        all.sort(Comparator.comparingLong(m -> m.sentTime));
        return all;
    }
}
