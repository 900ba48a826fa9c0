// Stands in for the app's server (the backend behind NetConfig.BaseUrl): one parsed request.
package appserver;

import com.sun.net.httpserver.Headers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A request as the handlers see it: the path under /app/ with its {name} segments, the query, the
 * urlencoded form (repeated keys keep every value; {@link #param} takes the first) or the
 * multipart parts, the caller's token and, once resolved, the caller.
 */
public final class Request {

    /** One part of a multipart body. */
    public static final class Part {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        Part(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("\\bfilename=\"([^\"]*)\"");

    private final String verb;
    private final String path;
    private final String base;
    private final Headers headers;
    private final Map<String, String> pathParams;
    private final Map<String, List<String>> query;
    private final Map<String, List<String>> form = new LinkedHashMap<>();
    private final List<Part> parts = new ArrayList<>();
    private final byte[] body;
    private final Store store;
    private Store.Session session;
    private User user;

    Request(String verb, String path, String base, Headers headers, String rawQuery, byte[] body,
            Map<String, String> pathParams, Store store) {
        this.verb = verb;
        this.path = path;
        this.base = base;
        this.headers = headers;
        this.body = body;
        this.pathParams = pathParams;
        this.store = store;
        this.query = parseUrlencoded(rawQuery);
        String type = headers.getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("multipart/")) {
            parseMultipart(headers.getFirst("Content-Type"));
        } else if (type.startsWith("application/x-www-form-urlencoded") || (type.isEmpty() && body.length > 0)) {
            form.putAll(parseUrlencoded(new String(body, StandardCharsets.UTF_8)));
        }
    }

    public String verb() {
        return verb;
    }

    /** The path under /app/, e.g. "v1/login/code". */
    public String path() {
        return path;
    }

    /** A {name} segment of the route pattern. */
    public String path(String name) {
        return pathParams.get(name);
    }

    /** The first value of a form field, query parameter or text part, or null when absent. */
    public String param(String name) {
        List<String> values = params(name);
        return values.isEmpty() ? null : values.get(0);
    }

    /** The first value, or def when absent. */
    public String param(String name, String def) {
        String value = param(name);
        return value == null ? def : value;
    }

    /** The first value trimmed, or "" when absent. */
    public String text(String name) {
        return param(name, "").trim();
    }

    public int intParam(String name, int def) {
        String value = param(name);
        if (value == null) {
            return def;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The 'page' parameter, counted from 1. */
    public int page() {
        return Math.max(1, intParam("page", 1));
    }

    /** Every value of a field (form first, then query, then text parts), e.g. "picture[]". */
    public List<String> params(String name) {
        List<String> values = new ArrayList<>();
        values.addAll(form.getOrDefault(name, Collections.<String>emptyList()));
        values.addAll(query.getOrDefault(name, Collections.<String>emptyList()));
        for (Part part : parts) {
            if (name.equals(part.name) && part.filename == null) {
                values.add(new String(part.bytes, StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    /** The first multipart part of that name that carries a file, or null. */
    public Part file(String name) {
        for (Part part : parts) {
            if (name.equals(part.name) && part.filename != null) {
                return part;
            }
        }
        return null;
    }

    public byte[] body() {
        return body;
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    /** The app's access token: header access_token, else Authorization: Bearer, else token. */
    public String token() {
        String token = header("access_token");
        if (isEmpty(token)) {
            String auth = header("Authorization");
            if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
                token = auth.substring(7);
            }
        }
        if (isEmpty(token)) {
            token = header("token");
        }
        return token == null ? "" : token.trim();
    }

    public Store store() {
        return store;
    }

    /** The caller: always set on v1/user/** and v2/course/**, set on other routes when a valid token came. */
    public User user() {
        return user;
    }

    /** The caller's login session (null when there is no caller). */
    public Store.Session session() {
        return session;
    }

    void setCaller(Store.Session session, User user) {
        this.session = session;
        this.user = user;
    }

    /** A URL the app can open: a stored relative path ("page/about") under this server's /app/. */
    public String url(String relative) {
        if (relative == null || relative.isEmpty() || relative.startsWith("http://") || relative.startsWith("https://")) {
            return relative == null ? "" : relative;
        }
        return base + relative;
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static Map<String, List<String>> parseUrlencoded(String raw) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private void parseMultipart(String contentType) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!m.find()) {
            return;
        }
        // ISO-8859-1 maps each byte to one char, so the part bodies come back byte for byte.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + m.group(1);
        for (String chunk : all.split(Pattern.quote(delimiter))) {
            if (chunk.startsWith("--") || chunk.trim().isEmpty()) {
                continue;
            }
            if (chunk.startsWith("\r\n")) {
                chunk = chunk.substring(2);
            }
            int split = chunk.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = new String(chunk.substring(0, split).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String content = chunk.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = null;
            String filename = null;
            String type = null;
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    Matcher n = NAME.matcher(line);
                    name = n.find() ? n.group(1) : null;
                    Matcher f = FILENAME.matcher(line);
                    filename = f.find() ? f.group(1) : null;
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            if (name != null) {
                parts.add(new Part(name, filename, type, content.getBytes(StandardCharsets.ISO_8859_1)));
            }
        }
    }
}
