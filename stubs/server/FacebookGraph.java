// Stand-in for Facebook's Graph API (graph.facebook.com), served under /graph by the server stand-in: answers `me`
// for the access tokens that signin.FacebookLoginActivity hands out (the token carries the account it was issued
// for), with the fields asked for, or, when none are named, the four the app reads (id, name, gender, picture).
// Any other Graph call gets Graph's error answer.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

public final class FacebookGraph {
    private FacebookGraph() {}

    /** An access token for the account (id, name, gender, picture url). */
    public static String token(String id, String name, String gender, String picture) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id); o.addProperty("name", name); o.addProperty("gender", gender); o.addProperty("picture", picture);
        return "EAA" + Base64.getUrlEncoder().withoutPadding().encodeToString(o.toString().getBytes(StandardCharsets.UTF_8));
    }

    static void serve(HttpExchange ex) {
        int status = 200;
        JsonObject out = new JsonObject();
        try {
            Map<String, String> p = AppServer.parseForm(ex.getRequestURI().getRawQuery());
            String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
            JsonObject who = null;
            try {
                String t = p.getOrDefault("access_token", "");
                if (t.startsWith("EAA")) who = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(t.substring(3)), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException ignored) { }
            if (!path.endsWith("/me")) {
                status = 400;
                out.add("error", error("Unsupported request: " + path, "GraphMethodException", 100));
            } else if (who == null) {
                status = 400;
                out.add("error", error("Invalid OAuth access token.", "OAuthException", 190));
            } else {
                for (String f : p.getOrDefault("fields", "id,name,gender,picture").split(",")) {
                    String v = who.has(f.trim()) ? who.get(f.trim()).getAsString() : "";
                    if (v.isEmpty()) continue;
                    if (f.trim().equals("picture")) {
                        JsonObject data = new JsonObject();
                        data.addProperty("url", v); data.addProperty("is_silhouette", false);
                        JsonObject pic = new JsonObject();
                        pic.add("data", data);
                        out.add("picture", pic);
                    } else {
                        out.addProperty(f.trim(), v);
                    }
                }
            }
            byte[] body = out.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, body.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(body); }
        } catch (Exception ignored) {
        } finally {
            ex.close();
        }
    }

    private static JsonObject error(String message, String type, int code) {
        JsonObject e = new JsonObject();
        e.addProperty("message", message); e.addProperty("type", type); e.addProperty("code", code);
        return e;
    }
}
