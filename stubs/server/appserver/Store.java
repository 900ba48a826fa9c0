// Stands in for the app's server (the backend behind NetConfig.BaseUrl): the state it keeps in memory.
package appserver;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;

/**
 * All state of the stand-in: the clock, users, SMS codes, login sessions, the catalogue (seeded by
 * {@link Seed}) and what the actions store. The server runs each handler while holding this
 * object's lock; tests and runs call the public methods (lastSmsCode, setNow, ...) from outside.
 */
public final class Store {

    /** An SMS code sent to a phone: valid once, for that phone, until it expires. */
    static final class Sms {
        final String code;
        final long sentAt;
        boolean used;

        Sms(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    /** A login: an access token and its refresh token for one user. */
    public static final class Session {
        public enum State { ACTIVE, LOGGED_OUT, REFRESHED, REVOKED }

        public final String accessToken;
        public final String refreshToken;
        public final int userId;
        public final long issuedAt;
        public State state = State.ACTIVE;

        Session(String accessToken, String refreshToken, int userId, long issuedAt) {
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.userId = userId;
            this.issuedAt = issuedAt;
        }
    }

    /** A push message (v1/user/news/list); userId 0 sends it to everyone. */
    public static final class PushMessage {
        public int id;
        public int userId;
        public String sms_title;
        /** 1 Q&A, 2 article (id = article id), 3 course (id = course uid), 4 detail page, 5 web page. */
        public int type_id;
        public String url = "";
        public String dic = "";
        public String picture = "";
        public long add_time;
    }

    /** An instant news item (v1/home/instant/list). */
    public static final class InstantNews {
        public int id;
        public String instant_title;
        public String instant_desc;
        /** 2 is shown in red. */
        public int instant_is_important = 1;
        public String url = "";
        public long create_time;
    }

    /** A help entry (v1/help/list). */
    public static final class HelpItem {
        public final String title;
        public final String content;

        public HelpItem(String title, String content) {
            this.title = title;
            this.content = content;
        }
    }

    /** A feedback the app sent (v1/user/suggest); the app never reads it back. */
    public static final class Feedback {
        public int userId;
        public String content;
        public List<String> pictures;
        public String contact_way;
        public long time;
    }

    /** An uploaded file, served back at files/{id}. */
    public static final class StoredFile {
        public String name;
        public String contentType;
        public byte[] bytes;
    }

    private final SecureRandom random = new SecureRandom();
    private long clockOffset;
    private int lastId = 1000;

    /** How long an SMS code and an access token stay valid. */
    public long smsValidMs = 5 * 60 * 1000L;
    public long tokenValidMs = 7 * 24 * 3600 * 1000L;
    /** How long the first step of a phone change (old phone confirmed) holds. */
    public long phoneChangeValidMs = 10 * 60 * 1000L;

    public final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Session> refreshTokens = new HashMap<>();
    /** Secret keys given by getWxToken/getQQToken for unlinked accounts: secret → {"wx"|"qq", openid}. */
    final Map<String, String[]> thirdPartySecrets = new HashMap<>();
    /** Push ids sent while logged out (v1/login/jiguang/register). */
    public final List<String> deviceRegistrationIds = new ArrayList<>();
    /** Called on each Store.taskDone(user, key), e.g. to credit points. */
    public final List<BiConsumer<User, String>> taskListeners = new CopyOnWriteArrayList<>();

    public final List<Teacher> teachers = new ArrayList<>();
    public final List<Article> articles = new ArrayList<>();
    public final List<Course> courses = new ArrayList<>();
    public final List<Information> informations = new ArrayList<>();
    public final List<Banner> banners = new ArrayList<>();
    public final List<Active> actives = new ArrayList<>();
    public final List<MallItem> mall = new ArrayList<>();
    public final List<Comment> comments = new ArrayList<>();
    /**
     * How v1/user/collection/list shows a collected item of each kind (User.Collected): (request,
     * item id) → the Enshrine content, null when the item is gone. The part owning a kind adds it.
     */
    public final Map<Integer, BiFunction<Request, String, Object>> collectionViews = new HashMap<>();
    /** Search words → how often they were searched (v1/home/search/hot). */
    public final Map<String, Integer> searches = new HashMap<>();

    public final List<PushMessage> messages = new ArrayList<>();
    public final List<InstantNews> instants = new ArrayList<>();
    public final List<HelpItem> help = new ArrayList<>();
    public final List<Feedback> feedback = new ArrayList<>();
    public final Map<String, StoredFile> files = new HashMap<>();
    /** HTML pages served at page/{name} (about, protocol, article bodies, ...). */
    public final Map<String, String> pages = new HashMap<>();

    /** v1/about: the fields of About; URLs are paths under /app/. */
    public final Map<String, String> about = new LinkedHashMap<>();
    /** v1/config/message: 1 shows the VIP entry / the WeChat and QQ login row. */
    public int vip_status = 1;
    public int third_status = 1;
    public String vip_url = "page/vip";

    // Courses, chat rooms, questions, points and shop (api.md domains G, H, I, K; Seed.courseAndPoints).
    public final List<Series> series = new ArrayList<>();
    public final List<CourseComment> courseComments = new ArrayList<>();
    /** The chat-room messages the server holds, per room (Course.sdk_id), oldest first. */
    public final Map<String, List<ChatMessage>> chatMessages = new HashMap<>();
    /** The live key points per room (Course.sdk_id), oldest first. */
    public final Map<String, List<LivePoint>> livePoints = new HashMap<>();
    public final List<Question> questions = new ArrayList<>();
    public final List<PointTask> tasks = new ArrayList<>();
    /** The points of the days 1..7 of a sign-in cycle. */
    public int[] signPoints = {5, 5, 10, 10, 15, 15, 20};
    /** v1/integral/explain. */
    public final List<HelpItem> integralExplain = new ArrayList<>();
    public final List<ShopItem> shopItems = new ArrayList<>();

    /** Print each SMS code sent on stdout (for a person running the server). */
    public volatile boolean printSms;

    // ---- clock ----

    /** The stand-in's time in epoch ms: the system clock moved by what setNow/advance set. */
    public synchronized long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    /** Sets the stand-in's clock to that instant; it runs on from there. */
    public synchronized void setNow(long epochMs) {
        clockOffset = epochMs - System.currentTimeMillis();
    }

    /** Moves the stand-in's clock by ms (e.g. a day for the next sign-in). */
    public synchronized void advance(long ms) {
        clockOffset += ms;
    }

    /** The calendar day of a stand-in instant, in the system time zone. */
    public LocalDate day(long epochMs) {
        return Instant.ofEpochMilli(epochMs).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    public LocalDate today() {
        return day(now());
    }

    public synchronized int nextId() {
        return ++lastId;
    }

    // ---- users ----

    public synchronized User userByPhone(String phone) {
        for (User user : users.values()) {
            if (user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    /** A new account for a phone, with the default profile. */
    public synchronized User addUser(String phone, String password) {
        User user = new User();
        user.id = nextId();
        user.phone = phone;
        user.password = password;
        user.user_nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        user.user_picture = "img/user" + user.id + ".png";
        users.put(user.id, user);
        return user;
    }

    /** Records that the user did a task (share, bind_wx, bind_qq, profile, ...) now. */
    public synchronized void taskDone(User user, String key) {
        user.taskEvents.add(new User.TaskEvent(key, now()));
        for (BiConsumer<User, String> listener : taskListeners) {
            listener.accept(user, key);
        }
    }

    // ---- SMS codes ----

    /** Sends a new 6-digit code to the phone; it replaces the phone's earlier code. */
    public synchronized String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(phone, new Sms(code, now()));
        if (printSms) {
            System.out.println("[sms] " + phone + ": " + code);
        }
        return code;
    }

    /** The last code sent to the phone, as its owner reads it (null if none was sent). */
    public synchronized String lastSmsCode(String phone) {
        Sms s = sms.get(phone);
        return s == null ? null : s.code;
    }

    /** Checks a code for a phone and uses it up; a wrong code leaves it valid. */
    public synchronized void useSms(String phone, String code) throws ApiError {
        Sms s = sms.get(phone);
        if (Request.isEmpty(code)) {
            throw new ApiError("请输入验证码");
        }
        if (s == null || s.used || now() - s.sentAt > smsValidMs) {
            throw new ApiError("验证码已失效,请重新获取");
        }
        if (!s.code.equals(code.trim())) {
            throw new ApiError("验证码错误");
        }
        s.used = true;
    }

    // ---- sessions ----

    /** A new login for the user: a fresh access token and refresh token. */
    public synchronized Session login(User user) {
        Session session = new Session(token(), token(), user.id, now());
        sessions.put(session.accessToken, session);
        refreshTokens.put(session.refreshToken, session);
        return session;
    }

    /** Revokes the user's other logins (their tokens then answer 10006); keep may be null. */
    public synchronized void revokeLogins(User user, Session keep) {
        for (Session session : sessions.values()) {
            if (session.userId == user.id && session != keep && session.state == Session.State.ACTIVE) {
                session.state = Session.State.REVOKED;
            }
        }
    }

    /**
     * The caller of a token: null for no token; 10004 for an unknown, expired, logged-out or
     * refreshed token; 10006 for a revoked one.
     */
    synchronized Session session(String accessToken) throws ApiError {
        if (Request.isEmpty(accessToken)) {
            return null;
        }
        Session session = sessions.get(accessToken);
        if (session != null && session.state == Session.State.REVOKED) {
            throw new ApiError(ApiError.LOGIN_REVOKED, "账号密码已泄漏,请重新登录");
        }
        if (session == null || session.state != Session.State.ACTIVE || now() - session.issuedAt > tokenValidMs
                || !users.containsKey(session.userId)) {
            throw new ApiError(ApiError.LOGIN_EXPIRED, "登录已过期,请重新登录");
        }
        return session;
    }

    synchronized String secretFor(String kind, String openid) {
        String secret = token();
        thirdPartySecrets.put(secret, new String[]{kind, openid});
        return secret;
    }

    private String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    // ---- catalogue look-ups ----

    public synchronized Teacher teacher(int id) {
        for (Teacher teacher : teachers) {
            if (teacher.id == id) {
                return teacher;
            }
        }
        return null;
    }

    public synchronized Article article(int id) {
        for (Article article : articles) {
            if (article.id == id) {
                return article;
            }
        }
        return null;
    }

    public synchronized Course course(String uid) {
        for (Course course : courses) {
            if (course.uid.equals(uid)) {
                return course;
            }
        }
        return null;
    }

    public synchronized Information information(int id) {
        for (Information information : informations) {
            if (information.id == id) {
                return information;
            }
        }
        return null;
    }

    public synchronized Series series(int id) {
        for (Series s : series) {
            if (s.id == id) {
                return s;
            }
        }
        return null;
    }

    // ---- per-user collections and history ----

    /** Whether the user collected that item (kind: the Enshrine type; see User.Collected). */
    public synchronized boolean isCollected(User user, int kind, String id) {
        for (User.Collected c : user.collections) {
            if (c.kind == kind && c.id.equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** Collects an item for the user; an error if it is already collected. */
    public synchronized void collect(User user, int kind, String id) throws ApiError {
        if (isCollected(user, kind, id)) {
            throw new ApiError("已收藏");
        }
        user.collections.add(new User.Collected(kind, id, now()));
    }

    /** Drops an item from the user's collection; an error if it was not collected. */
    public synchronized void uncollect(User user, int kind, String id) throws ApiError {
        if (!user.collections.removeIf(c -> c.kind == kind && c.id.equals(id))) {
            throw new ApiError("未收藏");
        }
    }

    /** How many users collected that item. */
    public synchronized int collectors(int kind, String id) {
        int n = 0;
        for (User user : users.values()) {
            n += isCollected(user, kind, id) ? 1 : 0;
        }
        return n;
    }

    /** Records that the user opened something now (type 1/2 read, 3 watched); it replaces an earlier entry for it. */
    public synchronized void opened(User user, String title, int type) {
        user.history.removeIf(o -> o.type == type && o.title.equals(title));
        user.history.add(new User.Opened(title, type, now()));
    }

    public synchronized Question question(int id) {
        for (Question question : questions) {
            if (question.id == id) {
                return question;
            }
        }
        return null;
    }

    public synchronized ShopItem shopItem(int id) {
        for (ShopItem item : shopItems) {
            if (item.id == id) {
                return item;
            }
        }
        return null;
    }

    // ---- what people do outside the app ----

    /**
     * The teacher answers a question, as a teacher does from the teachers' side (which the app
     * has no screen for): the asker then sees it answered. Throws for an unknown question.
     */
    public synchronized void answerQuestion(int questionId, String answer) {
        Question question = question(questionId);
        if (question == null) {
            throw new IllegalArgumentException("no question " + questionId);
        }
        if (question.question_status != 1) {
            Teacher teacher = teacher(question.teacher_id);
            if (teacher != null) {
                teacher.teacher_answer++;
            }
        }
        question.question_status = 1;
        question.question_answer = answer;
        question.answer_time = now();
    }
}
