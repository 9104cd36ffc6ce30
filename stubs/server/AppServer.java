// Stand-in for the app's backend server: an in-memory HTTP server on 127.0.0.1 answering the app's Retrofit calls,
// plus the room websocket (RoomSocket). Requests carry their parameters AES-encrypted in "ed" (ParamsInterceptor);
// replies are {"ed": encrypted ServiceResult JSON} (DecryptConverterFactory), both through JniUtils.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.yuanqihudong.ndk.JniUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Registers every route once and serves HTTP on the port of baseUrl, with the room websocket on
 * the next port. serve checks for .html pages, song files, stored pictures and S3Api first.
 * Otherwise it decrypts the "ed" query parameter, then lets plain query values and then JSON or
 * form body values overwrite it. It trims repeated and trailing slashes from the path, looks the
 * route up in ROUTES or MiscApi.dynamic and runs the handler under Store.LOCK. The answer is code,
 * message and data, encrypted only when the request carried "ed". The test hooks take the same
 * lock, and stop clears Store.
 */
public final class AppServer {
    public interface Handler { Object handle(Req r) throws Exception; }

    public static final class ApiError extends RuntimeException {
        final int code;
        public ApiError(int code, String message) { super(message); this.code = code; }
    }

    /** Marks a successful answer whose data is null (ServiceResult.data absent). */
    static final Object NONE = new Object();
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Map<String, Handler> ROUTES = new HashMap<>();
    private static HttpServer http;
    private static RoomSocket ws;

    private AppServer() {}

    static void on(String path, Handler h) { ROUTES.put(path, h); }

    public static String baseUrl() {
        String v = System.getProperty("app.server.url");
        if (v == null || v.isEmpty()) v = System.getenv("APP_SERVER_URL");
        return v == null || v.isEmpty() ? "http://127.0.0.1:8080" : v;
    }

    public static int port() {
        int p = URI.create(baseUrl()).getPort();
        return p > 0 ? p : 80;
    }

    /** Address of the room websocket: the HTTP port plus one. */
    public static String wsUrl() { return "ws://127.0.0.1:" + (port() + 1) + "/"; }

    public static synchronized void start() {
        if (http != null) return;
        try {
            if (ROUTES.isEmpty()) {
                AccountApi.register();
                UserApi.register();
                RoomApi.register();
                GiftApi.register();
                MomentApi.register();
                MiscApi.register();
                GameServer.register();
            }
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port()), 0);
            http.createContext("/", AppServer::serve);
            http.createContext("/graph/", FacebookGraph::serve);
            http.createContext("/effects/", GiftApi::effect);
            http.setExecutor(Executors.newFixedThreadPool(4));
            http.start();
            ws = new RoomSocket(new InetSocketAddress("127.0.0.1", port() + 1));
            ws.setReuseAddr(true);
            ws.start();
            GameServer.start();
        } catch (Exception e) {
            throw new IllegalStateException("server start failed", e);
        }
    }

    public static synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
        if (ws != null) {
            try { ws.stop(1000); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        }
        ws = null;
        GameServer.stop();
        Store.reset();
    }

    static RoomSocket socket() { return ws; }

    /** The last SMS code the server issued for a phone number (for tests). */
    public static String smsCode(String phone) { synchronized (Store.LOCK) { return Store.sms.get(phone); } }

    /** The last report a user sent, with its fields as the server keeps them (for tests). */
    public static Map<String, Object> lastReport() { synchronized (Store.LOCK) { return Store.reports.get(Store.reports.size() - 1); } }

    /** Credits gold to a user's wallet, as a completed purchase would (for tests). */
    public static void addGold(long uid, long gold) {
        synchronized (Store.LOCK) {
            Store.user(uid).gold += gold;
            GiftApi.walletChanged(Store.user(uid));
        }
    }

    /** Makes a user a VIP of that level, as buying VIP on its web page would (for tests). */
    public static void setVip(long uid, int vipType) { synchronized (Store.LOCK) { Store.user(uid).vipType = vipType; } }

    /**
     * One request of a user whose app runs elsewhere (for tests with two users): an HTTP route ("/...") with that
     * user's ticket, or a room-socket route in the room the user is in; values are key, value pairs.
     */
    public static Object as(long uid, String route, String... kv) throws Exception {
        synchronized (Store.LOCK) {
            Map<String, String> p = new LinkedHashMap<>();
            for (int i = 0; i + 1 < kv.length; i += 2) p.put(kv[i], kv[i + 1]);
            if (!route.startsWith("/")) return ws.handleAs(uid, route, GSON.toJsonTree(p).getAsJsonObject());
            for (Map.Entry<String, Long> t : Store.tickets.entrySet()) if (t.getValue() == uid) p.put("ticket", t.getKey());
            if (!p.containsKey("ticket")) Store.tickets.put(p.computeIfAbsent("ticket", k -> java.util.UUID.randomUUID().toString()), uid);
            return (ROUTES.containsKey(route) ? ROUTES.get(route) : MiscApi.dynamic(route)).handle(new Req(route, p));
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("server on " + baseUrl() + ", room websocket on " + wsUrl());
        Thread.currentThread().join();
    }

    private static void serve(HttpExchange ex) {
        if (ex.getRequestURI().getPath().endsWith(".html")) { page(ex); return; }
        if (ex.getRequestURI().getPath().startsWith("/song/")) { MiscApi.songFile(ex); return; }
        byte[] pic;
        synchronized (Store.LOCK) { pic = Store.pictures.get(ex.getRequestURI().getPath()); }
        if (pic != null) {   // an uploaded picture
            try (OutputStream os = ex.getResponseBody()) {
                ex.getResponseHeaders().set("Content-Type", "image/png");
                ex.sendResponseHeaders(200, pic.length);
                os.write(pic);
            } catch (Exception ignored) {
            }
            return;
        }
        boolean encrypt = true;
        Map<String, Object> result = new LinkedHashMap<>();
        try {
            if (S3Api.serve(ex)) return;
            Map<String, String> p = new HashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            Map<String, String> q = parseForm(raw);
            if (q.containsKey("ed")) {
                String plain = JniUtils.decryptAes(null, q.remove("ed"));
                p.putAll(parseForm(plain));
            } else {
                encrypt = false;
            }
            p.putAll(q);
            byte[] body = readAll(ex.getRequestBody());
            if (body.length > 0) {
                String text = new String(body, StandardCharsets.UTF_8);
                String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                if (type.contains("json") || text.trim().startsWith("{")) {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                        JsonElement v = e.getValue();
                        p.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                } else if (type.contains("form")) {
                    p.putAll(parseForm(text));
                }
            }
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            Handler h = ROUTES.get(path);
            if (h == null) h = MiscApi.dynamic(path);
            if (h == null) throw new ApiError(404, "no such endpoint " + path);
            Object data;
            synchronized (Store.LOCK) {
                data = h.handle(new Req(path, p));
            }
            result.put("code", 200);
            result.put("message", "success");
            if (data != NONE) result.put("data", data);
        } catch (ApiError e) {
            result.put("code", e.code);
            result.put("message", e.getMessage());
        } catch (Exception e) {
            result.put("code", 500);
            result.put("message", String.valueOf(e));
        }
        try {
            String json = GSON.toJson(result);
            if (encrypt) {
                JsonObject o = new JsonObject();
                o.addProperty("ed", JniUtils.encryptAes(null, json));
                json = o.toString();
            }
            byte[] out = json.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        } catch (Exception ignored) {
        } finally {
            ex.close();
        }
    }

    /** The app's web pages (BaseUrl's, banners', activities'): a plain page that names the page. */
    private static void page(HttpExchange ex) {
        String name = ex.getRequestURI().getPath().replaceAll("^/(front/)?|(/index)?\\.html$", "");
        byte[] out = ("<!DOCTYPE html><html><head><title>" + name + "</title></head><body><h1>" + name + "</h1></body></html>")
                .getBytes(StandardCharsets.UTF_8);
        try (OutputStream os = ex.getResponseBody()) {
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            os.write(out);
        } catch (Exception ignored) {
        } finally {
            ex.close();
        }
    }

    static Map<String, String> parseForm(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String part : s.split("&")) {
            if (part.isEmpty()) continue;
            int i = part.indexOf('=');
            String k = i < 0 ? part : part.substring(0, i);
            String v = i < 0 ? "" : part.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    /** One request: decrypted parameters plus the caller's identity. */
    public static final class Req {
        final String path;
        final Map<String, String> p;

        Req(String path, Map<String, String> p) { this.path = path; this.p = p; }

        String s(String k) { return s(k, ""); }
        String s(String k, String def) { String v = p.get(k); return v == null || v.isEmpty() ? def : v; }
        long l(String k) { return l(k, 0); }
        long l(String k, long def) { try { return Long.parseLong(s(k).trim()); } catch (Exception e) { return def; } }
        int i(String k, int def) { return (int) l(k, def); }
        boolean has(String k) { return !s(k).isEmpty(); }
        /** A flag sent as true / 1 (the app sends both forms). */
        boolean flag(String k) { return "1".equals(s(k)) || Boolean.parseBoolean(s(k)); }
        String need(String k) { if (!has(k)) throw new ApiError(400, "missing " + k); return s(k); }
        int page() { return Math.max(1, i(p.containsKey("pageNum") ? "pageNum" : p.containsKey("pageNo") ? "pageNo" : "currPage", 1)); }
        int size() { return Math.max(1, i("pageSize", 20)); }

        /** The logged-in caller, from the ticket (or the access token); 401 when there is none. */
        Store.User me() {
            Long uid = Store.tickets.get(s("ticket"));
            if (uid == null) uid = Store.tokens.get(s("access_token"));
            if (uid == null || !Store.users.containsKey(uid)) throw new ApiError(401, "ticket invalid, please log in again");
            return Store.users.get(uid);
        }

        /** The caller when logged in, otherwise null. */
        Store.User meOrNull() { try { return me(); } catch (ApiError e) { return null; } }
    }
}
