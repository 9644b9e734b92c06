/*
 * Routes requests from the JDK HTTP server to handlers and gives handlers the request pieces and
 * reply helpers they use. The Router receives each exchange and builds a Call from it: the
 * upper-cased method, the host (from an absolute request URI, else the Host header, with any port
 * removed), the raw path, the decoded query, and the whole body read at once. It then tries the
 * routes in the order they were added, and the first one whose method, host and path segments
 * match is used. Unless that route's pattern was marked open, Users.tokenAccepted must accept the
 * call, or the reply is 401. Handlers run one at a time under a shared lock, and they answer with
 * a Reply, usually holding an ok, failed or api wrapper map. No match gives 404, a thrown
 * exception gives 500, and the exchange is closed in every case.
 */
package localserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The plumbing of the backend's stand-in: the routes each area adds, the request as a handler reads
 * it (path values, query, JSON, form and multipart bodies, headers) and the reply it gives. The app
 * reaches this server as an HTTP proxy, so a request line carries the whole URL and the host stays
 * known; routes match on the path and name a host only where two hosts share a path.
 */
public final class Http {

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Handlers run one at a time: the areas' state needs no locks of its own. */
    private static final Object LOCK = new Object();

    private Http() {
    }

    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    /** Routes by method and path; unknown paths answer 404 and are printed on the console. */
    public static final class Router implements HttpHandler {
        private final List<Route> routes = new ArrayList<>();
        private final Set<String> openPaths = new HashSet<>();

        public void get(String pattern, Handler handler) {
            add("GET", null, pattern, handler);
        }

        public void post(String pattern, Handler handler) {
            add("POST", null, pattern, handler);
        }

        public void put(String pattern, Handler handler) {
            add("PUT", null, pattern, handler);
        }

        public void delete(String pattern, Handler handler) {
            add("DELETE", null, pattern, handler);
        }

        /** host null matches any host; a host that starts with "." matches its subdomains. */
        public void add(String method, String host, String pattern, Handler handler) {
            routes.add(new Route(method, host, pattern, handler));
        }

        /**
         * Paths that take no session token: a stale "token" header on them is not refused (the
         * registration steps, and the refresh that renews the token).
         */
        public void open(String... patterns) {
            for (String p : patterns) {
                openPaths.add(p.toLowerCase(Locale.ROOT));
            }
        }

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            try {
                Call call = new Call(exchange);
                Reply reply = null;
                for (Route route : routes) {
                    Map<String, String> values = route.match(call);
                    if (values != null) {
                        call.pathValues = values;
                        if (!openPaths.contains(route.pattern.toLowerCase(Locale.ROOT)) && !Users.tokenAccepted(call)) {
                            reply = Reply.status(401, "token refused");
                        } else {
                            synchronized (LOCK) {
                                reply = route.handler.handle(call);
                            }
                        }
                        break;
                    }
                }
                if (reply == null) {
                    System.out.println("404 " + call.method + " " + call.url);
                    reply = Reply.status(404, "no such endpoint");
                } else {
                    System.out.println(reply.status + " " + call.method + " " + call.url);
                }
                reply.send(exchange);
            } catch (Exception e) {
                System.out.println("500 " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + ": " + e);
                e.printStackTrace(System.out);
                Reply.status(500, String.valueOf(e)).send(exchange);
            } finally {
                exchange.close();
            }
        }
    }

    private static final class Route {
        final String method;
        final String host;
        final String pattern;
        final String[] segments;
        final Handler handler;

        Route(String method, String host, String pattern, Handler handler) {
            this.method = method;
            this.host = host;
            this.pattern = pattern;
            this.segments = split(pattern);
            this.handler = handler;
        }

        Map<String, String> match(Call call) {
            if (!method.equals(call.method)) {
                return null;
            }
            if (host != null && !(host.startsWith(".") ? call.host.endsWith(host) : call.host.equalsIgnoreCase(host))) {
                return null;
            }
            String[] parts = split(call.rawPath);
            boolean rest = segments.length > 0 && segments[segments.length - 1].equals("{**}");
            if (rest ? parts.length < segments.length : parts.length != segments.length) {
                return null;
            }
            Map<String, String> values = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String s = segments[i];
                if (rest && i == segments.length - 1) {
                    // "{**}" takes the rest of the path, kept encoded, under the name "**"
                    values.put("**", String.join("/", java.util.Arrays.copyOfRange(parts, i, parts.length)));
                    break;
                } else if (s.startsWith("{") && s.endsWith("}")) {
                    values.put(s.substring(1, s.length() - 1), decode(parts[i]));
                } else if (!s.equalsIgnoreCase(parts[i])) {
                    return null;
                }
            }
            return values;
        }

        /** Empty segments ("//GetAvatar.ashx") are dropped, as the app's old URLs carry some. */
        private static String[] split(String path) {
            List<String> out = new ArrayList<>();
            for (String s : path.split("/")) {
                if (!s.isEmpty()) {
                    out.add(s);
                }
            }
            return out.toArray(new String[0]);
        }
    }

    /** One request as the handlers read it. */
    public static final class Call {
        public final String method;
        public final String url;
        public final String host;
        public final String rawPath;
        public final Map<String, String> query;
        public final byte[] body;
        private final HttpExchange exchange;
        Map<String, String> pathValues = new LinkedHashMap<>();

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            URI uri = exchange.getRequestURI();
            String h = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
            host = h == null ? "" : h.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
            url = uri.getHost() != null ? uri.toString() : "http://" + host + uri;
            rawPath = uri.getRawPath() == null ? "/" : uri.getRawPath();
            query = parseForm(uri.getRawQuery(), false);
            body = readAll(exchange.getRequestBody());
        }

        public String path(String name) {
            return pathValues.get(name);
        }

        public String query(String name) {
            return query.get(name);
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        public <T> T json(Class<T> type) {
            T value = body.length == 0 ? null : GSON.fromJson(text(), type);
            if (value == null) {
                throw new IllegalArgumentException("no JSON body");
            }
            return value;
        }

        public JsonObject jsonObject() {
            return body.length == 0 ? new JsonObject() : JsonParser.parseString(text()).getAsJsonObject();
        }

        /** Fields of an application/x-www-form-urlencoded body. */
        public Map<String, String> form() {
            return parseForm(text(), true);
        }

        /** Parts of a multipart body (the boundary from Content-Type). */
        public List<Part> parts() {
            String type = header("Content-Type");
            List<Part> parts = new ArrayList<>();
            if (type == null || !type.toLowerCase(Locale.ROOT).contains("boundary=")) {
                return parts;
            }
            String boundary = type.substring(type.toLowerCase(Locale.ROOT).indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, delimiter, 0);
            while (at >= 0) {
                int start = at + delimiter.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                start += 2;
                int next = indexOf(body, delimiter, start);
                if (next < 0) {
                    break;
                }
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0 || headerEnd > next) {
                    break;
                }
                Part part = new Part();
                for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                    String lower = line.toLowerCase(Locale.ROOT);
                    if (lower.startsWith("content-disposition:")) {
                        part.name = attribute(line, "name");
                        part.fileName = attribute(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        part.contentType = line.substring(13).trim();
                    }
                }
                int dataEnd = next - 2;
                part.data = new byte[Math.max(0, dataEnd - (headerEnd + 4))];
                System.arraycopy(body, headerEnd + 4, part.data, 0, part.data.length);
                parts.add(part);
                at = next;
            }
            return parts;
        }

        private static String attribute(String line, String name) {
            for (String piece : line.split(";")) {
                String p = piece.trim();
                if (p.toLowerCase(Locale.ROOT).startsWith(name + "=")) {
                    return p.substring(name.length() + 1).replace("\"", "");
                }
            }
            return null;
        }
    }

    public static final class Part {
        public String name;
        public String fileName;
        public String contentType;
        public byte[] data;

        public String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /** The answer to one request. */
    public static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        private Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(Object value) {
            return json(200, value);
        }

        public static Reply json(int status, Object value) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }

        public static Reply bytes(String contentType, byte[] data) {
            return new Reply(200, contentType, data);
        }

        public static Reply status(int status, String message) {
            return new Reply(status, "text/plain; charset=utf-8", message.getBytes(StandardCharsets.UTF_8));
        }

        void send(HttpExchange exchange) throws IOException {
            exchange.getResponseHeaders().set("Content-Type", contentType);
            boolean head = "HEAD".equalsIgnoreCase(exchange.getRequestMethod());
            exchange.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
            if (!head && body.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        }
    }

    /** The wrapper most of the app's calls read: code 1 is success, data the payload. */
    public static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 1);
        m.put("status", 200);
        m.put("message", "success");
        m.put("data", data);
        return m;
    }

    public static Map<String, Object> failed(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("status", 400);
        m.put("message", message);
        m.put("errorMessage", message);
        return m;
    }

    /** The other wrapper (ApiResponse): status.code / status.statusCode 200, the payload in response. */
    public static Map<String, Object> apiOk(Object response) {
        return api(200, "success", response);
    }

    public static Map<String, Object> api(int code, String message, Object response) {
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("message", message);
        status.put("statusCode", code);
        status.put("code", code);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("response", response);
        return m;
    }

    /** plusIsSpace: a form body's "+" is a space; in a query the app's client sends "+" as itself. */
    static Map<String, String> parseForm(String raw, boolean plusIsSpace) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(plusIsSpace ? decode(k.replace('+', ' ')) : decode(k), plusIsSpace ? decode(v.replace('+', ' ')) : decode(v));
        }
        return out;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
