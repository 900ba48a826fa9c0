// Stands in for the app's server (the backend behind NetConfig.BaseUrl): its HTTP core.
package appserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's server, in memory, on 127.0.0.1: the INetService paths under /app/, each answered
 * with {code, message, result} from the {@link Store}.
 * <p>
 * Tests and the app's launcher: {@code AppServer server = AppServer.start();}
 * {@code NetConfig.BaseUrl = server.baseUrl();} ... {@code server.stop();}
 * A person: {@code java -cp ... appserver.AppServer [port]}.
 * <p>
 * The access token is read from the header {@code access_token} (also {@code Authorization: Bearer}
 * and {@code token}). It is required on v1/user/** and v2/course/**: none → 10000, unknown or
 * expired → 10004, revoked → 10006. Other routes resolve it when present.
 */
public final class AppServer {

    /** Answers one route: the result object (serialized as "result"), or throws ApiError. */
    public interface Handler {
        Object handle(Request req) throws ApiError;
    }

    /** A body sent as is instead of the JSON envelope (files, pages, images). */
    public static final class Raw {
        final String contentType;
        final byte[] bytes;

        public Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** A registered route. delayMs holds its answer back (before the store is locked). */
    public static final class Route {
        final String verb;
        final String[] segments;
        final Handler handler;
        public long delayMs;

        Route(String verb, String pattern, Handler handler) {
            this.verb = verb;
            this.segments = pattern.split("/");
            this.handler = handler;
        }

        /** The {name} values when the path matches, else null. */
        Map<String, String> match(String[] path) {
            if (path.length != segments.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                String seg = segments[i];
                if (seg.startsWith("{") && seg.endsWith("}")) {
                    params.put(seg.substring(1, seg.length() - 1), path[i]);
                } else if (!seg.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }

        int literals() {
            int n = 0;
            for (String seg : segments) {
                n += seg.startsWith("{") ? 0 : 1;
            }
            return n;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private ExecutorService pool;
    /** Print each request and its code on stdout. */
    public volatile boolean verbose;

    /** A server with a fresh, seeded store; not listening until {@link #listen}. */
    public AppServer() {
        store = new Store();
        Seed.fill(store);
        for (Routes domain : Domains.all()) {
            domain.register(this);
        }
    }

    /** Starts a new server on a free loopback port. */
    public static AppServer start() {
        return start(0);
    }

    /** Starts a new server on that loopback port (0: a free one). */
    public static AppServer start(int port) {
        AppServer server = new AppServer();
        server.listen(port);
        return server;
    }

    public static void main(String[] args) {
        AppServer server = new AppServer();
        server.verbose = true;
        server.store.printSms = true;
        server.listen(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("App server stand-in at " + server.baseUrl()
                + " (token header: access_token; SMS codes are printed here). Ctrl-C stops it.");
    }

    public synchronized void listen(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "appserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for NetConfig.BaseUrl: http://127.0.0.1:PORT/app/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/app/";
    }

    public Store store() {
        return store;
    }

    /** The last SMS code sent to a phone, as its owner reads it on the phone (null if none). */
    public String lastSmsCode(String phone) {
        return store.lastSmsCode(phone);
    }

    /** Adds a route: verb GET/POST, pattern under /app/ with {name} segments, e.g. "v1/user/address/delete/{id}". */
    public Route route(String verb, String pattern, Handler handler) {
        Route route = new Route(verb, pattern, handler);
        routes.add(route);
        return route;
    }

    private void exchange(HttpExchange ex) throws IOException {
        int code;
        String message;
        Object result = null;
        String verb = ex.getRequestMethod();
        String rawPath = ex.getRequestURI().getRawPath();
        try {
            byte[] body = readAll(ex.getRequestBody());
            if (!rawPath.startsWith("/app/")) {
                throw new ApiError(404, "接口不存在");
            }
            String path = decode(rawPath.substring(5));
            String[] segs = path.split("/");
            Route found = null;
            Map<String, String> params = null;
            boolean otherVerb = false;
            for (Route route : routes) {
                Map<String, String> m = route.match(segs);
                if (m == null) {
                    continue;
                }
                if (!route.verb.equalsIgnoreCase(verb)) {
                    otherVerb = true;
                } else if (found == null || route.literals() > found.literals()) {
                    found = route;
                    params = m;
                }
            }
            if (found == null) {
                throw new ApiError(otherVerb ? 405 : 404, otherVerb ? "请求方式错误" : "接口不存在");
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/app/";
            Request req = new Request(verb, path, base, ex.getRequestHeaders(),
                    ex.getRequestURI().getRawQuery(), body, params, store);
            if (found.delayMs > 0) {
                Thread.sleep(found.delayMs);
            }
            synchronized (store) {
                boolean needsLogin = path.startsWith("v1/user/") || path.startsWith("v2/course/");
                Store.Session session;
                try {
                    session = store.session(req.token());
                } catch (ApiError e) {
                    // A bad token fails only where a login is needed; other routes answer as to a guest.
                    if (needsLogin) {
                        throw e;
                    }
                    session = null;
                }
                if (session == null && needsLogin) {
                    throw new ApiError(ApiError.NOT_LOGGED_IN, "请先登录");
                }
                req.setCaller(session, session == null ? null : store.users.get(session.userId));
                result = found.handler.handle(req);
            }
            if (result instanceof Raw) {
                Raw raw = (Raw) result;
                log(verb, rawPath, 0);
                send(ex, 200, raw.contentType, raw.bytes);
                return;
            }
            code = 0;
            message = "success";
            if (result == null) {
                result = "";
            }
        } catch (ApiError e) {
            code = e.getCode();
            message = e.getMessage();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            code = 500;
            message = "服务器繁忙";
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            message = "服务器错误";
        }
        log(verb, rawPath, code);
        Map<String, Object> envelope = J.obj("code", code, "message", message, "result", code == 0 ? result : null);
        int status = code == 404 || code == 405 ? code : 200;
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private void log(String verb, String path, int code) {
        if (verbose) {
            System.out.println(verb + " " + path + " -> " + code);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}
