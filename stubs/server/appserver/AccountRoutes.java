// Stands in for the app's server (the backend behind NetConfig.BaseUrl): the user centre (api.md domain B).
package appserver;

/**
 * Base info, profile update, avatar upload, balance and the share task. The profile fields other
 * than the avatar travel only inside the RSA-encrypted 'data' field, which the stand-in cannot
 * read (it holds no private key): an update keeps the avatar and leaves the other fields as they were.
 */
final class AccountRoutes implements Routes {

    @Override
    public void register(AppServer server) {
        server.route("GET", "v1/user/center/base", req -> userinfo(req, req.user()));
        server.route("POST", "v1/user/center/base/updateBase", req -> {
            User user = req.user();
            String picture = req.text("user_picture");
            if (!picture.isEmpty()) {
                user.user_picture = picture;
            }
            user.is_first_update = 1;
            req.store().taskDone(user, "profile");
            return "";
        });
        // The avatar file; the app then saves the returned URL through updateBase.
        server.route("POST", "v1/user/center/base/file", req -> {
            Request.Part part = req.file("file");
            if (part == null || part.bytes.length == 0) {
                throw new ApiError("请选择图片");
            }
            return req.url(FileRoutes.save(req.store(), part));
        });
        server.route("POST", "v1/user/center/moneys", req -> J.obj("id", req.user().id, "riches", req.user().riches));
        server.route("POST", "v1/user/share/task", req -> {
            req.store().taskDone(req.user(), "share");
            return "";
        });
    }

    /** Userinfo: {sign_status, sign_mobile, info:{...}}. */
    private static Object userinfo(Request req, User u) {
        Object info = J.obj(
                "id", u.id,
                "user_nickname", u.user_nickname,
                "user_picture", req.url(u.user_picture),
                "type_id", u.type_id,
                "identity_id", u.identity_id,
                "integral_count", u.integral_count,
                "user_sex", u.user_sex,
                "user_year", u.user_year,
                "user_education_id", u.user_education_id,
                "user_industry", u.user_industry,
                "user_vocation", u.user_vocation,
                "default_address_id", u.default_address_id,
                "cumulative_sign_in", u.cumulative_sign_in,
                "is_first_update", u.is_first_update,
                "bind_qq", u.qq_openid == null ? 0 : 1,
                "bind_wx", u.wx_openid == null ? 0 : 1,
                "bind_ios", 0);
        return J.obj("sign_status", u.sign_status, "sign_mobile", u.phone, "info", info);
    }
}
