// Stands in for the app's server (the backend behind NetConfig.BaseUrl): teachers and following them (api.md domain F).
package appserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The teacher lists (all or by channel, most followed first; user_status: the caller follows the
 * teacher), a teacher's details, follow and unfollow (User.follows) and the followed list, newest
 * follow first.
 */
final class TeacherRoutes implements Routes {

    @Override
    public void register(AppServer server) {
        // type: the channel 1..4, 0 all.
        server.route("GET", "v1/home/hotTeacher/list", req -> teachers(req, req.intParam("type", 0), false));
        server.route("GET", "v1/user/teacher/hotTeacher", req -> teachers(req, req.intParam("type", 0), false));
        server.route("GET", "v1/home/type/teacher", req -> teachers(req, req.intParam("id", 0), true));
        server.route("GET", "v1/user/type/teacher", req -> teachers(req, req.intParam("id", 0), true));
        server.route("POST", "v1/home/teacher/{id}", req -> {
            Teacher t = teacher(req);
            Map<String, Object> row = Views.teacherBrief(req, t);
            row.put("teacher_description", t.teacher_description);
            row.put("type_id", t.type_id);
            row.put("chatting_id", t.chatting_id);
            row.put("teacher_watch", t.teacher_watch);
            row.put("teacher_answer", t.teacher_answer);
            row.put("create_time", J.ms(t.create_time));
            return row;
        });
        server.route("POST", "v1/user/teacher/follow/{id}", req -> {
            Teacher t = teacher(req);
            if (req.user().follows.containsKey(t.id)) {
                throw new ApiError("已关注");
            }
            req.user().follows.put(t.id, req.store().now());
            return "";
        });
        server.route("POST", "v1/user/teacher/cancel/{id}", req -> {
            if (req.user().follows.remove(teacher(req).id) == null) {
                throw new ApiError("未关注");
            }
            return "";
        });
        // Attention and MeWteacher: {teacher_id, teacher:{...}}.
        server.route("POST", "v1/user/teacher/list", req -> {
            List<Integer> ids = new ArrayList<>(req.user().follows.keySet());
            Collections.reverse(ids);
            List<Object> rows = new ArrayList<>();
            for (Integer id : J.page(ids, req.page(), J.PAGE_SIZE)) {
                rows.add(J.obj("teacher_id", id, "teacher", Views.teacherBrief(req, req.store().teacher(id))));
            }
            return J.data(rows);
        });
    }

    private static Object teachers(Request req, int channel, boolean typeAsText) {
        List<Object> rows = new ArrayList<>();
        for (Teacher t : J.page(HomeRoutes.hotTeachers(req.store(), channel), req.page(), J.PAGE_SIZE)) {
            rows.add(Views.teacherRow(req, t, typeAsText));
        }
        return J.data(rows);
    }

    private static Teacher teacher(Request req) throws ApiError {
        Teacher t = req.store().teacher(ArticleRoutes.parseId(req.path("id")));
        if (t == null) {
            throw new ApiError("老师不存在");
        }
        return t;
    }
}
