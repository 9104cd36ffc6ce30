// Stand-in for the app's backend server: the room websocket ReUsedSocketManager speaks (voice room enter/exit,
// seats, room chat, public square hall). Wire format: /tmp/team/server-ws-protocol.md.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import server.AppServer.ApiError;
import server.Store.Room;
import server.Store.Seat;
import server.Store.User;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class RoomSocket extends WebSocketServer {
    /** Per connection: who it is, the voice room it is in (room id), the square halls it listens to. */
    static final class Conn { long uid, roomId; final List<String> halls = new ArrayList<>(); }

    private long msgSeq;

    RoomSocket(InetSocketAddress addr) { super(addr); }

    @Override
    public void onOpen(WebSocket ws, ClientHandshake hs) {
        Conn c = new Conn();
        String q = hs.getResourceDescriptor();
        Map<String, String> p = AppServer.parseForm(q.contains("?") ? q.substring(q.indexOf('?') + 1) : "");
        synchronized (Store.LOCK) { c.uid = identify(p.get("ticket"), p.get("uid"), 0); }
        ws.setAttachment(c);
    }

    @Override
    public void onClose(WebSocket ws, int code, String reason, boolean remote) {
        Conn c = ws.getAttachment();
        if (c == null) return;
        synchronized (Store.LOCK) {
            if (c.roomId != 0) exit(ws, c);
        }
    }

    @Override
    public void onError(WebSocket ws, Exception ex) { }

    @Override
    public void onStart() { }

    @Override
    public void onMessage(WebSocket ws, String text) {
        Conn c = ws.getAttachment();
        int id = 0;
        String route = "";
        Map<String, Object> res = new LinkedHashMap<>();
        try {
            JsonObject msg = JsonParser.parseString(text).getAsJsonObject();
            id = msg.has("id") ? msg.get("id").getAsInt() : 0;
            route = msg.has("route") ? msg.get("route").getAsString() : "";
            JsonObject req = msg.has("req_data") && msg.get("req_data").isJsonObject() ? msg.getAsJsonObject("req_data") : new JsonObject();
            Object data;
            synchronized (Store.LOCK) {
                c.uid = identify(str(req, "ticket"), str(req, "uid"), c.uid);
                data = handle(ws, c, route, req);
            }
            res.put("errno", 0); res.put("errmsg", ""); res.put("data", data);
        } catch (ApiError e) {
            res.put("errno", e.code); res.put("errmsg", e.getMessage());
        } catch (Exception e) {
            res.put("errno", 500); res.put("errmsg", String.valueOf(e));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", id); out.put("route", route); out.put("res_data", res);
        if (ws.isOpen()) ws.send(AppServer.GSON.toJson(out));
    }

    private Object handle(WebSocket ws, Conn c, String route, JsonObject req) {
        switch (route) {
            case "login":
                if (c.uid == 0) throw new ApiError(401, "ticket invalid");
                return Map.of("uid", c.uid);
            case "heartbeat":
                return Map.of();
            case "enterChatRoom":
                return enter(ws, c, req);
            case "exitChatRoom":
                if (c.roomId != 0) exit(ws, c);
                return Map.of();
            case "updateQueue":
                return upMic(c, req);
            case "pollQueue":
                return downMic(c, req);
            case "sendText": {
                Room r = myRoom(c);
                User me = Store.user(c.uid);
                if (r.muted.contains(me.uid)) throw new ApiError(100406, "you are muted");
                String content = str(req, "content"), real = str(req, "realPicUrl"), small = str(req, "compressPicUrl");
                if (content.isBlank() && real.isEmpty()) throw new ApiError(400, "empty message");
                if (r.publicChatSwitch == 1 && r.uid != me.uid && !r.admins.contains(me.uid)) throw new ApiError(100407, "the public screen is closed");
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("room_id", r.roomId); body.put("member", Store.memberJson(me, r)); body.put("content", content);
                if (!real.isEmpty()) { body.put("realPicUrl", real); body.put("compressPicUrl", small); }
                body.put("server_msg_id", ++msgSeq);
                push(r, "sendTextReport", body, me.uid);
                return Map.of("server_msg_id", msgSeq);
            }
            case "sendMessage": {
                Room r = myRoom(c);
                if (!req.has("custom")) throw new ApiError(400, "custom missing");
                User me = Store.user(c.uid);
                if (r.muted.contains(me.uid)) throw new ApiError(100406, "you are muted");
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("room_id", r.roomId); body.put("member", Store.memberJson(me, r));
                body.put("custom", req.get("custom")); body.put("server_msg_id", ++msgSeq);
                push(r, "sendMessageReport", body, me.uid);
                return Map.of("server_msg_id", msgSeq);
            }
            case "enterPublicRoom": {
                User me = Store.user(need(c));
                String hall = str(req, "room_id");
                if (!c.halls.contains(hall)) c.halls.add(hall);
                List<Object> his = new ArrayList<>();
                for (Map<String, Object> m : Store.squareMsgs) if (hall.equals(m.get("room_id"))) his.add(m.get("msg"));
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("member", AppServer.GSON.toJson(Store.memberJson(me, null)));
                data.put("his_list", his.subList(Math.max(0, his.size() - 50), his.size()));
                return data;
            }
            case "exitPublicRoom":
                c.halls.remove(str(req, "room_id"));
                return Map.of();
            case "sendPublicMsg": {
                User me = Store.user(need(c));
                String hall = str(req, "room_id");
                JsonObject custom = req.has("custom") && req.get("custom").isJsonObject() ? req.getAsJsonObject("custom") : null;
                if (custom == null) throw new ApiError(400, "custom missing");
                JsonObject data = custom.has("data") && custom.get("data").isJsonObject() ? custom.getAsJsonObject("data") : new JsonObject();
                long sid = ++msgSeq;
                data.addProperty("server_msg_id", sid);
                data.addProperty("uid", me.uid); data.addProperty("nick", me.nick); data.addProperty("avatar", me.avatar);
                custom.add("data", data);
                Map<String, Object> msg = new LinkedHashMap<>();
                msg.put("room_id", hall); msg.put("custom", AppServer.GSON.fromJson(custom, Map.class)); msg.put("member", Store.memberJson(me, null));
                Map<String, Object> brief = new LinkedHashMap<>();
                brief.put("uid", me.uid); brief.put("nick", me.nick); brief.put("avatar", me.avatar);
                brief.put("content", data.has("msg") ? data.get("msg").getAsString() : "");
                Map<String, Object> stored = new HashMap<>();
                stored.put("room_id", hall); stored.put("msg", msg); stored.put("brief", brief);
                Store.squareMsgs.add(stored);
                for (WebSocket w : getConnections()) {
                    Conn o = w.getAttachment();
                    if (o != null && o.halls.contains(hall)) send(w, "sendPublicMsgNotice", msg);
                }
                return Map.of("server_msg_id", sid);
            }
            default:
                throw new ApiError(404, "unknown route " + route);
        }
    }

    /** A request of a user with no connection here (values that hold JSON objects are parsed), in the room the user is in. */
    Object handleAs(long uid, String route, JsonObject req) {
        for (Map.Entry<String, JsonElement> e : req.deepCopy().entrySet())
            if (e.getValue().getAsString().startsWith("{")) req.add(e.getKey(), JsonParser.parseString(e.getValue().getAsString()));
        Conn c = new Conn();
        c.uid = uid;
        Room r = Store.roomOf(Store.user(uid).inRoom);
        c.roomId = r == null ? 0 : r.roomId;
        return handle(null, c, route, req);
    }

    private Object enter(WebSocket ws, Conn c, JsonObject req) {
        User me = Store.user(need(c));
        long roomUid = num(req, "roomUid");
        Room r = Store.roomOf(roomUid);
        if (r == null && !str(req, "room_id").isEmpty()) r = Store.roomById(num(req, "room_id"));
        if (r == null) {
            if (roomUid != me.uid) throw new ApiError(100200, "room not found");
            r = Store.openRoom(me);
        }
        if (r.blacklist.contains(me.uid)) throw new ApiError(100205, "you are in this room's blacklist");
        boolean staff = r.uid == me.uid || r.admins.contains(me.uid);
        if (!staff && !r.roomPwd.isEmpty() && me.inRoom != r.uid) {
            String pwd = str(req, "room_pwd").isEmpty() ? str(req, "password") : str(req, "room_pwd");
            if (pwd.isEmpty()) throw new ApiError(100207, "this room is locked");
            if (!pwd.equals(r.roomPwd)) throw new ApiError(100208, "wrong password");
        }
        if (c.roomId != 0 && c.roomId != r.roomId) exit(ws, c);
        boolean already = r.online.contains(me.uid);
        RoomApi.enter(me, r);
        c.roomId = r.roomId;
        if (!already) push(r, "chatRoomMemberIn", GiftApi.memberIn(r, me));
        List<Object> queue = new ArrayList<>();
        for (Seat s : r.seats.values()) queue.add(Store.seatJson(r, s));
        Map<String, Object> agora = new LinkedHashMap<>();
        agora.put("key", UUID.nameUUIDFromBytes((r.roomId + ":" + me.uid + ":" + System.nanoTime()).getBytes()).toString());
        agora.put("channel", String.valueOf(r.roomId));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("room_info", Store.roomJson(r, me));
        data.put("member", Store.memberJson(me, r));
        data.put("queue_list", queue);
        data.put("online_num", r.online.size());
        data.put("agora", AppServer.GSON.toJson(agora));
        return data;
    }

    private void exit(WebSocket ws, Conn c) {
        Room r = null;
        for (Room x : Store.rooms.values()) if (x.roomId == c.roomId) r = x;
        c.roomId = 0;
        if (r == null || !Store.users.containsKey(c.uid)) return;
        User me = Store.users.get(c.uid);
        RoomApi.leave(me, r);
        push(r, "chatRoomMemberExit", Map.of("room_id", r.roomId, "member", Store.memberJson(me, r), "online_num", r.online.size()));
    }

    private Object upMic(Conn c, JsonObject req) {
        Room r = myRoom(c);
        User me = Store.user(c.uid);
        long target = num(req, "targetUid") > 0 ? num(req, "targetUid") : me.uid;
        boolean staff = r.uid == me.uid || r.admins.contains(me.uid);
        if (target != me.uid && !staff) throw new ApiError(403, "no permission");
        if (!r.online.contains(target)) throw new ApiError(100302, "user is not in the room");
        int pos = (int) num(req, "micPosition");
        Seat s = r.seats.get(pos);
        if (s == null) throw new ApiError(100301, "no such seat");
        if (pos == -1 && target != r.uid) throw new ApiError(100301, "the owner's seat");
        if (s.uid != 0 && s.uid != target) throw new ApiError(100301, "the seat is taken");
        if (s.posState == 1 && !staff) throw new ApiError(100301, "the seat is locked");
        for (Seat o : r.seats.values()) if (o.uid == target && o != s) {
            o.uid = 0;
            push(r, "QueueMemberUpdateNotice", Store.seatJson(r, o));
        }
        s.uid = target;
        Map<String, Object> seat = Store.seatJson(r, s);
        push(r, "QueueMemberUpdateNotice", seat);
        return seat;
    }

    private Object downMic(Conn c, JsonObject req) {
        Room r = myRoom(c);
        User me = Store.user(c.uid);
        long target = num(req, "targetUid") > 0 ? num(req, "targetUid") : me.uid;
        if (target != me.uid && r.uid != me.uid && !r.admins.contains(me.uid)) throw new ApiError(403, "no permission");
        for (Seat s : r.seats.values()) if (s.uid == target) {
            s.uid = 0;
            push(r, "QueueMemberUpdateNotice", Store.seatJson(r, s));
            return Map.of("position", s.pos);
        }
        throw new ApiError(100303, "not on a seat");
    }

    private Room myRoom(Conn c) {
        need(c);
        if (c.roomId == 0) throw new ApiError(100302, "not in a room");
        return Store.roomById(c.roomId);
    }

    private static long need(Conn c) {
        if (c.uid == 0) throw new ApiError(401, "ticket invalid");
        return c.uid;
    }

    private static long identify(String ticket, String uid, long current) {
        Long t = ticket == null ? null : Store.tickets.get(ticket);
        if (t != null) return t;
        if (current != 0) return current;
        try { long u = Long.parseLong(uid); return Store.users.containsKey(u) ? u : 0; } catch (Exception e) { return 0; }
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static long num(JsonObject o, String k) { try { return Long.parseLong(str(o, k).trim()); } catch (Exception e) { return 0; } }

    private static void send(WebSocket w, String route, Object body) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", 0); out.put("route", route); out.put("res_data", body);
        if (w.isOpen()) w.send(AppServer.GSON.toJson(out));
    }

    /** Sends a push to every connection in the room. */
    static void push(Room r, String route, Object body) { push(r, route, body, 0); }

    /** Sends a push to every connection in the room except those of user `except`. */
    static void push(Room r, String route, Object body, long except) {
        RoomSocket s = AppServer.socket();
        if (s == null) return;
        for (WebSocket w : s.getConnections()) {
            Conn o = w.getAttachment();
            if (o != null && o.roomId == r.roomId && (except == 0 || o.uid != except)) send(w, route, body);
        }
    }

    /** Sends each connection in the room the room's info as its user sees it (the password only to the owner and admins). */
    static void pushRoomInfo(Room r) {
        RoomSocket s = AppServer.socket();
        if (s == null) return;
        for (WebSocket w : s.getConnections()) {
            Conn o = w.getAttachment();
            if (o != null && o.roomId == r.roomId)
                send(w, "roomInfoUpdate", Map.of("room_id", r.roomId, "room_info", Store.roomJson(r, Store.users.get(o.uid))));
        }
    }

    /** Pushes the seat charm values {first 33, second 1, data {latestCharm: {uid: {value}}, timestamps}}. */
    static void pushCharm(Room r) {
        Map<String, Object> charm = new LinkedHashMap<>();
        for (Seat s : r.seats.values()) if (s.uid != 0) charm.put(String.valueOf(s.uid), Map.of("value", r.micCharm.getOrDefault(s.uid, 0L), "uid", s.uid));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("latestCharm", charm); data.put("timestamps", System.currentTimeMillis());
        Map<String, Object> custom = new LinkedHashMap<>();
        custom.put("first", 33); custom.put("second", 1); custom.put("data", data);
        pushCustom(r, Store.user(r.uid), custom);
    }

    /** Pushes a custom attachment {first, second, data} from a member to the room; returns its message id. */
    static long pushCustom(Room r, User from, Map<?, ?> custom) {
        RoomSocket s = AppServer.socket();
        long id = s == null ? 0 : ++s.msgSeq;
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("room_id", r.roomId); body.put("member", Store.memberJson(from, r)); body.put("custom", custom); body.put("server_msg_id", id);
        push(r, "sendMessageReport", body);
        return id;
    }

    /** Pushes a custom attachment from the server to one user's connections in the room only. */
    static void pushCustomTo(Room r, User to, Map<?, ?> custom) {
        RoomSocket s = AppServer.socket();
        if (s == null) return;
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("room_id", r.roomId); body.put("member", Store.memberJson(to, r)); body.put("custom", custom); body.put("server_msg_id", ++s.msgSeq);
        for (WebSocket w : s.getConnections()) {
            Conn o = w.getAttachment();
            if (o != null && o.roomId == r.roomId && o.uid == to.uid) send(w, "sendMessageReport", body);
        }
    }

    /** Takes a user's connections out of a room (after a kick). */
    static void detach(long uid, long roomId) {
        RoomSocket s = AppServer.socket();
        if (s == null) return;
        for (WebSocket w : s.getConnections()) {
            Conn o = w.getAttachment();
            if (o != null && o.uid == uid && o.roomId == roomId) o.roomId = 0;
        }
    }
}
