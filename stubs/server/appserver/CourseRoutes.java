// Stands in for the app's server (the backend behind NetConfig.BaseUrl): courses, series, live and playback (api.md domain H).
package appserver;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * The course lists (by page, channel or teacher; live by day; playback), series (list,
 * description, collect), a course's page (v2/course/user/room/message: each open is recorded as a
 * visit, counts a read and does the "watch" task for a room that is live), its sibling lessons, its
 * comments and their likes, the live key points and the user's courses (entered, collected,
 * recent). A course is found by uid; the 'type' the app sends beside it is only informational.
 */
final class CourseRoutes implements Routes {

    @Override
    public void register(AppServer server) {
        // page only: every course and series; id: one channel; teacher_id: one teacher's.
        server.route("GET", "v1/home/type/course", req -> {
            Store store = req.store();
            int channel = req.intParam("id", 0);
            int teacherId = req.intParam("teacher_id", 0);
            List<Object[]> rows = new ArrayList<>();
            for (Course c : store.courses) {
                if (c.series_id.isEmpty() && (channel == 0 || c.channel_id == channel)
                        && (teacherId == 0 || c.teacher_id == teacherId)) {
                    rows.add(new Object[]{c.create_time, J.obj("id", c.uid, "type", c.type_id, "is_series", false,
                            "title", c.course_head, "description", c.course_desc, "picture", req.url(c.course_picture),
                            "teacher", Views.teacherBrief(req, req.store().teacher(c.teacher_id)))});
                }
            }
            for (Series s : store.series) {
                if ((channel == 0 || s.channel_id == channel) && (teacherId == 0 || s.teacher_id == teacherId)) {
                    rows.add(new Object[]{s.create_time, J.obj("id", String.valueOf(s.id), "type", -1, "is_series", true,
                            "title", s.series_title, "description", s.series_desc, "picture", req.url(s.series_picture),
                            "teacher", Views.teacherBrief(req, req.store().teacher(s.teacher_id)))});
                }
            }
            rows.sort(Comparator.comparingLong((Object[] r) -> (Long) r[0]).reversed());
            List<Object> data = new ArrayList<>();
            for (Object[] r : J.page(rows, req.page(), J.PAGE_SIZE)) {
                data.add(r[1]);
            }
            return J.data(data);
        });

        // No body: today's and coming lives (Timebiao); timer=yyyy-MM-dd: that day's (More_TimeBean).
        server.route("POST", "v1/home/live/list", req -> {
            Store store = req.store();
            String timer = req.text("timer");
            List<Course> lives = new ArrayList<>();
            LocalDate day;
            try {
                day = timer.isEmpty() ? null : LocalDate.parse(timer);
            } catch (DateTimeParseException e) {
                throw new ApiError("日期格式错误");
            }
            for (Course c : store.courses) {
                if (c.type_id == 3) {
                    continue;
                }
                LocalDate playDay = store.day(c.course_play_time);
                if (day == null ? c.course_status != 3 && !playDay.isBefore(store.today()) : playDay.equals(day)) {
                    lives.add(c);
                }
            }
            lives.sort(Comparator.comparingLong(c -> c.course_play_time));
            List<Course> rows = day == null ? lives : J.page(lives, req.page(), J.PAGE_SIZE);
            List<Object> data = new ArrayList<>();
            for (Course c : rows) {
                data.add(J.obj("uid", c.uid, "type_id", c.type_id, "course_head", c.course_head,
                        "course_picture", req.url(c.course_picture), "course_play_time", J.ms(c.course_play_time),
                        "teacher", Views.teacherBrief(req, req.store().teacher(c.teacher_id))));
            }
            return J.obj("count", lives.size(), "data", data);
        });
        // The days from today on that have live or chat-room courses: the start of each day, in ms.
        server.route("POST", "v1/home/time/list", req -> {
            Store store = req.store();
            TreeSet<LocalDate> days = new TreeSet<>();
            for (Course c : store.courses) {
                LocalDate d = store.day(c.course_play_time);
                if (c.type_id != 3 && !d.isBefore(store.today())) {
                    days.add(d);
                }
            }
            List<Long> result = new ArrayList<>();
            for (LocalDate d : days) {
                result.add(d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
            }
            return result;
        });

        // Ended courses, newest first; 'count' is the page size (default 10).
        server.route("POST", "v1/home/playback/listAll", req -> {
            List<Course> ended = ended(req.store(), 0);
            List<Object> data = new ArrayList<>();
            for (Course c : J.page(ended, req.page(), Math.max(1, req.intParam("count", J.PAGE_SIZE)))) {
                data.add(J.obj("uid", c.uid, "type_id", c.type_id, "course_head", c.course_head,
                        "course_desc", c.course_desc, "course_picture", req.url(c.course_picture),
                        "course_start_time", J.ms(c.course_start_time), "teacher", Views.teacherBrief(req, req.store().teacher(c.teacher_id))));
            }
            return J.obj("count", ended.size(), "data", data);
        });
        // One teacher's ended courses (id = teacher id).
        server.route("GET", "v1/home/playback/list", req -> {
            List<Object> data = new ArrayList<>();
            for (Course c : J.page(ended(req.store(), req.intParam("id", -1)), req.page(), J.PAGE_SIZE)) {
                data.add(J.obj("uid", c.uid, "type_id", c.type_id, "teacher_id", c.teacher_id,
                        "course_head", c.course_head, "course_desc", c.course_desc,
                        "course_picture", req.url(c.course_picture), "create_time", J.ms(c.create_time),
                        "teacher", Views.teacherBrief(req, req.store().teacher(c.teacher_id))));
            }
            return J.data(data);
        });

        // No body: the first page (JinPing); page + count: that page (BoutiqueBean). Newest first.
        server.route("POST", "v1/home/series/list", req -> {
            Store store = req.store();
            List<Series> all = new ArrayList<>(store.series);
            all.sort(Comparator.comparingLong((Series s) -> s.create_time).reversed());
            List<Object> data = new ArrayList<>();
            for (Series s : J.page(all, req.page(), Math.max(1, req.intParam("count", J.PAGE_SIZE)))) {
                data.add(J.obj("uid", String.valueOf(s.id), "series_title", s.series_title, "series_desc", s.series_desc,
                        "series_picture", req.url(s.series_picture), "node_number", lessons(store, s.id).size()));
            }
            return J.obj("count", all.size(), "data", data);
        });
        server.route("POST", "v1/home/series/description", CourseRoutes::seriesDescription);
        server.route("POST", "v1/user/series/description", req -> {
            Series s = series(req);
            visit(req.store(), req.user(), null, s.id);
            return seriesDescription(req);
        });
        server.route("POST", "v1/user/series/collection", req -> {
            Series s = series(req);
            req.store().collect(req.user(), CollectionRoutes.SERIES, String.valueOf(s.id));
            s.collection_number++;
            return "";
        });
        server.route("POST", "v1/user/series/collection/cancel", req -> {
            Series s = series(req);
            req.store().uncollect(req.user(), CollectionRoutes.SERIES, String.valueOf(s.id));
            s.collection_number--;
            return "";
        });
        server.route("POST", "v1/user/course/channel/collection", req -> {
            Course c = course(req, "uid");
            req.store().collect(req.user(), collectionKind(c), c.uid);
            return "";
        });
        server.route("POST", "v1/user/course/channel/collection/cancel", req -> {
            Course c = course(req, "uid");
            req.store().uncollect(req.user(), collectionKind(c), c.uid);
            return "";
        });

        // The course page. The app sends chat/message (128) first and copies its room fields into
        // this answer, so this one is held back to land after it.
        server.route("POST", "v2/course/user/room/message", req -> {
            Store store = req.store();
            User user = req.user();
            Course c = course(req, "uid");
            c.read_number++;
            visit(store, user, c.uid, 0);
            if (c.type_id != 3 && c.course_status == 2) {
                store.taskDone(user, "watch");
            }
            Series s = c.series_id.isEmpty() ? null : store.series(Integer.parseInt(c.series_id));
            Map<String, Object> course = J.obj("uid", c.uid, "type_id", c.type_id, "course_status", c.course_status,
                    "status", c.course_status, "course_head", c.course_head, "course_desc", c.course_desc,
                    "course_picture", req.url(c.course_picture), "course_resource_url", req.url(c.course_resource_url),
                    "http_pull_url", req.url(c.http_pull_url), "synopsis_url", req.url("page/course" + c.uid),
                    "share_url", req.url("page/course" + c.uid), "comment_list_url", "",
                    "is_collection", store.isCollected(user, collectionKind(c), c.uid), "is_appointment", false,
                    "teacher_id", c.teacher_id, "is_series", s == null ? 0 : 1, "series_id", s == null ? 0 : s.id,
                    "node_number", s == null ? 0 : lessons(store, s.id).size(), "read_number", c.read_number,
                    "time_length", c.time_length, "create_time", J.ms(c.create_time), "course_is_pay", c.course_is_pay);
            Map<String, Object> result = c.sdk_id.isEmpty() ? new LinkedHashMap<>() : ChatRoutes.room(user, c);
            result.put("course", course);
            return result;
        }).delayMs = 300;

        // The lessons beside a course: its series', else its teacher's video courses.
        server.route("GET", "v1/user/course/list", req -> {
            Store store = req.store();
            Course c = course(req, "uid");
            List<Course> siblings = new ArrayList<>();
            for (Course other : store.courses) {
                if (c.series_id.isEmpty() ? other.type_id == 3 && other.teacher_id == c.teacher_id && other.series_id.isEmpty()
                        : other.series_id.equals(c.series_id)) {
                    siblings.add(other);
                }
            }
            siblings.sort(Comparator.comparingLong(o -> o.course_play_time));
            List<Object> data = new ArrayList<>();
            for (Course o : J.page(siblings, req.page(), J.PAGE_SIZE)) {
                data.add(lesson(req, o));
            }
            return J.obj("count", siblings.size(), "data", data);
        });

        // Comments of a course (id = uid), newest first, with their replies (son) and likes.
        server.route("POST", "v1/user/course/comment/list", req -> {
            Store store = req.store();
            Course c = course(req, "id");
            List<CourseComment> top = new ArrayList<>();
            for (CourseComment comment : store.courseComments) {
                if (comment.fid == 0 && comment.courseUid.equals(c.uid)) {
                    top.add(comment);
                }
            }
            top.sort(Comparator.comparingLong((CourseComment m) -> m.create_time).reversed());
            List<Object> data = new ArrayList<>();
            for (CourseComment comment : J.page(top, req.page(), J.PAGE_SIZE)) {
                List<Object> sons = new ArrayList<>();
                for (CourseComment reply : store.courseComments) {
                    if (reply.fid == comment.id) {
                        sons.add(J.obj("user_comment", Codec.unbase64(reply.user_comment), "user", commenter(req, reply.userId)));
                    }
                }
                data.add(J.obj("id", comment.id, "user_comment", comment.user_comment, "create_time", comment.create_time,
                        "support_number", comment.supporters.size(), "is_support", comment.supporters.contains(req.user().id),
                        "user", commenter(req, comment.userId), "son", sons));
            }
            return J.data(data);
        });
        // fid 0: a comment on the course focus_id; else a reply to comment fid. user_comment is Base64.
        server.route("POST", "v1/user/course/comment", req -> {
            Store store = req.store();
            Course c = course(req, "focus_id");
            String text = req.text("user_comment");
            if (Codec.unbase64(text).trim().isEmpty()) {
                throw new ApiError("请输入评论内容");
            }
            int fid = req.intParam("fid", 0);
            if (fid != 0 && comment(store, String.valueOf(fid)) == null) {
                throw new ApiError("评论不存在");
            }
            CourseComment comment = new CourseComment();
            comment.id = store.nextId();
            comment.courseUid = c.uid;
            comment.userId = req.user().id;
            comment.fid = fid;
            comment.user_comment = text;
            comment.create_time = store.now();
            store.courseComments.add(comment);
            return "";
        });
        // Likes of course comments (the app sends these ids from the course comment list).
        server.route("POST", "v1/user/information/comment/{id}", req -> {
            likeable(req).supporters.add(req.user().id);
            return "";
        });
        server.route("POST", "v1/user/information/comment/cancel/{id}", req -> {
            if (!likeable(req).supporters.remove(req.user().id)) {
                throw new ApiError("尚未点赞");
            }
            return "";
        });

        // The key points of a live room (course_id = the room's sdk_id): Base64 of {"info_time","info":{"content"}}, newest first.
        server.route("POST", "v1/user/course/live/main", req -> {
            List<LivePoint> points = new ArrayList<>(req.store().livePoints.getOrDefault(req.text("course_id"), new ArrayList<>()));
            points.sort(Comparator.comparingLong((LivePoint p) -> p.info_time).reversed());
            List<Object> data = new ArrayList<>();
            for (LivePoint p : J.page(points, req.page(), J.PAGE_SIZE)) {
                data.add(Codec.base64(Codec.json(J.obj("info_time", J.ms(p.info_time), "info", J.obj("content", p.content)))));
            }
            return J.data(data);
        });

        // type (the app's tabs count from 1) 1 我的直播: live and chat rooms entered; 2 我的课程: video
        // courses and series entered or collected; 3 最近学习: everything entered. Newest first.
        server.route("GET", "v1/user/course/history", req -> {
            Store store = req.store();
            User user = req.user();
            int type = req.intParam("type", 1) - 1;
            Map<String, Long> latest = new LinkedHashMap<>();
            for (CourseVisit v : user.courseVisits) {
                latest.put(v.uid != null ? v.uid : "s" + v.seriesId, v.time);
            }
            if (type == 1) {
                for (User.Collected c : user.collections) {
                    if (c.kind == CollectionRoutes.SERIES) {
                        latest.merge("s" + c.id, c.time, Math::max);
                    } else if (c.kind == CollectionRoutes.VIDEO_COURSE || c.kind == CollectionRoutes.LIVE_COURSE) {
                        latest.merge(c.id, c.time, Math::max);
                    }
                }
            }
            List<Map.Entry<String, Long>> entries = new ArrayList<>(latest.entrySet());
            entries.sort(Map.Entry.<String, Long>comparingByValue().reversed());
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<String, Long> e : entries) {
                String key = e.getKey();
                if (key.startsWith("s")) {
                    Series s = store.series(Integer.parseInt(key.substring(1)));
                    if (s != null && type != 0) {
                        rows.add(J.obj("course_id", String.valueOf(s.id), "type_id", -1, "course_title", s.series_title,
                                "corse_description", s.series_desc, "course_picture", req.url(s.series_picture),
                                "start_time", "0", "teacher", Views.teacherBrief(req, req.store().teacher(s.teacher_id))));
                    }
                    continue;
                }
                Course c = store.course(key);
                if (c != null && (type == 2 || (type == 0) == (c.type_id != 3))) {
                    rows.add(J.obj("course_id", c.uid, "type_id", c.type_id, "course_title", c.course_head,
                            "corse_description", c.course_desc, "course_picture", req.url(c.course_picture),
                            "start_time", J.ms(c.course_play_time), "teacher", Views.teacherBrief(req, req.store().teacher(c.teacher_id))));
                }
            }
            return J.data(J.page(rows, req.page(), J.PAGE_SIZE));
        });
    }

    /** SeriesDescription of the series 'id'; is_collection for a caller. */
    private static Object seriesDescription(Request req) throws ApiError {
        Store store = req.store();
        Series s = series(req);
        List<Object> courses = new ArrayList<>();
        for (Course c : lessons(store, s.id)) {
            courses.add(lesson(req, c));
        }
        return J.obj("series_title", s.series_title, "series_desc", s.series_desc, "series_explain", s.series_explain,
                "series_main_picture", req.url(s.series_main_picture), "series_content", s.series_content,
                "audio_url", req.url(s.audio_url), "audio_title", s.audio_title, "audio_length", s.audio_length,
                "collection_number", s.collection_number,
                "is_collection", req.user() != null && req.store().isCollected(req.user(), CollectionRoutes.SERIES, String.valueOf(s.id)),
                "node_number", courses.size(), "course", courses,
                "price", Collections.singletonList(J.obj("regular_price", s.regular_price, "vip_price", s.vip_price)));
    }

    /** A lesson row (CourseList / SeriesDescription.course). */
    private static Object lesson(Request req, Course c) {
        return J.obj("uid", c.uid, "type_id", c.type_id, "course_status", c.course_status, "course_head", c.course_head,
                "course_desc", c.course_desc, "course_picture", req.url(c.course_picture), "read_number", c.read_number,
                "time_length", c.time_length, "course_is_pay", c.course_is_pay,
                "course_play_time", J.ms(c.course_play_time), "course_start_time", J.ms(c.course_start_time));
    }

    /** The video courses of a series, in order. */
    private static List<Course> lessons(Store store, int seriesId) {
        List<Course> list = new ArrayList<>();
        for (Course c : store.courses) {
            if (c.series_id.equals(String.valueOf(seriesId))) {
                list.add(c);
            }
        }
        list.sort(Comparator.comparingLong(c -> c.course_play_time));
        return list;
    }

    /** Ended courses (status 3), of one teacher when teacherId > 0, newest start first. */
    private static List<Course> ended(Store store, int teacherId) {
        List<Course> list = new ArrayList<>();
        for (Course c : store.courses) {
            if (c.course_status == 3 && (teacherId <= 0 || c.teacher_id == teacherId)) {
                list.add(c);
            }
        }
        list.sort(Comparator.comparingLong((Course c) -> c.course_start_time).reversed());
        return list;
    }

    private static void visit(Store store, User user, String uid, int seriesId) {
        CourseVisit v = new CourseVisit();
        v.uid = uid;
        v.seriesId = seriesId;
        v.time = store.now();
        user.courseVisits.add(v);
    }

    /** {user_nickname, user_picture} of a user. */
    static Object commenter(Request req, int userId) {
        User u = req.store().users.get(userId);
        return u == null ? J.obj("user_nickname", "", "user_picture", "")
                : J.obj("user_nickname", u.user_nickname, "user_picture", req.url(u.user_picture));
    }

    private static Course course(Request req, String param) throws ApiError {
        Course c = req.store().course(req.text(param));
        if (c == null) {
            throw new ApiError("课程不存在");
        }
        return c;
    }

    private static Series series(Request req) throws ApiError {
        Series s = req.store().series(req.intParam("id", 0));
        if (s == null) {
            throw new ApiError("系列不存在");
        }
        return s;
    }

    private static CourseComment comment(Store store, String id) {
        for (CourseComment comment : store.courseComments) {
            if (String.valueOf(comment.id).equals(id)) {
                return comment;
            }
        }
        return null;
    }

    private static CourseComment likeable(Request req) throws ApiError {
        CourseComment comment = comment(req.store(), req.path("id"));
        if (comment == null) {
            throw new ApiError("评论不存在");
        }
        return comment;
    }

    /** The kind a collected course is listed under (CollectionRoutes): recorded courses apart from live ones. */
    static int collectionKind(Course c) {
        return c.type_id == 3 ? CollectionRoutes.VIDEO_COURSE : CollectionRoutes.LIVE_COURSE;
    }

}
