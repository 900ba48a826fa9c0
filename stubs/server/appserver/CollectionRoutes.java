// Stands in for the app's server (the backend behind NetConfig.BaseUrl): the user's collections (api.md domain E).
package appserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BiFunction;

/**
 * One collection per user (User.collections, kinds as Enshrine.type): articles and columns through
 * articlecollection, information through information/collection; the collection list shows every
 * kind that has a view in Store.collectionViews (this class adds information, columns, articles
 * and courses; series come from their own part), newest first.
 */
final class CollectionRoutes implements Routes {

    static final int INFORMATION = 1;
    static final int COLUMN = 2;
    static final int ARTICLE = 3;
    static final int SERIES = 4;
    static final int VIDEO_COURSE = 5;
    static final int LIVE_COURSE = 6;

    @Override
    public void register(AppServer server) {
        server.route("GET", "v1/user/article/isarticlecollection", req -> {
            Store store = req.store();
            Article a = article(req);
            String key = String.valueOf(a.id);
            int kind = kindOf(a);
            return J.obj("id", a.id, "user_is_collection", store.isCollected(req.user(), kind, key),
                    "article_is_collection", a.article_is_collection, "article_is_comment", a.article_is_comment,
                    "article_is_share", a.article_is_share,
                    "comment_number", ArticleRoutes.comments(store, Comment.ARTICLE, key).size(),
                    "collection_number", store.collectors(kind, key));
        });
        server.route("POST", "v1/user/article/articlecollection", req -> {
            Article a = article(req);
            if (a.article_is_collection == -1) {
                throw new ApiError("该文章不可收藏");
            }
            req.store().collect(req.user(), kindOf(a), String.valueOf(a.id));
            return "";
        });
        server.route("POST", "v1/user/article/articlecollection/cancel", req -> {
            Article a = article(req);
            req.store().uncollect(req.user(), kindOf(a), String.valueOf(a.id));
            return "";
        });
        server.route("POST", "v1/user/information/collection/{id}", req -> {
            Information i = InformationRoutes.information(req.store(), req.path("id"));
            if (i.infor_is_collection == -1) {
                throw new ApiError("该资讯不可收藏");
            }
            req.store().collect(req.user(), INFORMATION, String.valueOf(i.id));
            return "";
        });
        server.route("POST", "v1/user/information/collection/cancel/{id}", req -> {
            Information i = InformationRoutes.information(req.store(), req.path("id"));
            req.store().uncollect(req.user(), INFORMATION, String.valueOf(i.id));
            return "";
        });
        // type: "0" all, "1" information, "2" articles and columns, "4" series and video courses, "6" live courses.
        server.route("GET", "v1/user/collection/list", req -> {
            List<Integer> kinds = kinds(req.text("type"));
            List<User.Collected> mine = new ArrayList<>(req.user().collections);
            Collections.reverse(mine);
            List<Object> rows = new ArrayList<>();
            for (User.Collected c : mine) {
                BiFunction<Request, String, Object> view = req.store().collectionViews.get(c.kind);
                Object content = view == null || !(kinds.isEmpty() || kinds.contains(c.kind)) ? null : view.apply(req, c.id);
                if (content != null) {
                    rows.add(J.obj("type", c.kind, "content", content));
                }
            }
            return J.data(J.page(rows, req.page(), J.PAGE_SIZE));
        });

        Store store = server.store();
        store.collectionViews.put(INFORMATION, (req, id) -> {
            Information i = req.store().information(ArticleRoutes.parseId(id));
            return i == null ? null : J.obj("id", i.id, "infor_title", i.infor_title, "infor_desc", i.infor_desc,
                    "infor_source", i.infor_source, "infor_url", req.url(i.infor_url),
                    "image", Views.urls(req, i.images), "read_number", i.read_number,
                    "create_time", J.ms(i.create_time), "video_length", i.video_length,
                    // The collection list lays out labels 1..4 only: a big image (5) shows as one image.
                    "infor_label_id", i.label_id == 5 ? 2 : i.label_id);
        });
        BiFunction<Request, String, Object> article = (req, id) -> {
            Article a = req.store().article(ArticleRoutes.parseId(id));
            return a == null ? null : Views.articleRow(req, a);
        };
        store.collectionViews.put(COLUMN, article);
        store.collectionViews.put(ARTICLE, article);
        BiFunction<Request, String, Object> course = (req, uid) -> {
            Course c = req.store().course(uid);
            return c == null ? null : J.obj("uid", c.uid, "type_id", c.type_id, "course_head", c.course_head,
                    "course_desc", c.course_desc, "course_picture", req.url(c.course_picture),
                    "create_time", J.ms(c.create_time),
                    "teacher", Views.teacherBrief(req, req.store().teacher(c.teacher_id)));
        };
        store.collectionViews.put(VIDEO_COURSE, course);
        store.collectionViews.put(LIVE_COURSE, course);
        store.collectionViews.put(SERIES, (req, id) -> {
            Series s = req.store().series(ArticleRoutes.parseId(id));
            return s == null ? null : J.obj("uid", String.valueOf(s.id), "series_title", s.series_title, "series_desc", s.series_desc,
                    "series_picture", req.url(s.series_picture), "create_time", J.ms(s.create_time),
                    "teacher", Views.teacherBrief(req, req.store().teacher(s.teacher_id)));
        });
    }

    /** The collection kind of an article: 2 for a column, 3 for an article. */
    static int kindOf(Article a) {
        return "2".equals(a.explain_id) ? COLUMN : ARTICLE;
    }

    /** The kinds a collection/list type shows (empty: all). */
    private static List<Integer> kinds(String type) {
        switch (type) {
            case "1":
                return Collections.singletonList(INFORMATION);
            case "2":
                return Arrays.asList(COLUMN, ARTICLE);
            case "4":
                return Arrays.asList(SERIES, VIDEO_COURSE);
            case "6":
                return Collections.singletonList(LIVE_COURSE);
            default:
                return Collections.emptyList();
        }
    }

    private static Article article(Request req) throws ApiError {
        Article a = req.store().article(ArticleRoutes.parseId(req.text("id")));
        if (a == null) {
            throw new ApiError("文章不存在");
        }
        return a;
    }
}
