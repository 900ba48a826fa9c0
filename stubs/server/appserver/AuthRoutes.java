// Stands in for the app's server (the backend behind NetConfig.BaseUrl): login, SMS codes and tokens (api.md domain A).
package appserver;

/**
 * SMS codes (checked per phone, valid once), register, password and code login, forgotten and
 * changed password, phone change, refresh, log out, the WeChat/QQ token exchange with phone
 * binding, the WeChat/QQ binds of a logged-in user and the push id.
 */
final class AuthRoutes implements Routes {

    @Override
    public void register(AppServer server) {
        server.route("POST", "v1/login/code", req -> {
            req.store().sendSms(phone(req, "mobile_tel"));
            return "";
        });
        server.route("POST", "v1/login/forget/code", req -> {
            String phone = phone(req, "mobile_tel");
            known(req.store(), phone);
            req.store().sendSms(phone);
            return "";
        });
        // Change password (update) and change phone (change): a code to the caller's own phone.
        server.route("POST", "v1/user/center/update/code", AuthRoutes::ownPhoneCode);
        server.route("POST", "v1/user/center/change/code", AuthRoutes::ownPhoneCode);

        server.route("POST", "v1/login/register", req -> {
            Store store = req.store();
            String phone = phone(req, "mobile_tel");
            if (store.userByPhone(phone) != null) {
                throw new ApiError("该手机号已注册,请直接登录");
            }
            String password = password(req, "password");
            store.useSms(phone, req.param("code"));
            User user = store.addUser(phone, password);
            return login(req, user);
        });
        server.route("POST", "v1/login/userLogin", req -> {
            Store store = req.store();
            User user = store.userByPhone(req.text("userName"));
            if (user == null || user.password == null || !user.password.equals(req.param("userPassword"))) {
                throw new ApiError("账号或密码错误");
            }
            return login(req, user);
        });
        server.route("POST", "v1/login/userLoginCode", req -> {
            Store store = req.store();
            String phone = phone(req, "userName");
            User user = known(store, phone);
            store.useSms(phone, req.param("code"));
            return login(req, user);
        });
        server.route("POST", "v1/login/reset/password", req -> {
            Store store = req.store();
            String phone = phone(req, "mobile_tel");
            User user = known(store, phone);
            String password = password(req, "password");
            store.useSms(phone, req.param("code"));
            user.password = password;
            store.revokeLogins(user, null);
            return tokens(store.login(user));
        });
        server.route("POST", "v1/user/center/update/message", req -> {
            Store store = req.store();
            User user = req.user();
            String phone = phone(req, "mobile_tel");
            if (!phone.equals(user.phone)) {
                throw new ApiError("手机号与当前账号不一致");
            }
            String password = password(req, "password");
            store.useSms(phone, req.param("code"));
            user.password = password;
            store.revokeLogins(user, req.session());
            return "";
        });
        // 'mark' is always "1" (HomeModel passes the literal): the phone tells the two steps apart.
        server.route("POST", "v1/user/center/update/phone", req -> {
            Store store = req.store();
            User user = req.user();
            String phone = phone(req, "mobile_tel");
            if (phone.equals(user.phone)) {
                store.useSms(phone, req.param("code"));
                user.phoneCheckedAt = store.now();
                return "";
            }
            if (user.phoneCheckedAt == 0 || store.now() - user.phoneCheckedAt > store.phoneChangeValidMs) {
                throw new ApiError("请先验证原手机号");
            }
            if (store.userByPhone(phone) != null) {
                throw new ApiError("该手机号已被其他账号使用");
            }
            store.useSms(phone, req.param("code"));
            user.phone = phone;
            user.phoneCheckedAt = 0;
            return "";
        });

        server.route("POST", "v1/login/refresh/token", req -> {
            Store store = req.store();
            String refresh = req.header("refresh_token");
            if (Request.isEmpty(refresh)) {
                refresh = req.param("refresh_token");
            }
            Store.Session old = Request.isEmpty(refresh) ? null : store.refreshTokens.get(refresh.trim());
            if (old == null || old.state == Store.Session.State.LOGGED_OUT || old.state == Store.Session.State.REFRESHED
                    || !store.users.containsKey(old.userId)) {
                throw new ApiError(ApiError.LOGIN_EXPIRED, "登录已过期,请重新登录");
            }
            if (old.state == Store.Session.State.REVOKED) {
                throw new ApiError(ApiError.LOGIN_REVOKED, "账号密码已泄漏,请重新登录");
            }
            old.state = Store.Session.State.REFRESHED;
            return tokens(store.login(store.users.get(old.userId)));
        });
        server.route("POST", "v1/user/center/loginOut", req -> {
            req.session().state = Store.Session.State.LOGGED_OUT;
            return "";
        });

        // WeChat: the auth code stands for the WeChat account (its openid). QQ: the openid.
        server.route("POST", "v1/party/wx/getWxToken", req -> thirdPartyLogin(req, "wx", req.text("code")));
        server.route("POST", "v1/party/qq/getQQToken", req -> thirdPartyLogin(req, "qq", req.text("openid")));
        server.route("POST", "v1/login/bindPhone", req -> {
            Store store = req.store();
            String phone = phone(req, "username");
            String[] pending = store.thirdPartySecrets.get(req.text("secret_key"));
            if (pending == null) {
                throw new ApiError("授权已失效,请重新授权登录");
            }
            User user = store.userByPhone(phone);
            String linked = user == null ? null : "wx".equals(pending[0]) ? user.wx_openid : user.qq_openid;
            if (linked != null && !linked.equals(pending[1])) {
                throw new ApiError("该手机号已绑定其他" + ("wx".equals(pending[0]) ? "微信" : "QQ") + "账号");
            }
            store.useSms(phone, req.param("code"));
            if (user == null) {
                user = store.addUser(phone, null);
            }
            link(store, user, pending[0], pending[1]);
            store.thirdPartySecrets.remove(req.text("secret_key"));
            return login(req, user);
        });
        server.route("POST", "v1/user/party/wx/bindWx", req -> bind(req, "wx", req.text("code")));
        server.route("POST", "v1/user/party/qq/bindQQ", req -> bind(req, "qq", req.text("openid")));

        server.route("POST", "v1/login/jiguang/register", req -> {
            String id = req.text("registration_id");
            if (id.isEmpty()) {
                throw new ApiError("registration_id 为空");
            }
            if (req.user() != null) {
                req.user().registration_id = id;
            } else if (!req.store().deviceRegistrationIds.contains(id)) {
                req.store().deviceRegistrationIds.add(id);
            }
            return "";
        });
    }

    private static Object ownPhoneCode(Request req) throws ApiError {
        String phone = phone(req, "mobile_tel");
        if (!phone.equals(req.user().phone)) {
            throw new ApiError("手机号与当前账号不一致");
        }
        req.store().sendSms(phone);
        return "";
    }

    /** Linked account → status 1 with tokens; otherwise status 0 and a secret for v1/login/bindPhone. */
    private static Object thirdPartyLogin(Request req, String kind, String openid) throws ApiError {
        Store store = req.store();
        if (openid.isEmpty()) {
            throw new ApiError("授权失败,请重试");
        }
        User user = linkedUser(store, kind, openid);
        if (user != null) {
            Store.Session session = store.login(user);
            return J.obj("status", 1, "access_token", session.accessToken, "refresh_token", session.refreshToken, "code", "");
        }
        return J.obj("status", 0, "access_token", "", "refresh_token", "", "code", store.secretFor(kind, openid));
    }

    private static Object bind(Request req, String kind, String openid) throws ApiError {
        Store store = req.store();
        User user = req.user();
        if (openid.isEmpty()) {
            throw new ApiError("授权失败,请重试");
        }
        String name = "wx".equals(kind) ? "微信" : "QQ";
        User other = linkedUser(store, kind, openid);
        if (other != null && other != user) {
            throw new ApiError("该" + name + "已绑定其他账号");
        }
        String current = "wx".equals(kind) ? user.wx_openid : user.qq_openid;
        if (current != null && !current.equals(openid)) {
            throw new ApiError("已绑定其他" + name + "账号");
        }
        if (current == null) {
            link(store, user, kind, openid);
        }
        return "";
    }

    /** Links a WeChat/QQ account to the user; the first link does the newcomer task bind_wx / bind_qq. */
    private static void link(Store store, User user, String kind, String openid) {
        boolean first;
        if ("wx".equals(kind)) {
            first = user.wx_openid == null;
            user.wx_openid = openid;
        } else {
            first = user.qq_openid == null;
            user.qq_openid = openid;
        }
        if (first) {
            store.taskDone(user, "bind_" + kind);
        }
    }

    private static User linkedUser(Store store, String kind, String openid) {
        for (User user : store.users.values()) {
            if (openid.equals("wx".equals(kind) ? user.wx_openid : user.qq_openid)) {
                return user;
            }
        }
        return null;
    }

    private static Object tokens(Store.Session session) {
        return J.obj("access_token", session.accessToken, "refresh_token", session.refreshToken);
    }

    /** A new login for the user, keeping the push id sent with it. */
    private static Object login(Request req, User user) {
        String id = req.text("registration_id");
        if (!id.isEmpty()) {
            user.registration_id = id;
        }
        return tokens(req.store().login(user));
    }

    private static String phone(Request req, String field) throws ApiError {
        String phone = req.text(field);
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError("请输入正确的手机号");
        }
        return phone;
    }

    private static User known(Store store, String phone) throws ApiError {
        User user = store.userByPhone(phone);
        if (user == null) {
            throw new ApiError("该手机号未注册");
        }
        return user;
    }

    /** The app's rule: 6 to 18 characters. */
    private static String password(Request req, String field) throws ApiError {
        String password = req.param(field, "");
        if (password.length() < 6 || password.length() > 18) {
            throw new ApiError("密码长度应为6-18位");
        }
        return password;
    }
}
