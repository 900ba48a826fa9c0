// Stands in for the app's server (the backend behind NetConfig.BaseUrl): articles, special columns and article comments (api.md domain E).
package appserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Article and column details (an article answers with the ArticleDetail keys, a column, explain_id
 * "2", with the DeicsArticle keys; each opening counts a read, and the user variant lists it in
 * the caller's history), the lists by channel, teacher and column, and article comments: a
 * comment is kept and shown on the article's page (article_url), which the app's web view opens.
 */
final class ArticleRoutes implements Routes {

    @Override
    public void register(AppServer server) {
        server.route("POST", "v1/article/articledetail", ArticleRoutes::detail);
        server.route("POST", "v1/user/article/articledetail", ArticleRoutes::detail);
        server.route("POST", "v1/article/articleshow", ArticleRoutes::detail);
        server.route("GET", "v1/home/type/article", req -> {
            List<Object> rows = new ArrayList<>();
            for (Article a : J.page(listed(req.store(), req.intParam("id", 0), 0), req.page(), J.PAGE_SIZE)) {
                rows.add(Views.articleRow(req, a));
            }
            return J.data(rows);
        });
        server.route("GET", "v1/article/articlelist/{id}", req -> {
            List<Article> all = listed(req.store(), 0, parseId(req.path("id")));
            List<Object> rows = new ArrayList<>();
            for (Article a : J.page(all, req.page(), J.PAGE_SIZE)) {
                rows.add(Views.articleRow(req, a));
            }
            return J.obj("count", all.size(), "data", rows);
        });
        server.route("GET", "v1/article/articlelists/{id}", req -> {
            Article column = column(req.store(), req.path("id"));
            List<Object> rows = new ArrayList<>();
            for (Article a : J.page(inColumn(req.store(), column), req.page(), J.PAGE_SIZE)) {
                rows.add(Views.articleRow(req, a));
            }
            return J.data(rows);
        });
        // FieldMap {data (RSA, unread), focus_id, user_comment (Base64), article_source, fid}.
        server.route("POST", "v1/user/article/comment", req -> {
            Store store = req.store();
            Article a = store.article(parseId(req.text("focus_id")));
            if (a == null) {
                throw new ApiError("文章不存在");
            }
            if (a.article_is_comment == -1) {
                throw new ApiError("该文章不可评论");
            }
            addComment(req, Comment.ARTICLE, String.valueOf(a.id));
            showComments(store, "article" + a.id, a.article_title, a.article_desc, Comment.ARTICLE, String.valueOf(a.id));
            return "";
        });
    }

    private static Object detail(Request req) throws ApiError {
        Store store = req.store();
        Article a = store.article(parseId(req.text("id")));
        if (a == null) {
            throw new ApiError("文章不存在");
        }
        a.read_number++;
        if (req.user() != null && req.path().startsWith("v1/user/")) {
            store.opened(req.user(), "2".equals(a.explain_id) ? a.column_title : a.article_title, 2);
        }
        if ("2".equals(a.explain_id)) {
            List<String> images = new ArrayList<>();
            images.add(req.url(a.column_picture));
            List<Article> articles = inColumn(store, a);
            for (Article in : articles) {
                images.add(req.url(in.article_picture));
            }
            return J.obj("id", a.id, "column_title", a.column_title, "column_account", a.column_account,
                    "column_point", a.column_point, "column_audio", req.url(a.column_audio),
                    "column_audio_title", a.column_audio_title, "column_audio_length", a.column_audio_length,
                    "read_number", a.read_number, "column_is_pay", 0, "column_is_vip_free", 0,
                    "column_common_price", 0, "column_vip_price", 0, "article_count", articles.size(),
                    "images", images);
        }
        String key = String.valueOf(a.id);
        return J.obj("id", a.id, "teacher_id", a.teacher_id, "article_title", a.article_title,
                "article_desc", a.article_desc, "article_picture", req.url(a.article_picture),
                "article_url", req.url(a.article_url), "create_time", J.ms(a.create_time),
                "read_number", a.read_number, "collection_number", store.collectors(CollectionRoutes.kindOf(a), key),
                "comment_number", comments(store, Comment.ARTICLE, key).size(),
                "article_is_share", a.article_is_share, "article_is_comment", a.article_is_comment,
                "article_is_collection", a.article_is_collection,
                "teacher", Views.teacherBrief(req, store.teacher(a.teacher_id)));
    }

    /** Articles and columns of a channel and/or teacher (0: any), newest first. */
    static List<Article> listed(Store store, int channel, int teacher) {
        List<Article> list = new ArrayList<>();
        for (Article a : store.articles) {
            if ((channel == 0 || a.type_id == channel) && (teacher == 0 || a.teacher_id == teacher)) {
                list.add(a);
            }
        }
        list.sort(Comparator.comparingLong((Article a) -> a.create_time).reversed());
        return list;
    }

    private static Article column(Store store, String id) throws ApiError {
        Article column = store.article(parseId(id));
        if (column == null || !"2".equals(column.explain_id)) {
            throw new ApiError("专栏不存在");
        }
        return column;
    }

    /** The articles of a column, newest first. */
    private static List<Article> inColumn(Store store, Article column) {
        List<Article> list = new ArrayList<>();
        for (Article a : store.articles) {
            if (a.column_id == column.id) {
                list.add(a);
            }
        }
        list.sort(Comparator.comparingLong((Article a) -> a.create_time).reversed());
        return list;
    }

    static int parseId(String id) {
        try {
            return Integer.parseInt(id.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /** Keeps the caller's comment (user_comment, fid) on that item. */
    static Comment addComment(Request req, String kind, String focusId) throws ApiError {
        String text = req.text("user_comment");
        if (text.isEmpty()) {
            throw new ApiError("请输入评论内容");
        }
        Comment c = new Comment();
        c.id = req.store().nextId();
        c.userId = req.user().id;
        c.focus_kind = kind;
        c.focus_id = focusId;
        c.fid = req.intParam("fid", 0);
        c.user_comment = text;
        c.create_time = req.store().now();
        req.store().comments.add(c);
        return c;
    }

    /** The comments on an item, oldest first. */
    static List<Comment> comments(Store store, String kind, String focusId) {
        List<Comment> list = new ArrayList<>();
        for (Comment c : store.comments) {
            if (c.focus_kind.equals(kind) && c.focus_id.equals(focusId)) {
                list.add(c);
            }
        }
        return list;
    }

    /** Rewrites an item's page (Store.pages[name]) with its title, text and comments. */
    static void showComments(Store store, String page, String title, String desc, String kind, String focusId) {
        StringBuilder html = new StringBuilder("<h1>").append(escape(title)).append("</h1><p>")
                .append(escape(desc)).append("</p><h2>评论</h2><ul>");
        for (Comment c : comments(store, kind, focusId)) {
            User author = store.users.get(c.userId);
            html.append("<li><b>").append(escape(author == null ? "" : author.user_nickname)).append("</b>：")
                    .append(escape(Codec.unbase64(c.user_comment))).append("</li>");
        }
        store.pages.put(page, html.append("</ul>").toString());
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
