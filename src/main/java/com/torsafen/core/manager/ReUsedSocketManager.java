/*
 * Carries every room request and reply over one websocket. send numbers each frame, stores its
 * callback under that number and either writes it at once or queues it and calls connect.
 * onSocketOpen sends a login frame, flushes the queue and, on every open after the first since the
 * last disconnect, re-enters the held room through onReconnected. Incoming frames are posted to
 * the main thread, where onFrame passes id-0 frames to IMNetEaseManager.onPush and matches the
 * rest to stored callbacks. The client, connected flag, queue and callback map are shared state
 * guarded by the instance monitor.
 */
package com.torsafen.core.manager;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torsafen.core.UriProvider;
import com.torsafen.core.bean.ChatRoomMessage;
import com.torsafen.core.bean.IMChatRoomMember;
import com.torsafen.core.bean.RoomQueueInfo;
import com.torsafen.core.bean.RoomMicInfo;
import com.torsafen.core.eventbus.SocketLoginSuccessEvent;
import com.torsafen.core.room.bean.RoomInfo;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.coremanager.IAuthCore;
import com.torsafen.framework.im.IMCallBack;
import com.torsafen.framework.im.IMKey;
import com.torsafen.framework.utils.DebugLogger;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The room websocket. Requests are {"id","route","req_data"} frames answered by a frame with the
 * same id; frames with id 0 are pushes handed to IMNetEaseManager. Connects on first use with the
 * logged-in uid and ticket, queues requests until the socket is open, and reconnects after a loss,
 * entering the held room again. Callbacks and pushes run on the main thread.
 */
public class ReUsedSocketManager {
    private static final String TAG = "room_log ---> WS";
    /**
     * Milliseconds a request waits for its reply before the delayed task in send removes its
     * callback and reports onError(-1, "timeout").
     */
    private static final long REQUEST_TIMEOUT = 15000;
    /**
     * Milliseconds between a loss seen by onSocketClosed and the next connect attempt.
     */
    private static final long RECONNECT_DELAY = 3000;
    /**
     * volatile so the double-checked get() never hands out a partly built instance.
     */
    private static volatile ReUsedSocketManager sInstance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Waiting callbacks keyed by frame id. Each path (reply, timeout, disconnect) removes the
     * entry before calling it, so whichever comes first wins and the others find nothing. A second
     * request with the same id replaces the first entry.
     */
    private final Map<Integer, IMCallBack> callbacks = new LinkedHashMap<>();
    /**
     * Serialized frames written while no socket is open; flushed after the login frame in
     * onSocketOpen and dropped by disconnect.
     */
    private final List<String> pendingFrames = new ArrayList<>();
    /**
     * The live socket, or null before the first connect and after a close or disconnect. Socket
     * callbacks compare themselves to it, so events from a replaced socket are ignored.
     */
    private WebSocketClient client;
    private volatile boolean connected;
    /**
     * True once a socket has opened since the last disconnect; onSocketOpen uses it to tell a
     * reconnect from a first open.
     */
    private boolean everConnected;
    /**
     * Password of the last successful enter, reused by onReconnected and cleared by exitRoom.
     */
    private String lastEnterPwd;

    public static void init() {
        get();
    }

    public static ReUsedSocketManager get() {
        if (sInstance == null) {
            synchronized (ReUsedSocketManager.class) {
                if (sInstance == null) {
                    sInstance = new ReUsedSocketManager();
                }
            }
        }
        return sInstance;
    }

    public boolean isConnect() {
        return connected;
    }

    /** ws://host:(http port + 1)/ from the app.server.url setting. */
    static String wsUrl() {
        URI http = URI.create(UriProvider.JAVA_WEB_URL);
        int port = http.getPort() > 0 ? http.getPort() : 80;
        return "ws://" + http.getHost() + ":" + (port + 1) + "/";
    }

    public synchronized void connect() {
        // Returns while a client exists, including one still connecting, so repeated calls from
        // send open no second socket.
        if (client != null) return;
        IAuthCore auth = CoreManager.getCore(IAuthCore.class);
        String url = wsUrl() + "?uid=" + auth.getCurrentUid() + "&ticket=" + (auth.getTicket() == null ? "" : auth.getTicket());
        client = new WebSocketClient(URI.create(url)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                onSocketOpen(this);
            }

            @Override
            public void onMessage(String message) {
                // Frames arrive on the library's thread and are moved to the main thread, where
                // onFrame and every reply callback run.
                handler.post(() -> onFrame(message));
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                DebugLogger.INSTANCE.i(TAG, "closed " + code + " " + reason);
                onSocketClosed(this);
            }

            @Override
            public void onError(Exception ex) {
                DebugLogger.INSTANCE.i(TAG, "error " + ex);
            }
        };
        // The library checks for a lost connection every 30 seconds.
        client.setConnectionLostTimeout(30);
        // Returns at once; the socket opens on the library's own thread and reports back through
        // onOpen or onClose.
        client.connect();
    }

    /** Closes the socket for good (logout); pending requests fail. */
    public void disconnect() {
        // The socket and the waiting callbacks are taken under the lock, then closed and failed
        // outside it, so callback code never runs while the monitor is held. The failures run on
        // the caller's thread.
        WebSocketClient socket;
        List<IMCallBack> failed;
        synchronized (this) {
            socket = client;
            // Cleared before close, so the identity check in onSocketClosed returns early and no
            // reconnect is scheduled.
            client = null;
            connected = false;
            // Reset so the first open after the next login is not treated as a reconnect.
            everConnected = false;
            pendingFrames.clear();
            failed = new ArrayList<>(callbacks.values());
            callbacks.clear();
        }
        if (socket != null) socket.close();
        for (IMCallBack cb : failed) cb.onError(-1, "disconnected");
    }

    private synchronized void onSocketOpen(WebSocketClient socket) {
        if (socket != client) return;
        connected = true;
        IAuthCore auth = CoreManager.getCore(IAuthCore.class);
        JSONObject login = new JSONObject();
        login.put("uid", auth.getCurrentUid());
        login.put("ticket", auth.getTicket());
        // The login frame uses id 0 and has no callback. It goes out before the queued frames, so
        // the server sees the login first.
        socket.send(frame(0, "login", login));
        for (String f : pendingFrames) socket.send(f);
        pendingFrames.clear();
        // Read before it is set: false on the first open, true on every later one.
        boolean reconnect = everConnected;
        everConnected = true;
        handler.post(() -> {
            EventBus.getDefault().post(new SocketLoginSuccessEvent());
            if (reconnect) onReconnected();
        });
    }

    private void onSocketClosed(WebSocketClient socket) {
        synchronized (this) {
            // A socket already replaced or dropped by disconnect changes nothing.
            if (socket != client) return;
            client = null;
            connected = false;
        }
        handler.post(() -> {
            if (AvRoomDataManager.get().getRoomInfo() != null) {
                // Event 23 tells the room that its socket is gone; it is posted only while a room
                // is held.
                IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(23));
            }
            if (CoreManager.getCore(IAuthCore.class).getCurrentUid() > 0) {
                // Reconnects only while a user is logged in (uid > 0). connect does nothing if a
                // client was created in the meantime.
                handler.postDelayed(this::connect, RECONNECT_DELAY);
            }
        });
    }

    /** After a reconnect the server has forgotten this connection's room, so the held room is entered again. */
    private void onReconnected() {
        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(48));
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        if (roomInfo == null) return;
        // Re-enters with the stored password and default values for the other fields.
        enterWithOpenChatRoomSource(roomInfo.getUid(), roomInfo.getType(), lastEnterPwd, 0, null, null, false, "1", "", new IMCallBack() {
            @Override
            public void onSuccess(String data) {
                // storeRoom has already run, so the event carries the refreshed room info.
                IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(41)
                        .setRoomInfo(AvRoomDataManager.get().getRoomInfo()));
            }

            @Override
            public void onError(int code, String error) {
                DebugLogger.INSTANCE.i(TAG, "re-enter failed " + code + " " + error);
            }
        });
    }

    private static String frame(int id, String route, JSONObject reqData) {
        JSONObject json = new JSONObject();
        json.put(IMKey.id, id);
        json.put(IMKey.route, route);
        json.put(IMKey.req_data, reqData);
        return json.toJSONString();
    }

    /** Sends one request; the callback gets the whole reply frame, or onError(-1) after a timeout. */
    void send(String route, JSONObject reqData, IMCallBack callBack) {
        // With no callback, the id comes from the shared counter; otherwise the callback's own id
        // is used.
        int id = callBack == null ? IMCallBack.callbackIndex++ : callBack.getCallbackId();
        // 0 marks pushes, so a request never uses it.
        if (id == 0) id = Integer.MAX_VALUE;
        // A uid set by the caller is kept, as updateQueue does; otherwise the current user's uid
        // is added.
        if (!reqData.containsKey("uid")) reqData.put("uid", CoreManager.getCore(IAuthCore.class).getCurrentUid());
        String text = frame(id, route, reqData);
        final int requestId = id;
        synchronized (this) {
            // Registered before the frame is written or queued, so a reply can always find its
            // callback.
            if (callBack != null) callbacks.put(requestId, callBack);
            if (connected && client != null) {
                client.send(text);
            } else {
                pendingFrames.add(text);
                connect();
            }
        }
        if (callBack != null) {
            // The timeout starts now even for a queued frame. If the socket takes longer than 15
            // seconds to open, the caller gets the timeout error but the frame is still sent
            // later.
            handler.postDelayed(() -> {
                IMCallBack cb;
                synchronized (this) {
                    cb = callbacks.remove(requestId);
                }
                if (cb != null) cb.onError(-1, "timeout");
            }, REQUEST_TIMEOUT);
        }
    }

    private void onFrame(String text) {
        JSONObject json;
        try {
            json = JSON.parseObject(text);
        } catch (Exception e) {
            DebugLogger.INSTANCE.i(TAG, "bad frame " + text);
            return;
        }
        // getIntValue yields 0 for a missing id, so such a frame is handled as a push.
        int id = json.getIntValue(IMKey.id);
        if (id == 0) {
            JSONObject body = json.getJSONObject(IMKey.res_data);
            IMNetEaseManager.get().onPush(json.getString(IMKey.route), body == null ? new JSONObject() : body);
            return;
        }
        IMCallBack cb;
        synchronized (this) {
            cb = callbacks.remove(id);
        }
        // Replies whose callback already timed out, or that never had one, are dropped.
        if (cb != null) cb.onSuccess(text);
    }

    private static JSONObject req(String roomId) {
        JSONObject data = new JSONObject();
        data.put(IMKey.room_id, roomId);
        return data;
    }

    /**
     * Enters a room. On success the reply's room info, own member and seats are stored in
     * AvRoomDataManager before the callback runs.
     */
    public void enterWithOpenChatRoomSource(long roomUid, int roomType, String password, int gender, String liveModel,
                                            String uid, boolean isOutSide, String formType, String formNick, IMCallBack callBack) {
        JSONObject data = new JSONObject();
        data.put(IMKey.roomUid, roomUid);
        data.put("room_type", roomType);
        data.put("room_pwd", password);
        data.put("gender", gender);
        data.put("liveModel", liveModel);
        data.put("targetUid", uid);
        data.put("isOutSide", isOutSide);
        data.put("form_type", formType);
        data.put("form_nick", formNick);
        data.put("ticket", CoreManager.getCore(IAuthCore.class).getTicket());
        send("enterChatRoom", data, new IMCallBack() {
            @Override
            public void onSuccess(String text) {
                JSONObject res = JSON.parseObject(text).getJSONObject(IMKey.res_data);
                // A nonzero errno fails the call: errno 5 gives onError(5, errmsg), and a reply
                // without res_data gives onError(-1, "").
                if (res == null || res.getIntValue(IMKey.errno) != 0) {
                    if (callBack != null) callBack.onError(res == null ? -1 : res.getIntValue(IMKey.errno),
                            res == null ? "" : res.getString(IMKey.errmsg));
                    return;
                }
                // The password is kept only after a successful enter, for later re-entry.
                lastEnterPwd = password;
                // Stored before the caller's callback runs, so the callback sees the new room
                // state.
                storeRoom(res.getJSONObject(IMKey.data));
                if (callBack != null) callBack.onSuccess(text);
            }

            @Override
            public void onError(int code, String error) {
                if (callBack != null) callBack.onError(code, error);
            }
        });
    }

    private static void storeRoom(JSONObject data) {
        if (data == null) return;
        Gson gson = new Gson();
        AvRoomDataManager manager = AvRoomDataManager.get();
        RoomInfo roomInfo = gson.fromJson(data.getString("room_info"), RoomInfo.class);
        RoomInfo held = manager.getRoomInfo();
        // The held room is released only when both rooms are known and their ids differ; entering
        // the same room again keeps its state.
        if (held != null && roomInfo != null && held.getRoomId() != roomInfo.getRoomId()) {
            // Changing rooms: the old room's channel, seats and messages are dropped first.
            manager.release();
        }
        if (roomInfo != null && data.containsKey("online_num")) {
            roomInfo.setOnlineNum(data.getIntValue("online_num"));
        }
        // Set even when room_info is missing, which leaves the room info null.
        manager.setRoomInfo(roomInfo);
        String member = data.getString(IMKey.member);
        if (member != null) manager.setmOwnerMember(gson.fromJson(member, IMChatRoomMember.class));
        // The seat map is rebuilt from scratch, so seats absent from queue_list end up absent. If
        // two seats share a position, the later one wins.
        manager.mMicQueueMemberMap.clear();
        List<JSONObject> queue = data.getJSONArray("queue_list") == null ? new ArrayList<>()
                : data.getJSONArray("queue_list").toJavaList(JSONObject.class);
        for (JSONObject seat : queue) {
            manager.mMicQueueMemberMap.put(seat.getIntValue(IMKey.position), toQueueInfo(seat));
        }
    }

    static RoomQueueInfo toQueueInfo(JSONObject seat) {
        Gson gson = new Gson();
        String mic = seat.getString("mic_info");
        String member = seat.getString(IMKey.member);
        // A missing mic_info or member yields a null part in the queue info.
        return new RoomQueueInfo(mic == null ? null : gson.fromJson(mic, RoomMicInfo.class),
                member == null ? null : gson.fromJson(member, IMChatRoomMember.class));
    }

    public void exitRoom(long roomId, IMCallBack callBack) {
        // Cleared before exiting, so a later reconnect does not re-enter with an old password.
        lastEnterPwd = null;
        send("exitChatRoom", req(String.valueOf(roomId)), callBack);
    }

    /**
     * Takes seat micPosition for uid. inviteUid is who asked for it: the inviter for an invited
     * up-mic, otherwise the user's own uid.
     */
    public void updateQueue(String roomId, int micPosition, long uid, long inviteUid, IMCallBack callBack) {
        JSONObject data = req(roomId);
        data.put("micPosition", micPosition);
        // uid is set here, so send does not replace it with the current user's uid.
        data.put("uid", uid);
        data.put("targetUid", uid);
        data.put("inviteUid", inviteUid);
        send("updateQueue", data, callBack);
    }

    /** Empties seat micPosition; targetUid is the member held down, or the user's own uid. */
    void pollQueue(String roomId, int micPosition, long targetUid, IMCallBack callBack) {
        // No uid is set, so send adds the current user's uid next to targetUid.
        JSONObject data = req(roomId);
        data.put("micPosition", micPosition);
        data.put("targetUid", targetUid);
        send("pollQueue", data, callBack);
    }

    void sendText(String roomId, String content, String realPicUrl, String compressPicUrl, IMCallBack callBack) {
        JSONObject data = req(roomId);
        data.put(IMKey.content, content);
        data.put(IMKey.realPicUrl, realPicUrl);
        data.put(IMKey.compressPicUrl, compressPicUrl);
        send("sendText", data, callBack);
    }

    void sendCustom(String roomId, JSONObject custom, IMCallBack callBack) {
        JSONObject data = req(roomId);
        data.put(IMKey.custom, custom);
        send("sendMessage", data, callBack);
    }

    public void enterChatHallMessage(String roomId, IMCallBack callBack) {
        send("enterPublicRoom", req(roomId), callBack);
    }

    public void exitPublicRoom(long roomId, IMCallBack callBack) {
        send("exitPublicRoom", req(String.valueOf(roomId)), callBack);
    }

    /** Sends a public-hall message; the message's attachment is the custom envelope. */
    public void sendPublicMessage(String roomId, ChatRoomMessage message, IMCallBack callBack) {
        JSONObject data = req(roomId);
        if (message.getAttachment() != null) {
            // The attachment's JSON text is parsed back into an object, so the custom field is
            // sent nested rather than as a string.
            data.put(IMKey.custom, JSON.parseObject(message.getAttachment().toJson(false)));
        }
        if (message.getImChatRoomMember() != null) {
            data.put(IMKey.member, JSON.parseObject(new Gson().toJson(message.getImChatRoomMember())));
        }
        send("sendPublicMsg", data, callBack);
    }
}
