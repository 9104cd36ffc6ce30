// Part of the NetEase IM SDK stand-in: the in-process IM "server" and every service NIMClient.getService hands out.
// Messages, conversations and unread counts are kept per logged-in account; a P2P message sent to account X is
// stored as a received message in X's data, and X's observers hear of it while X is the account logged in here.
package com.netease.nimlib.impl;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NimHub implements AuthService, AuthServiceObserver, MsgService, MsgServiceObserve,
        SystemMessageService, SystemMessageObserver, UserService, UserServiceObserve, FriendServiceObserve {

    public static final NimHub INSTANCE = new NimHub();
    private static final String EXTRA_NOTIFY_CONTENT = "com.netease.nim.EXTRA.NOTIFY_CONTENT";
    private static Handler main;

    private static final class Store {
        final Map<String, List<MessageImpl>> sessions = new LinkedHashMap<>();
        final Map<String, RecentContactImpl> recents = new LinkedHashMap<>();
        int systemUnread;
        String chattingAccount = MSG_CHATTING_ACCOUNT_NONE;
        SessionTypeEnum chattingType = SessionTypeEnum.None;
    }

    private Context context;
    private SDKOptions options;
    private boolean notificationOn = true;
    private String account;
    private StatusCode status = StatusCode.UNLOGIN;
    private MsgAttachmentParser parser;
    /**
     * Each account's messages, conversations and unread counts live only in these in-memory maps
     * and are gone when the process ends, while the IM SDK keeps them in a local database and
     * syncs them from its server.
     */
    private final Map<String, Store> stores = new HashMap<>();
    private final Map<String, UserInfoImpl> users = new HashMap<>();
    private final Map<String, CopyOnWriteArrayList<Observer<?>>> observers = new HashMap<>();

    private NimHub() {
    }

    static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
            return;
        }
        synchronized (NimHub.class) {
            if (main == null) {
                main = new Handler(Looper.getMainLooper());
            }
        }
        main.post(r);
    }

    // ---- state used by NIMClient ----

    public synchronized void init(Context context, LoginInfo info, SDKOptions options) {
        // A LoginInfo with account and token marks that account logged in at once, with no token
        // check and no status event, whereas the SDK's automatic login goes through its server and
        // reports the status changes to the online-status observers.
        this.context = context == null ? null : context.getApplicationContext();
        this.options = options != null ? options : new SDKOptions();
        if (info != null && !TextUtils.isEmpty(info.getAccount()) && !TextUtils.isEmpty(info.getToken())) {
            signIn(info.getAccount());
        }
    }

    public synchronized SDKOptions getOptions() {
        return options;
    }

    public synchronized void setNotificationOn(boolean on) {
        notificationOn = on;
    }

    public synchronized StatusCode getStatus() {
        return status;
    }

    public synchronized String getAccount() {
        return account;
    }

    // ---- entry points for whatever plays the remote side (tests, server stand-in) ----

    /** Puts or replaces the held IM profile of an account. */
    public void putUserInfo(String account, String name, String avatar, Map<String, Object> extension) {
        UserInfoImpl u = new UserInfoImpl(account);
        u.name = name;
        u.avatar = avatar;
        u.extension = extension == null ? null : new HashMap<>(extension);
        synchronized (this) {
            users.put(account, u);
        }
        fire("userinfo", Collections.singletonList((NimUserInfo) u));
    }

    /** Tells the friend observers about a friend list change. */
    public void deliverFriendChange(FriendChangedNotify notify) {
        fire("friend", notify);
    }

    /** Tells the blacklist observers about a blacklist change. */
    public void deliverBlackListChange(BlackListChangedNotify notify) {
        fire("blacklist", notify);
    }

    /** Delivers a P2P message from fromAccount into toAccount's data; returns the stored received copy. */
    public IMMessage deliver(String fromAccount, String toAccount, IMMessage message) {
        MessageImpl in = MessageImpl.copyOf(message);
        in.sessionId = fromAccount;
        in.sessionType = SessionTypeEnum.P2P;
        in.fromAccount = fromAccount;
        in.fromNick = nickOf(fromAccount);
        in.direct = MsgDirectionEnum.In;
        in.status = MsgStatusEnum.success;
        if (in.time == 0) {
            in.time = System.currentTimeMillis();
        }
        MsgAttachment a = message.getAttachment();
        if (a != null && message.getMsgType() == MsgTypeEnum.custom && parser != null) {
            MsgAttachment parsed = parser.parse(a.toJson(true));
            in.attachment = parsed != null ? parsed : a;
        }
        RecentContactImpl rc;
        boolean current;
        synchronized (this) {
            Store s = store(toAccount);
            s.sessions.computeIfAbsent(key(in.sessionId, in.sessionType), k -> new ArrayList<>()).add(in);
            rc = recentFor(s, in);
            boolean chatting = MSG_CHATTING_ACCOUNT_ALL.equals(s.chattingAccount)
                    || (in.sessionId.equals(s.chattingAccount) && s.chattingType == in.sessionType);
            if (!chatting) {
                rc.unreadCount++;
            }
            current = toAccount.equals(account) && status == StatusCode.LOGINED;
            if (current && !chatting) {
                showNotification(in);
            }
        }
        if (current) {
            List<IMMessage> batch = new ArrayList<>();
            batch.add(in);
            fire("receive", batch);
            fire("recent", Collections.singletonList((RecentContact) rc));
        }
        return in;
    }

    /** Hands a custom notification to the observers of the logged-in account. */
    public void deliverCustomNotification(CustomNotification notification) {
        fire("custom", notification);
    }

    /** Hands a custom notification to toAccount as an unread system notice; its observers hear it while it is logged in. */
    public void deliverCustomNotification(String toAccount, CustomNotification notification) {
        int unread;
        synchronized (this) {
            unread = ++store(toAccount).systemUnread;
            if (!toAccount.equals(account)) {
                return;
            }
        }
        fire("custom", notification);
        fire("systemUnread", unread);
    }

    /** Adds a system notice for the logged-in account and tells its observers. */
    public void deliverSystemMessage(SystemMessage message) {
        int unread;
        synchronized (this) {
            if (account == null) {
                return;
            }
            Store s = store(account);
            if (message.isUnread()) {
                s.systemUnread++;
            }
            unread = s.systemUnread;
        }
        fire("system", message);
        fire("systemUnread", unread);
    }

    MsgAttachment parseAttachment(String json) {
        MsgAttachmentParser p;
        synchronized (this) {
            p = parser;
        }
        return p == null ? null : p.parse(json);
    }

    // ---- helpers ----

    private static String key(String id, SessionTypeEnum type) {
        return type + "/" + id;
    }

    private Store store(String owner) {
        return stores.computeIfAbsent(owner, k -> new Store());
    }

    private Store current() {
        return account == null ? new Store() : store(account);
    }

    private String nickOf(String acc) {
        UserInfoImpl u = users.get(acc);
        return u != null && u.name != null ? u.name : acc;
    }

    private RecentContactImpl recentFor(Store s, IMMessage m) {
        String k = key(m.getSessionId(), m.getSessionType());
        RecentContactImpl rc = s.recents.get(k);
        if (rc == null) {
            rc = new RecentContactImpl(m.getSessionId(), m.getSessionType());
            s.recents.put(k, rc);
        }
        rc.update(m);
        return rc;
    }

    private void signIn(String acc) {
        account = acc;
        status = StatusCode.LOGINED;
        users.computeIfAbsent(acc, UserInfoImpl::new);
        store(acc);
    }

    private void register(String event, Observer<?> observer, boolean register) {
        if (observer == null) {
            return;
        }
        CopyOnWriteArrayList<Observer<?>> list;
        synchronized (observers) {
            list = observers.computeIfAbsent(event, k -> new CopyOnWriteArrayList<>());
        }
        if (register) {
            list.addIfAbsent(observer);
        } else {
            list.remove(observer);
        }
    }

    @SuppressWarnings("unchecked")
    private void fire(String event, Object value) {
        CopyOnWriteArrayList<Observer<?>> list;
        synchronized (observers) {
            list = observers.get(event);
        }
        if (list == null || list.isEmpty()) {
            return;
        }
        onMain(() -> {
            for (Observer<?> o : list) {
                ((Observer<Object>) o).onEvent(value);
            }
        });
    }

    private void showNotification(MessageImpl m) {
        SDKOptions o = options;
        StatusBarNotificationConfig c = o == null ? null : o.statusBarNotificationConfig;
        if (!notificationOn || context == null || c == null || c.notificationSmallIconId == 0) {
            return;
        }
        try {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            String channel = "nim_message";
            Notification.Builder b;
            if (Build.VERSION.SDK_INT >= 26) {
                nm.createNotificationChannel(new NotificationChannel(channel, "Messages", NotificationManager.IMPORTANCE_DEFAULT));
                b = new Notification.Builder(context, channel);
            } else {
                b = new Notification.Builder(context);
            }
            MessageNotifierCustomization cz = o.messageNotifierCustomization;
            String nick = m.getFromNick();
            String text = cz == null ? null : cz.makeNotifyContent(nick, m);
            b.setSmallIcon(c.notificationSmallIconId).setContentTitle(nick)
                    .setContentText(text != null ? text : m.getContent())
                    .setTicker(cz == null ? null : cz.makeTicker(nick, m))
                    .setColor(c.notificationColor).setAutoCancel(true);
            if (c.notificationEntrance != null) {
                ArrayList<IMMessage> list = new ArrayList<>();
                list.add(m);
                Intent intent = new Intent(context, c.notificationEntrance)
                        .putExtra(EXTRA_NOTIFY_CONTENT, list)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                b.setContentIntent(PendingIntent.getActivity(context, m.getSessionId().hashCode(), intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            }
            nm.notify(m.getSessionId().hashCode(), b.build());
        } catch (RuntimeException ignored) {
            // A notice that cannot be shown does not stop the message.
        }
    }

    private static boolean walksFrom(IMMessage anchor, MessageImpl m, QueryDirectionEnum dir, long toTime) {
        if (anchor != null && m.uuid.equals(anchor.getUuid())) {
            return false;
        }
        long at = anchor == null || anchor.getTime() == 0
                ? (dir == QueryDirectionEnum.QUERY_OLD ? Long.MAX_VALUE : 0) : anchor.getTime();
        if (dir == QueryDirectionEnum.QUERY_OLD) {
            return m.time <= at && (toTime <= 0 || m.time >= toTime);
        }
        return m.time >= at && (toTime <= 0 || m.time <= toTime);
    }

    private interface Filter {
        boolean accept(MessageImpl m);
    }

    /** Messages of the anchor's session (or all sessions when all), walked away from the anchor. */
    private synchronized List<IMMessage> walk(IMMessage anchor, boolean all, QueryDirectionEnum dir, long toTime,
                                              int limit, Filter filter) {
        List<MessageImpl> pool = new ArrayList<>();
        Store s = current();
        if (all) {
            for (List<MessageImpl> l : s.sessions.values()) {
                pool.addAll(l);
            }
        } else if (anchor != null) {
            List<MessageImpl> l = s.sessions.get(key(anchor.getSessionId(), anchor.getSessionType()));
            if (l != null) {
                pool.addAll(l);
            }
        }
        Collections.sort(pool, (a, b) -> Long.compare(a.time, b.time));
        if (dir == QueryDirectionEnum.QUERY_OLD) {
            Collections.reverse(pool);
        }
        List<IMMessage> out = new ArrayList<>();
        for (MessageImpl m : pool) {
            if (limit > 0 && out.size() >= limit) {
                break;
            }
            if (walksFrom(anchor, m, dir, toTime) && (filter == null || filter.accept(m))) {
                out.add(m);
            }
        }
        return out;
    }

    private static boolean matches(MessageImpl m, String keyword, List<String> fromAccounts) {
        return m.content != null && (keyword == null
                || m.content.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT)))
                && (fromAccounts == null || fromAccounts.isEmpty() || fromAccounts.contains(m.fromAccount));
    }

    // ---- AuthService / AuthServiceObserver ----

    @Override
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        // Any non-empty account and token sign in here and the status jumps straight to LOGINED;
        // the SDK checks the token with its server and passes through connecting and logging-in
        // states before it reports LOGINED or a failure.
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            return NimFuture.failed(ResponseCode.RES_EUNAUTHORIZED);
        }
        synchronized (this) {
            signIn(info.getAccount());
        }
        fire("status", StatusCode.LOGINED);
        return NimFuture.success(info);
    }

    @Override
    public void logout() {
        synchronized (this) {
            account = null;
            status = StatusCode.UNLOGIN;
        }
        fire("status", StatusCode.UNLOGIN);
    }

    @Override
    public InvocationFuture<Void> kickOtherClient(OnlineClient client) {
        // Reports success without touching any other device, unlike the SDK, which asks its server
        // to log the given client out.
        return NimFuture.success(null);
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        register("status", observer, register);
    }

    @Override
    public void observeOtherClients(Observer<List<OnlineClient>> observer, boolean register) {
        // Nothing in this stub fires the clients event, so these observers are never called, while
        // the SDK reports the account's other logged-in devices here.
        register("clients", observer, register);
    }

    // ---- MsgService ----

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        MessageImpl m = message instanceof MessageImpl ? (MessageImpl) message : MessageImpl.copyOf(message);
        String from;
        RecentContactImpl rc;
        synchronized (this) {
            from = account;
            m.direct = MsgDirectionEnum.Out;
            if (from == null) {
                m.status = MsgStatusEnum.fail;
            } else {
                m.fromAccount = from;
                m.fromNick = nickOf(from);
                if (!resend || m.time == 0) {
                    m.time = System.currentTimeMillis();
                }
                List<MessageImpl> l = store(from).sessions.computeIfAbsent(key(m.sessionId, m.sessionType), k -> new ArrayList<>());
                if (!l.contains(m)) {
                    l.add(m);
                }
                m.status = MsgStatusEnum.success;
            }
            rc = from == null ? null : recentFor(store(from), m);
        }
        fire("status-msg", m);
        if (from == null) {
            return NimFuture.failed(ResponseCode.RES_EUNAUTHORIZED);
        }
        fire("recent", Collections.singletonList((RecentContact) rc));
        // A P2P message reaches its recipient only inside this process, copied straight into that
        // account's data by deliver(); the SDK sends it through its server, and the recipient may
        // be on another device.
        if (m.sessionType == SessionTypeEnum.P2P && m.sessionId != null && !m.sessionId.equals(from)) {
            deliver(from, m.sessionId, m);
        }
        return NimFuture.success(null);
    }

    @Override
    public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        String from;
        synchronized (this) {
            from = account;
        }
        if (from == null) {
            return NimFuture.failed(ResponseCode.RES_EUNAUTHORIZED);
        }
        notification.setFromAccount(from);
        // A custom notification is delivered only when it is addressed to the sender's own
        // account; any other one is dropped while the future still reports success, whereas the
        // SDK sends it to the named session through its server.
        if (notification.getSessionType() == SessionTypeEnum.P2P && from.equals(notification.getSessionId())) {
            deliverCustomNotification(notification);
        }
        return NimFuture.success(null);
    }

    @Override
    public synchronized void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    @Override
    public void setChattingAccount(String chatting, SessionTypeEnum sessionType) {
        synchronized (this) {
            Store s = current();
            s.chattingAccount = chatting;
            s.chattingType = sessionType;
        }
        if (chatting != null && !MSG_CHATTING_ACCOUNT_ALL.equals(chatting)) {
            clearUnreadCount(chatting, sessionType);
        }
    }

    @Override
    public void clearUnreadCount(String contact, SessionTypeEnum sessionType) {
        RecentContactImpl rc;
        synchronized (this) {
            rc = current().recents.get(key(contact, sessionType));
            if (rc == null || rc.unreadCount == 0) {
                return;
            }
            rc.unreadCount = 0;
        }
        fire("recent", Collections.singletonList((RecentContact) rc));
    }

    @Override
    public void clearAllUnreadCount() {
        List<RecentContact> changed = new ArrayList<>();
        synchronized (this) {
            for (RecentContactImpl rc : current().recents.values()) {
                if (rc.unreadCount > 0) {
                    rc.unreadCount = 0;
                    changed.add(rc);
                }
            }
        }
        if (!changed.isEmpty()) {
            fire("recent", changed);
        }
    }

    @Override
    public synchronized int getTotalUnreadCount() {
        int n = 0;
        for (RecentContactImpl rc : current().recents.values()) {
            n += rc.unreadCount;
        }
        return n;
    }

    @Override
    public synchronized InvocationFuture<List<RecentContact>> queryRecentContacts() {
        List<RecentContact> list = new ArrayList<>(current().recents.values());
        Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return NimFuture.success(list);
    }

    @Override
    public synchronized void updateRecent(RecentContact recent) {
        RecentContactImpl held = current().recents.get(key(recent.getContactId(), recent.getSessionType()));
        if (held != null && held != recent) {
            held.tag = recent.getTag();
            held.msgStatus = recent.getMsgStatus();
        }
    }

    @Override
    public void deleteRecentContact2(String contact, SessionTypeEnum sessionType) {
        RecentContactImpl removed;
        synchronized (this) {
            removed = current().recents.remove(key(contact, sessionType));
        }
        if (removed != null) {
            fire("recent-deleted", removed);
        }
    }

    @Override
    public synchronized void clearChattingHistory(String contact, SessionTypeEnum sessionType) {
        current().sessions.remove(key(contact, sessionType));
    }

    @Override
    public synchronized void deleteChattingHistory(IMMessage message) {
        List<MessageImpl> l = current().sessions.get(key(message.getSessionId(), message.getSessionType()));
        if (l != null) {
            for (Iterator<MessageImpl> it = l.iterator(); it.hasNext(); ) {
                if (it.next().isTheSame(message)) {
                    it.remove();
                }
            }
        }
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        List<IMMessage> list = walk(anchor, false, direction, 0, limit, null);
        if (asc == (direction == QueryDirectionEnum.QUERY_OLD)) {
            Collections.reverse(list);
        }
        return NimFuture.success(list);
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListExTime(IMMessage anchor, long toTime, QueryDirectionEnum direction, int limit) {
        return NimFuture.success(walk(anchor, false, direction, toTime, limit, null));
    }

    @Override
    public InvocationFuture<List<IMMessage>> pullMessageHistory(IMMessage anchor, int limit, boolean persist) {
        // History is read from the in-memory store and persist is ignored; the SDK fetches it from
        // its server and saves it locally when persist is true.
        return NimFuture.success(walk(anchor, false, QueryDirectionEnum.QUERY_OLD, 0, limit, null));
    }

    @Override
    public InvocationFuture<List<IMMessage>> pullMessageHistoryEx(IMMessage anchor, long toTime, int limit, QueryDirectionEnum direction, boolean persist) {
        return NimFuture.success(walk(anchor, false, direction, toTime, limit, null));
    }

    @Override
    public synchronized List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> out = new ArrayList<>();
        if (uuids == null) {
            return out;
        }
        for (String id : uuids) {
            for (List<MessageImpl> l : current().sessions.values()) {
                for (MessageImpl m : l) {
                    if (m.uuid.equals(id)) {
                        out.add(m);
                    }
                }
            }
        }
        return out;
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListByUuid(List<String> uuids) {
        return NimFuture.success(queryMessageListByUuidBlock(uuids));
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListByType(MsgTypeEnum type, IMMessage anchor, int limit) {
        return NimFuture.success(walk(anchor, false, QueryDirectionEnum.QUERY_OLD, 0, limit, m -> m.msgType == type));
    }

    @Override
    public InvocationFuture<List<IMMessage>> searchMessageHistory(String keyword, List<String> fromAccounts, IMMessage anchor, int limit) {
        return NimFuture.success(walk(anchor, false, QueryDirectionEnum.QUERY_OLD, 0, limit, m -> matches(m, keyword, fromAccounts)));
    }

    @Override
    public InvocationFuture<List<IMMessage>> searchAllMessageHistory(String keyword, List<String> fromAccounts, long time, int limit) {
        IMMessage anchor = com.netease.nimlib.sdk.msg.MessageBuilder.createEmptyMessage(null, SessionTypeEnum.None, time);
        return NimFuture.success(walk(anchor, true, QueryDirectionEnum.QUERY_OLD, 0, limit, m -> matches(m, keyword, fromAccounts)));
    }

    // ---- MsgServiceObserve ----

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        register("receive", observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        register("recent", observer, register);
    }

    @Override
    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        register("recent-deleted", observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        register("status-msg", observer, register);
    }

    @Override
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        register("custom", observer, register);
    }

    // ---- SystemMessageService / SystemMessageObserver ----

    @Override
    public synchronized int querySystemMessageUnreadCountBlock() {
        return current().systemUnread;
    }

    @Override
    public void resetSystemMessageUnreadCount() {
        synchronized (this) {
            current().systemUnread = 0;
        }
        fire("systemUnread", 0);
    }

    @Override
    public void observeReceiveSystemMsg(Observer<SystemMessage> observer, boolean register) {
        register("system", observer, register);
    }

    @Override
    public void observeUnreadCountChange(Observer<Integer> observer, boolean register) {
        register("systemUnread", observer, register);
    }

    // ---- UserService ----

    @Override
    public synchronized NimUserInfo getUserInfo(String acc) {
        return acc == null ? null : users.get(acc);
    }

    @Override
    public synchronized List<NimUserInfo> getUserInfoList(List<String> accounts) {
        List<NimUserInfo> out = new ArrayList<>();
        if (accounts != null) {
            for (String a : accounts) {
                UserInfoImpl u = users.get(a);
                if (u != null) {
                    out.add(u);
                }
            }
        }
        return out;
    }

    @Override
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        // Returns only profiles already held, with no server request, so an account never given
        // through putUserInfo or a sign-in is simply missing from the list; the SDK fetches such
        // profiles from its server.
        return NimFuture.success(getUserInfoList(accounts));
    }

    @Override
    public void observeUserInfoUpdate(Observer<List<NimUserInfo>> observer, boolean register) {
        register("userinfo", observer, register);
    }

    // ---- FriendServiceObserve ----

    @Override
    public void observeFriendChangedNotify(Observer<FriendChangedNotify> observer, boolean register) {
        register("friend", observer, register);
    }

    @Override
    public void observeBlackListChangedNotify(Observer<BlackListChangedNotify> observer, boolean register) {
        register("blacklist", observer, register);
    }
}
