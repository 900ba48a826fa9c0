// Stands in for the app's server (the backend behind NetConfig.BaseUrl): information details and comments (api.md domain E).
package appserver;

/**
 * Opening an information item (operate/{id}: its counts and whether the caller collected it; each
 * opening counts a read, and the user variant lists it in the caller's history) and commenting on
 * it (the comment shows on its page, infor_url).
 */
final class InformationRoutes implements Routes {

    @Override
    public void register(AppServer server) {
        server.route("POST", "v1/home/information/operate/{id}", InformationRoutes::operate);
        server.route("POST", "v1/user/information/operate/{id}", InformationRoutes::operate);
        server.route("POST", "v1/user/information/addComment", req -> {
            Information i = information(req.store(), req.text("focus_id"));
            if (i.infor_is_comment == -1) {
                throw new ApiError("该资讯不可评论");
            }
            String key = String.valueOf(i.id);
            ArticleRoutes.addComment(req, Comment.INFORMATION, key);
            ArticleRoutes.showComments(req.store(), "information" + i.id, i.infor_title, i.infor_desc, Comment.INFORMATION, key);
            return "";
        });
    }

    private static Object operate(Request req) throws ApiError {
        Store store = req.store();
        Information i = information(store, req.path("id"));
        i.read_number++;
        User user = req.path().startsWith("v1/user/") ? req.user() : null;
        if (user != null) {
            store.opened(user, i.infor_title, 1);
        }
        String key = String.valueOf(i.id);
        return J.obj("id", i.id, "infor_title", i.infor_title, "infor_is_share", i.infor_is_share,
                "infor_is_comment", i.infor_is_comment, "infor_is_collection", i.infor_is_collection,
                "collection_number", store.collectors(CollectionRoutes.INFORMATION, key),
                "comment_number", ArticleRoutes.comments(store, Comment.INFORMATION, key).size(),
                "user_is_collection", user != null && store.isCollected(user, CollectionRoutes.INFORMATION, key));
    }

    static Information information(Store store, String id) throws ApiError {
        Information i = store.information(ArticleRoutes.parseId(id));
        if (i == null) {
            throw new ApiError("资讯不存在");
        }
        return i;
    }
}
