// Stands in for the app's server (the backend behind NetConfig.BaseUrl): the home feed, channel pages and mall (api.md domain D).
package appserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Banners, the hot course/teacher/information lists, the activity list, the channel
 * pages (v1/home|user/type/data: a HomeType object for the channels 1..4, the mall sections as an
 * array for 5), the information of a channel and the mall's product lists. All from the catalogue;
 * the user variants mark the teachers the caller follows.
 */
final class HomeRoutes implements Routes {

    /** The id of the life/mall channel page. */
    static final int MALL_CHANNEL = 5;

    @Override
    public void register(AppServer server) {
        server.route("GET", "v1/home/showBanner", req -> banners(req, 0));
        server.route("POST", "v1/home/hotCourse", req -> J.data(courseCards(req, 0, true)));
        server.route("GET", "v1/home/hotTeacher", req -> {
            List<Object> rows = new ArrayList<>();
            for (Teacher t : J.page(hotTeachers(req.store(), 0), req.page(), J.PAGE_SIZE)) {
                rows.add(J.obj("id", t.id, "name", t.teacher_name, "photo", req.url(t.teacher_picture),
                        "type", J.obj("type_title", t.type_title)));
            }
            return J.data(rows);
        });
        server.route("GET", "v1/home/hotInformation", req -> {
            List<Information> hot = new ArrayList<>(req.store().informations);
            hot.sort(Comparator.comparingInt((Information i) -> i.read_number).reversed());
            List<Object> rows = new ArrayList<>();
            for (Information i : J.page(hot, req.page(), J.PAGE_SIZE)) {
                rows.add(Views.informationRow(req, i));
            }
            return J.obj("title", "热点资讯", "count", hot.size(), "data", rows);
        });
        server.route("GET", "v1/home/type/active", req -> {
            List<Object> rows = new ArrayList<>();
            for (Active a : J.page(actives(req.store(), req.intParam("id", 0)), req.page(), J.PAGE_SIZE)) {
                rows.add(activeRow(req, a));
            }
            return J.data(rows);
        });
        server.route("POST", "v1/home/type/data", HomeRoutes::channel);
        server.route("POST", "v1/user/type/data", HomeRoutes::channel);
        server.route("GET", "v1/home/type/news/list", req -> {
            List<Object> rows = new ArrayList<>();
            for (Information i : J.page(news(req.store(), req.intParam("id", 0)), req.page(), J.PAGE_SIZE)) {
                rows.add(Views.informationRow(req, i));
            }
            return J.data(rows);
        });
        // The products of a mall category (type_id: a category of the mall sections); page 1 when absent.
        server.route("POST", "v1/mall/list", req -> {
            int category = req.intParam("type_id", 0);
            if (mallItem(req.store(), category) == null) {
                throw new ApiError("分类不存在");
            }
            List<Object> rows = new ArrayList<>();
            for (MallItem item : J.page(mallChildren(req.store(), category), req.page(), J.PAGE_SIZE)) {
                rows.add(mallRow(req, item));
            }
            return J.data(rows);
        });
    }

    /** The banners of the home page (0) or a channel, as a JSON array. */
    private static List<Object> banners(Request req, int channel) {
        List<Object> rows = new ArrayList<>();
        for (Banner b : req.store().banners) {
            if (b.channel == channel) {
                rows.add(J.obj("id", b.id, "type", b.type, "infor_title", b.infor_title, "infor_desc", b.infor_desc,
                        "main_img_url", req.url(b.main_img_url), "url", req.url(b.url)));
            }
        }
        return rows;
    }

    /** HomeType for the channels 1..4, the mall sections for 5. */
    private static Object channel(Request req) throws ApiError {
        Store store = req.store();
        int id = req.intParam("id", 0);
        if (id == MALL_CHANNEL) {
            List<Object> sections = new ArrayList<>();
            for (MallItem section : mallChildren(store, 0)) {
                List<Object> sons = new ArrayList<>();
                for (MallItem son : mallChildren(store, section.id)) {
                    sons.add(mallRow(req, son));
                }
                sections.add(J.obj("id", section.id, "name", section.name, "description", section.description,
                        "show_type", section.show_type, "son", sons));
            }
            return sections;
        }
        if (id < 1 || id > Seed.CHANNELS.length) {
            throw new ApiError("频道不存在");
        }
        int page = req.page();
        List<Object> news = new ArrayList<>();
        for (Information i : J.page(news(store, id), page, J.PAGE_SIZE)) {
            news.add(Views.informationRow(req, i));
        }
        List<Object> teachers = new ArrayList<>();
        for (Teacher t : J.page(hotTeachers(store, id), page, J.PAGE_SIZE)) {
            teachers.add(Views.teacherRow(req, t, true));
        }
        List<Object> courses = courseCards(req, id, false);
        List<Object> actives = new ArrayList<>();
        for (Active a : J.page(actives(store, id), page, J.PAGE_SIZE)) {
            actives.add(activeRow(req, a));
        }
        List<Object> articles = new ArrayList<>();
        for (Article a : J.page(ArticleRoutes.listed(store, id, 0), page, J.PAGE_SIZE)) {
            articles.add(Views.articleRow(req, a));
        }
        return J.obj("news", news, "teacher", teachers, "course", courses, "active", actives,
                "article", articles, "banner", banners(req, id));
    }

    /**
     * One page of course cards (CurriData, HomeType.CourseBean) of a channel (0: all): the courses
     * outside a series and the series, most read first (a series: its lessons' reads) or newest first.
     */
    private static List<Object> courseCards(Request req, int channel, boolean byReads) {
        Store store = req.store();
        List<Object[]> rows = new ArrayList<>();
        for (Course c : store.courses) {
            if (c.series_id.isEmpty() && (channel == 0 || c.channel_id == channel)) {
                rows.add(new Object[]{byReads ? c.read_number : c.course_play_time, Views.courseCard(req, c)});
            }
        }
        for (Series s : store.series) {
            if (channel == 0 || s.channel_id == channel) {
                long reads = 0;
                for (Course c : store.courses) {
                    reads += c.series_id.equals(String.valueOf(s.id)) ? c.read_number : 0;
                }
                Teacher t = store.teacher(s.teacher_id);
                rows.add(new Object[]{byReads ? reads : s.create_time, J.obj("id", String.valueOf(s.id), "type", -1,
                        "is_series", true, "title", s.series_title, "desc", s.series_desc,
                        "picture", req.url(s.series_picture), "teacher", t == null ? "" : t.teacher_name,
                        "teacher_picture", t == null ? "" : req.url(t.teacher_picture),
                        "label", t == null ? "" : t.teacher_label)});
            }
        }
        rows.sort(Comparator.comparingLong((Object[] r) -> ((Number) r[0]).longValue()).reversed());
        List<Object> cards = new ArrayList<>();
        for (Object[] r : J.page(rows, req.page(), J.PAGE_SIZE)) {
            cards.add(r[1]);
        }
        return cards;
    }

    /** The teachers of a channel (0: all), most followed first. */
    static List<Teacher> hotTeachers(Store store, int channel) {
        List<Teacher> list = new ArrayList<>();
        for (Teacher t : store.teachers) {
            if (channel == 0 || t.type_id == channel) {
                list.add(t);
            }
        }
        list.sort(Comparator.comparingInt((Teacher t) -> followers(store, t)).reversed()
                .thenComparing(Comparator.comparingInt((Teacher t) -> t.teacher_watch).reversed()));
        return list;
    }

    private static int followers(Store store, Teacher t) {
        int n = 0;
        for (User user : store.users.values()) {
            n += Views.follows(user, t) ? 1 : 0;
        }
        return n;
    }

    /** The information of a channel (0: all), newest first. */
    private static List<Information> news(Store store, int channel) {
        List<Information> list = new ArrayList<>();
        for (Information i : store.informations) {
            if (channel == 0 || i.type_id == channel) {
                list.add(i);
            }
        }
        list.sort(Comparator.comparingLong((Information i) -> i.create_time).reversed());
        return list;
    }

    private static List<Active> actives(Store store, int channel) {
        List<Active> list = new ArrayList<>();
        for (Active a : store.actives) {
            if (channel == 0 || a.type_id == channel) {
                list.add(a);
            }
        }
        list.sort(Comparator.comparingLong((Active a) -> a.create_time).reversed());
        return list;
    }

    private static Map<String, Object> activeRow(Request req, Active a) {
        return J.obj("id", a.id, "activity_title", a.activity_title, "activity_desc", a.activity_desc,
                "activity_picture", req.url(a.activity_picture), "activity_url", req.url(a.activity_url));
    }

    private static MallItem mallItem(Store store, int id) {
        for (MallItem item : store.mall) {
            if (item.id == id) {
                return item;
            }
        }
        return null;
    }

    private static List<MallItem> mallChildren(Store store, int pid) {
        List<MallItem> list = new ArrayList<>();
        for (MallItem item : store.mall) {
            if (item.pid == pid) {
                list.add(item);
            }
        }
        return list;
    }

    /** A MallBanner son or a Life row. */
    private static Map<String, Object> mallRow(Request req, MallItem item) {
        List<Object> product = new ArrayList<>();
        for (String value : item.attributes) {
            product.add(J.obj("attribute_value", value, "is_stick", item.is_stick));
        }
        return J.obj("id", item.id, "pid", String.valueOf(item.pid), "name", item.name,
                "description", item.description, "picture", req.url(item.picture),
                "main_picture", req.url(item.main_picture), "tag", String.join("，", item.tags),
                "add_time", J.ms(item.add_time), "url", req.url(item.url), "product", product);
    }
}
