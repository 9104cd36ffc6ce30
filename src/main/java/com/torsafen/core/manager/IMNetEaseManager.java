/*
 * Turns room-socket push frames into stored chat messages and numbered RoomEvents, and sends the
 * user's own room messages and seat requests. onPush routes each frame by its route string. Text
 * and custom messages go through newMessage, which picks a public-screen channel, then through
 * addMessage, which stores them in capped lists and emits them in 100 ms batches. Seat,
 * membership, kick and room-info pushes update AvRoomDataManager and post events. The server does
 * not echo the user's own messages, so a successful send reply re-adds the message locally.
 * downMicroPhoneBySdk must set selfDownMic before the seat-change push arrives, so that
 * onQueueUpdate can tell a self-leave from a hold-down.
 */
package com.torsafen.core.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.torsafen.core.bean.ChatRoomMessage;
import com.torsafen.core.bean.IMChatRoomMember;
import com.torsafen.core.bean.RoomMemberComeInfo;
import com.torsafen.core.bean.RoomQueueInfo;
import com.torsafen.core.eventbus.AllGiftBombEvent;
import com.torsafen.core.eventbus.AllServiceGiftLuckEvent;
import com.torsafen.core.eventbus.EntryRoomEvent;
import com.torsafen.core.eventbus.GiftMsgEvent;
import com.torsafen.core.eventbus.MicModeChangeKickDownNotification;
import com.torsafen.core.eventbus.ShowGiftCoinsBackEvent;
import com.torsafen.core.eventbus.ShowRoomCPBannerEvent;
import com.torsafen.core.eventbus.ShowRoomCPCompleteEvent;
import com.torsafen.core.eventbus.ShowRoomCPSendGiftEvent;
import com.torsafen.core.eventbus.ShowRoomUpgradeVapEvent;
import com.torsafen.core.gift.IGiftCore;
import com.torsafen.core.gift.IGiftCoreClient;
import com.torsafen.core.im.custom.bean.FaceAttachment;
import com.torsafen.core.im.custom.bean.GiftAttachment;
import com.torsafen.core.im.custom.bean.GiftBombAttachment;
import com.torsafen.core.im.custom.bean.IMCustomAttachParser;
import com.torsafen.core.im.custom.bean.IMCustomAttachment;
import com.torsafen.core.im.custom.bean.LuckyGiftAttachment;
import com.torsafen.core.im.custom.bean.RoomCPAttachment;
import com.torsafen.core.im.custom.bean.RoomCharmAttachment;
import com.torsafen.core.im.custom.bean.StarLuckyAttachment;
import com.torsafen.core.im.custom.bean.UserUpgradeAttachment;
import com.torsafen.core.im.room.IIMRoomCoreClient;
import com.torsafen.core.room.bean.RoomInfo;
import com.torsafen.core.room.face.IFaceCoreClient;
import com.torsafen.core.user.IUserClient;
import com.torsafen.core.auth.IAuthClient;
import com.torsafen.framework.coremanager.AccountInfo;
import com.torsafen.framework.coremanager.CoreEvent;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.coremanager.IAuthCore;
import com.torsafen.framework.im.IMCallBack;
import com.torsafen.framework.im.IMKey;
import com.torsafen.framework.listener.CallBack;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.trello.rxlifecycle4.android.FragmentEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.processors.FlowableProcessor;
import io.reactivex.rxjava3.processors.PublishProcessor;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * The room message stream. Keeps the room's messages (all, and per public-screen channel: 1
 * interaction, 2 other, 4 chat), turns the room socket's pushes into messages and RoomEvents, and
 * sends room messages through ReUsedSocketManager. Everything is emitted on the main thread.
 */
public class IMNetEaseManager {
    /**
     * Per-list cap: append drops the oldest entry once a list passes 500, so each list holds at
     * most 500 messages.
     */
    private static final int MAX_MESSAGES = 500;
    /** RoomQueueMsgAttachment (first 8) subtype of an up-mic invitation. */
    private static final int QUEUE_INVITE = 1;
    /**
     * volatile lets the double-checked locking in get() work: another thread cannot see a
     * reference to a half-built instance.
     */
    private static volatile IMNetEaseManager sInstance;

    /**
     * Every stored message, in arrival order; callers read these lists directly for history.
     */
    public final List<ChatRoomMessage> messagesAll = new ArrayList<>();
    /**
     * Channel 1 and channel 4 messages, so chat text appears here as well as in messagesChat.
     */
    public final List<ChatRoomMessage> messagesInteraction = new ArrayList<>();
    /**
     * Channel 2 messages only.
     */
    public final List<ChatRoomMessage> messagesOther = new ArrayList<>();
    /**
     * Channel 4 messages only.
     */
    public final List<ChatRoomMessage> messagesChat = new ArrayList<>();

    /**
     * Posts events from any thread but delivers them to subscribers on the main thread.
     */
    private final RoomEventProcessor roomEventProcessor = new RoomEventProcessor();
    /**
     * Emits lists of messages: a one-element list for each public notice, or a batch from
     * addMessage. It does not replay, so a late subscriber must read the stored lists for earlier
     * messages.
     */
    private final PublishProcessor<List<ChatRoomMessage>> msgProcessor = PublishProcessor.create();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Messages added since the last flush. While it is non-empty, a flush is already scheduled on
     * the handler.
     */
    private final List<ChatRoomMessage> pendingBatch = new ArrayList<>();
    private final Gson gson = new Gson();
    /** Set while the user's own request to leave a seat runs, so the seat change is not taken for a hold-down. */
    private boolean selfDownMic;

    /**
     * The first check skips the lock once the instance exists; the second check, inside the lock,
     * stops two threads from both creating one.
     */
    public static IMNetEaseManager get() {
        if (sInstance == null) {
            synchronized (IMNetEaseManager.class) {
                if (sInstance == null) {
                    sInstance = new IMNetEaseManager();
                }
            }
        }
        return sInstance;
    }

    private IMNetEaseManager() {
        // Registers this instance so its @CoreEvent methods (onLogin, onLogout) are called.
        CoreManager.addClient(this);
        // A uid above 0 means a user is already logged in, so the socket connects now; this covers
        // a login that happened before the first get().
        if (CoreManager.getCore(IAuthCore.class).getCurrentUid() > 0) {
            ReUsedSocketManager.get().connect();
        }
    }

    @CoreEvent(coreClientClass = IAuthClient.class)
    public void onLogin(AccountInfo accountInfo) {
        // Each login connects the room socket.
        ReUsedSocketManager.get().connect();
    }

    /** Logging out leaves the room and closes the room socket. */
    @CoreEvent(coreClientClass = IAuthClient.class)
    public void onLogout() {
        // Room data is released and event 20 posted only when the user is in a room; the socket is
        // disconnected either way.
        if (AvRoomDataManager.get().getRoomInfo() != null) {
            AvRoomDataManager.get().release();
            post(new RoomEvent().setEvent(20));
        }
        ReUsedSocketManager.get().disconnect();
    }

    /**
     * The room event stream. Events may be posted from any thread (the RTC engine posts from its
     * own); subscribers always receive them on the main thread.
     */
    public FlowableProcessor<RoomEvent> getChatRoomEventObservable() {
        return roomEventProcessor;
    }

    public Flowable<List<ChatRoomMessage>> getChatRoomMsgFlowable() {
        // Messages arrive here on the main thread, because addMessage flushes through the
        // main-looper handler and onPush runs on the main thread.
        return msgProcessor;
    }

    public Disposable subscribeChatRoomEventObservable(Consumer<RoomEvent> consumer, LifecycleProvider<ActivityEvent> provider) {
        // bindToLifecycle ends the subscription at the matching lifecycle event. Both subscribe
        // methods attach to the same processor, so activities and fragments get the same events.
        return roomEventProcessor.compose(provider.bindToLifecycle()).subscribe(consumer);
    }

    public Disposable subscribeChatRoomFragmentEventObservable(Consumer<RoomEvent> consumer, LifecycleProvider<FragmentEvent> provider) {
        return roomEventProcessor.compose(provider.bindToLifecycle()).subscribe(consumer);
    }

    private void post(RoomEvent event) {
        // When called on the main thread, subscribers run before this returns; from another
        // thread, delivery waits for the main looper.
        roomEventProcessor.onNext(event);
    }

    private static long myUid() {
        // The constructor treats a value above 0 as logged in.
        return CoreManager.getCore(IAuthCore.class).getCurrentUid();
    }

    // ---------------------------------------------------------------- message lists

    public void clearMessages() {
        messagesAll.clear();
        messagesInteraction.clear();
        messagesOther.clear();
        messagesChat.clear();
        // Clearing the pending batch too means a flush that is already scheduled finds it empty
        // and emits nothing stale.
        pendingBatch.clear();
    }

    private static void append(List<ChatRoomMessage> list, ChatRoomMessage message) {
        list.add(message);
        // Removing index 0 drops the oldest entry. Each call adds one message, so the size never
        // exceeds MAX_MESSAGES; the 501st add removes the first.
        if (list.size() > MAX_MESSAGES) list.remove(0);
    }

    private void store(ChatRoomMessage message) {
        append(messagesAll, message);
        // The channel was set by newMessage. Example: a chat message of type 4 lands in three
        // lists (all, interaction, chat), while type 2 lands in two.
        int type = message.getPublicContentType();
        if (type == 1 || type == 4) append(messagesInteraction, message);
        if (type == 2) append(messagesOther, message);
        if (type == 4) append(messagesChat, message);
    }

    /** Stores the message and emits it on the next batch of the message flowable. */
    private void addMessage(ChatRoomMessage message) {
        // The message is stored before it is queued, so the lists already hold it when its batch
        // is emitted.
        store(message);
        // Only the first message of a batch schedules the flush; later ones join it. Example:
        // messages at 0, 30 and 90 ms are emitted together, as one list of 3, at about 100 ms.
        if (pendingBatch.isEmpty()) handler.postDelayed(this::flushBatch, 100);
        pendingBatch.add(message);
    }

    private void flushBatch() {
        if (pendingBatch.isEmpty()) return;
        // The batch is copied before clearing, so subscribers get a list that later adds do not
        // change.
        List<ChatRoomMessage> batch = new ArrayList<>(pendingBatch);
        pendingBatch.clear();
        msgProcessor.onNext(batch);
    }

    /** Stores the message and shows it at once (event 3) instead of in the next batch. */
    public void addMessagesImmediately(ChatRoomMessage message) {
        if (message == null) return;
        // Bypasses the batch: the message goes out as event 3 on the room event stream, not on the
        // message flowable.
        store(message);
        post(new RoomEvent().setEvent(3).setChatRoomMessage(message));
    }

    /** Channel of a message: 4 chat text, 1 interaction (gifts, faces, follows), 2 everything else. */
    private static int channelOf(String route, IMCustomAttachment attachment) {
        // The text route is checked first, so text is always channel 4. A message with no
        // attachment is 2. The listed firsts map to 1; for example, a gift with first 3 gives 1
        // and a system message with first 8 gives 2.
        if ("sendTextReport".equals(route)) return 4;
        if (attachment == null) return 2;
        switch (attachment.getFirst()) {
            case 2: case 3: case 9: case 12: case 14: case 31: case 34: case 39: case 40: case 43: case 46:
            case 74: case 75: case 76: case 79:
                return 1;
            default:
                return 2;
        }
    }

    private ChatRoomMessage newMessage(String route, String roomId, IMChatRoomMember member, IMCustomAttachment attachment) {
        ChatRoomMessage message = new ChatRoomMessage();
        message.setRoute(route);
        message.setRoom_id(roomId);
        message.setImChatRoomMember(member);
        message.setAttachment(attachment);
        // Every message built here gets its channel from its route and attachment, so callers
        // never set it themselves.
        message.setPublicContentType(channelOf(route, attachment));
        return message;
    }

    // ---------------------------------------------------------------- pushes

    private boolean isCurrentRoom(JSONObject body) {
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        // Both ids are compared as strings. With no current room this returns false, so every
        // room-scoped push is dropped.
        return roomInfo != null && String.valueOf(roomInfo.getRoomId()).equals(body.getString(IMKey.room_id));
    }

    private IMChatRoomMember member(JSONObject body) {
        JSONObject member = body.getJSONObject(IMKey.member);
        // A body without a member object yields no member.
        if (member == null) return null;
        // online_num is copied into the member, and a missing timestamp is set to the current
        // time, before Gson maps the JSON to IMChatRoomMember.
        if (body.containsKey("online_num")) member.put("online_num", body.getIntValue("online_num"));
        if (!member.containsKey("timestamp")) member.put("timestamp", System.currentTimeMillis());
        return gson.fromJson(member.toJSONString(), IMChatRoomMember.class);
    }

    /** A push frame from the room socket (main thread). */
    void onPush(String route, JSONObject body) {
        // Public notices are handled before the route and room checks, so they are accepted even
        // when the user is in no room. Each is emitted at once as a one-element list, skipping the
        // batch delay and the gift core.
        if ("sendPublicMsgNotice".equals(route)) {
            JSONObject custom = body.getJSONObject(IMKey.custom);
            ChatRoomMessage message = newMessage(route, body.getString(IMKey.room_id), member(body),
                    custom == null ? null : IMCustomAttachParser.parse(custom.toJSONString()));
            store(message);
            msgProcessor.onNext(Collections.singletonList(message));
            return;
        }
        // Every other push is ignored when its route is null or its room_id is not the current
        // room.
        if (route == null || !isCurrentRoom(body)) return;
        switch (route) {
            case "sendTextReport": {
                ChatRoomMessage message = newMessage(route, body.getString(IMKey.room_id), member(body), null);
                // Text pushes have no attachment, so newMessage gives them channel 4; image
                // messages arrive on this route with picture URLs.
                message.setContent(body.getString(IMKey.content));
                message.setRealPicUrl(body.getString(IMKey.realPicUrl));
                message.setCompressPicUrl(body.getString(IMKey.compressPicUrl));
                addMessage(message);
                break;
            }
            case "sendMessageReport":
                onCustomMessage(body);
                break;
            case "chatRoomMemberIn": {
                // The raw member JSON is kept for the come-info fallback below.
                JSONObject memberJson = body.getJSONObject(IMKey.member);
                ChatRoomMessage message = newMessage(route, body.getString(IMKey.room_id), member(body), null);
                // The online count is updated before the message and event 34, so their handlers
                // read the new count.
                updateOnlineNum(body);
                addMessage(message);
                post(new RoomEvent().setEvent(34).setChatRoomMessage(message));
                JSONObject come = body.getJSONObject("come_info");
                // When come_info is absent, a clone of the member JSON is used instead, with nick
                // copied to nickName; cloning leaves the member JSON itself unchanged.
                if (come == null && memberJson != null) {
                    come = (JSONObject) memberJson.clone();
                    come.put("nickName", memberJson.getString("nick"));
                }
                if (come != null) {
                    EventBus.getDefault().post(new EntryRoomEvent(gson.fromJson(come.toJSONString(), RoomMemberComeInfo.class)));
                }
                break;
            }
            case "chatRoomMemberExit": {
                // The exit message is not stored in the lists; it travels only inside event 35.
                updateOnlineNum(body);
                post(new RoomEvent().setEvent(35)
                        .setChatRoomMessage(newMessage(route, body.getString(IMKey.room_id), member(body), null)));
                break;
            }
            case "QueueMemberUpdateNotice":
                onQueueUpdate(body);
                break;
            case "roomInfoUpdate":
                // room_info is a JSON string parsed by Gson; if it is missing,
                // noticeRoomInfoUpdate receives null and returns.
                noticeRoomInfoUpdate(gson.fromJson(body.getString("room_info"), RoomInfo.class));
                break;
            case "kickoff":
                // Only a kick of the current user is acted on; kicks of others are ignored here.
                if (String.valueOf(myUid()).equals(body.getString(IMKey.uid))) {
                    int reason = body.getIntValue("reason_no");
                    // onPush runs on the main thread, so events 2 and 8 reach subscribers before
                    // release() runs, while the room data is still present. Reason 100205 adds
                    // event 8. The tail, release then event 20, matches logout.
                    post(new RoomEvent().setEvent(2).setReason_no(reason).setAccount(body.getString(IMKey.uid)));
                    if (reason == 100205) post(new RoomEvent().setEvent(8).setAccount(body.getString(IMKey.uid)));
                    AvRoomDataManager.get().release();
                    post(new RoomEvent().setEvent(20));
                }
                break;
            case "chatRoomMemberMute":
                // A missing is_mute reads as false.
                post(new RoomEvent().setEvent(53).setAccount(body.getString(IMKey.uid)).setBanSendMsg(body.getBooleanValue("is_mute")));
                break;
            case "managerChange": {
                String account = body.getString(IMKey.uid);
                // A missing is_add reads as false and is handled as a removal.
                boolean add = body.getBooleanValue("is_add");
                AvRoomDataManager manager = AvRoomDataManager.get();
                // The account is removed in both cases, so re-adding a manager does not leave two
                // entries.
                manager.removeManagerMember(account);
                if (add) {
                    IMChatRoomMember member = member(body);
                    // Without a member object, a member carrying only the account is built.
                    if (member == null) {
                        JSONObject json = new JSONObject();
                        json.put("account", account);
                        member = gson.fromJson(json.toJSONString(), IMChatRoomMember.class);
                    }
                    if (manager.mRoomManagerList == null) manager.mRoomManagerList = new ArrayList<>();
                    manager.mRoomManagerList.add(member);
                }
                // Event 11 for an added manager, 12 for a removed one.
                post(new RoomEvent().setEvent(add ? 11 : 12).setAccount(account));
                break;
            }
            default:
        }
    }

    private static void updateOnlineNum(JSONObject body) {
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        // A push without online_num leaves the count as it was.
        if (roomInfo != null && body.containsKey("online_num")) {
            roomInfo.setOnlineNum(body.getIntValue("online_num"));
        }
    }

    private void onQueueUpdate(JSONObject body) {
        AvRoomDataManager manager = AvRoomDataManager.get();
        // A missing position reads as 0.
        int position = body.getIntValue(IMKey.position);
        RoomQueueInfo old = manager.mMicQueueMemberMap.get(position);
        RoomQueueInfo now = ReUsedSocketManager.toQueueInfo(body);
        // When the push carries no mic info, the previous seat's info is kept, so the seat's mute
        // state is not lost.
        if (now.mRoomMicInfo == null && old != null) now.mRoomMicInfo = old.mRoomMicInfo;
        manager.mMicQueueMemberMap.put(position, now);
        // Accounts are compared before and after, with null meaning an empty seat.
        String before = old == null || old.mChatRoomMember == null ? null : old.mChatRoomMember.getAccount();
        String after = now.mChatRoomMember == null ? null : now.mChatRoomMember.getAccount();
        String me = String.valueOf(myUid());
        // The occupant did not change, so only the seat state did. The engine is muted when the
        // user's own seat became muted and the user is not a super VIP; it is not unmuted here.
        // Event 7 follows.
        if (TextUtils.equals(before, after)) {
            if (me.equals(after) && now.mRoomMicInfo != null && now.mRoomMicInfo.isMicMute()
                    && !now.mChatRoomMember.isSuperVIPUser()) {
                RtcEngineManager.get().setMute(0, true);
            }
            post(new RoomEvent().setEvent(7).setMicPosition(position).setAccount(after));
            return;
        }
        // The previous occupant left. Example: A replaced by B in one push gives event 6 for A,
        // then event 9 for B.
        if (before != null) {
            if (me.equals(before)) {
                // Event 4 goes out only when the user did not ask to leave. The flag is consumed
                // here, and the engine is muted because the user has no seat.
                if (!selfDownMic) post(new RoomEvent().setEvent(4).setMicPosition(position).setAccount(before));
                selfDownMic = false;
                RtcEngineManager.get().setMute(0, true);
            }
            post(new RoomEvent().setEvent(6).setMicPosition(position).setAccount(before));
        }
        if (after != null) {
            // Taking a seat applies the user's mic choice before event 9 is posted.
            if (me.equals(after)) applyOwnMic();
            post(new RoomEvent().setEvent(9).setMicPosition(position).setAccount(after));
        }
    }

    /**
     * Sets the engine for the user's seat: muted off a seat, on a muted seat and after an
     * invitation; otherwise the mic state the user last chose.
     */
    private void applyOwnMic() {
        AvRoomDataManager manager = AvRoomDataManager.get();
        RoomQueueInfo mine = manager.getRoomQueueMemberInfoMyself();
        // The mic opens only when the user has a seat, last chose an open mic, was not invited,
        // and the seat is unmuted or the user is a super VIP. Example: an invited user whose mic
        // was open still starts muted.
        boolean open = mine != null && manager.isOldOpenMic() && !manager.isInviteUpMic()
                && (mine.mRoomMicInfo == null || !mine.mRoomMicInfo.isMicMute() || mine.mChatRoomMember.isSuperVIPUser());
        // The invite flag is cleared after one use, so the next seat taken follows the user's own
        // choice again.
        manager.setInviteUpMic(false);
        RtcEngineManager.get().setMute(0, !open);
    }

    private void onCustomMessage(JSONObject body) {
        JSONObject custom = body.getJSONObject(IMKey.custom);
        // A frame without a custom object, or one the parser cannot read, is dropped.
        if (custom == null) return;
        IMCustomAttachment attachment = IMCustomAttachParser.parse(custom.toJSONString());
        if (attachment == null) return;
        // An empty object stands in for missing data, so the getString calls below return null
        // instead of failing.
        JSONObject data = custom.getJSONObject(IMKey.data) == null ? new JSONObject() : custom.getJSONObject(IMKey.data);
        int first = attachment.getFirst();
        int second = attachment.getSecond();
        // An invitation is not stored as a message; only the invitee gets event 5, carrying the
        // seat and the inviting operator.
        if (first == 8 && second == QUEUE_INVITE) {
            if (String.valueOf(myUid()).equals(data.getString(IMKey.uid))) {
                post(new RoomEvent().setEvent(5).setMicPosition(data.getIntValue("micPosition"))
                        .setOperatorUid(data.getString("handleUid")));
            }
            return;
        }
        if (first == 33) {
            // The cast relies on the parser returning a RoomCharmAttachment for first 33. Clients
            // are notified only when updateMicCharm returns true, and no message is stored.
            RoomCharmAttachment charm = (RoomCharmAttachment) attachment;
            if (AvRoomDataManager.get().updateMicCharm(charm.getLatestCharm(), charm.getTimestamps())) {
                CoreManager.notifyClients(IUserClient.class, "onCharmOwner", 1);
            }
            return;
        }
        // Every other attachment is stored under the sendMessageReport route, handed to the gift
        // core, and then dispatched for its effects.
        ChatRoomMessage message = newMessage("sendMessageReport", body.getString(IMKey.room_id), member(body), attachment);
        addMessage(message);
        CoreManager.getCore(IGiftCore.class).onReceiveChatRoomMessages(Collections.singletonList(message));
        dispatchAttachment(attachment);
    }

    /** Side effects of a received attachment: effects, banners and the events the room screen plays. */
    private void dispatchAttachment(IMCustomAttachment attachment) {
        int first = attachment.getFirst();
        int second = attachment.getSecond();
        // An if-else chain: only the first matching branch runs. Type checks come before the plain
        // first/second checks, so an attachment caught by an earlier class branch never reaches
        // the 78/782 or 72/721 branches.
        if (attachment instanceof GiftAttachment && (first == 3 || first == 12 || first == 14)) {
            EventBus.getDefault().post(new GiftMsgEvent((GiftAttachment) attachment));
        } else if (attachment instanceof FaceAttachment) {
            CoreManager.notifyClients(IFaceCoreClient.class, "onReceiveFace", ((FaceAttachment) attachment).getFaceReceiveInfos());
        } else if (attachment instanceof LuckyGiftAttachment && ((LuckyGiftAttachment) attachment).getInfo() != null) {
            // Lucky gifts split by second: 1 goes out as an all-service event, 2 as a coins-back
            // event; any other value does nothing.
            if (second == 1) {
                EventBus.getDefault().post(new AllServiceGiftLuckEvent(((LuckyGiftAttachment) attachment).getInfo()));
            } else if (second == 2) {
                EventBus.getDefault().post(new ShowGiftCoinsBackEvent(((LuckyGiftAttachment) attachment).getInfo()));
            }
        } else if (attachment instanceof GiftBombAttachment) {
            // Gift bombs split by first: 74 goes to gift-core clients, 75 to EventBus.
            if (first == 74) {
                CoreManager.notifyClients(IGiftCoreClient.class, IGiftCoreClient.GIFT_BOMB_INFO, ((GiftBombAttachment) attachment).getBombInfo());
            } else if (first == 75) {
                EventBus.getDefault().post(new AllGiftBombEvent(((GiftBombAttachment) attachment).getBombInfo()));
            }
        } else if (attachment instanceof RoomCPAttachment && ((RoomCPAttachment) attachment).getInfo() != null) {
            RoomCPAttachment cp = (RoomCPAttachment) attachment;
            // Room CP attachments split by second: 791 banner, 792 send-gift, 793 complete.
            if (second == 791) EventBus.getDefault().post(new ShowRoomCPBannerEvent(cp.getInfo()));
            else if (second == 792) EventBus.getDefault().post(new ShowRoomCPSendGiftEvent(cp.getInfo()));
            else if (second == 793) EventBus.getDefault().post(new ShowRoomCPCompleteEvent(cp.getInfo()));
        } else if (attachment instanceof UserUpgradeAttachment) {
            EventBus.getDefault().post(new ShowRoomUpgradeVapEvent(((UserUpgradeAttachment) attachment).getInfo()));
        } else if (first == 78 && second == 782) {
            EventBus.getDefault().post(new MicModeChangeKickDownNotification());
        } else if (first == 72 && second == 721) {
            post(new RoomEvent().setEvent(110));
        } else if (attachment instanceof StarLuckyAttachment) {
            post(new RoomEvent().setEvent(111).setGiftInfo(((StarLuckyAttachment) attachment).getInfo()));
        }
    }

    // ---------------------------------------------------------------- room state

    /** Applies new room info: event 10 (and 87 when the public chat switch changed), then stores it. */
    public void noticeRoomInfoUpdate(RoomInfo roomInfo) {
        if (roomInfo == null) return;
        RoomInfo old = AvRoomDataManager.get().getRoomInfo();
        // Event 10 is posted before the info is stored, so a main-thread subscriber still reads
        // the old RoomInfo from AvRoomDataManager and gets the new one in the event.
        post(new RoomEvent().setEvent(10).setRoomInfo(roomInfo));
        // Event 87 needs an earlier RoomInfo to compare with; the first info after entering posts
        // none.
        if (old != null && old.getPublicChatSwitch() != roomInfo.getPublicChatSwitch()) {
            post(new RoomEvent().setEvent(87).setPublicChatSwitch(roomInfo.getPublicChatSwitch()));
        }
        // The info is stored only while a room is present, so an update arriving after leaving
        // does not bring the room back.
        if (AvRoomDataManager.get().getRoomInfo() != null) {
            AvRoomDataManager.get().setRoomInfo(roomInfo);
        }
    }

    /** The RTC channel is joined: the engine takes the user's seat state. */
    public void joinAvRoom() {
        // The engine gets the same mic state as when the user takes a seat.
        applyOwnMic();
    }

    // ---------------------------------------------------------------- sending

    private static String roomId() {
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        // null when not in a room; the send methods then return early.
        return roomInfo == null ? null : String.valueOf(roomInfo.getRoomId());
    }

    private static boolean ok(String text) {
        // Success needs a res_data object whose errno is 0. A res_data without errno also counts,
        // since getIntValue returns 0 for a missing key.
        JSONObject res = JSON.parseObject(text).getJSONObject(IMKey.res_data);
        return res != null && res.getIntValue(IMKey.errno) == 0;
    }

    /** Own messages are not pushed back by the server, so a sent message is added here. */
    private void addOwnMessage(ChatRoomMessage message) {
        // The user's own message is stored and batched like a received one; then clients are told
        // the send succeeded.
        addMessage(message);
        CoreManager.notifyClients(IIMRoomCoreClient.class, IIMRoomCoreClient.METHOD_ON_SEND_ROOM_MESSAGE_SUCCESS, message);
    }

    public void sendTextMsg(long roomId, String content, CallBack<String> callBack) {
        ReUsedSocketManager.get().sendText(String.valueOf(roomId), content, null, null, new IMCallBack() {
            @Override
            public void onSuccess(String data) {
                // The message is added only when ok passes, but callBack.onSuccess gets the raw
                // reply either way, so callers must check errno themselves.
                if (ok(data)) {
                    ChatRoomMessage message = newMessage("sendTextReport", String.valueOf(roomId), AvRoomDataManager.get().getmOwnerMember(), null);
                    message.setContent(content);
                    addOwnMessage(message);
                }
                if (callBack != null) callBack.onSuccess(data);
            }

            @Override
            public void onError(int code, String error) {
                if (callBack != null) callBack.onFail(code, error);
            }
        });
    }

    public void sendImageMsg(String roomId, String realPicUrl, String compressPicUrl, IMCallBack callBack) {
        // An image goes out as a text frame with empty content plus both picture URLs.
        ReUsedSocketManager.get().sendText(roomId, "", realPicUrl, compressPicUrl, new IMCallBack() {
            @Override
            public void onSuccess(String data) {
                if (ok(data)) {
                    ChatRoomMessage message = newMessage("sendTextReport", roomId, AvRoomDataManager.get().getmOwnerMember(), null);
                    message.setContent("");
                    message.setRealPicUrl(realPicUrl);
                    message.setCompressPicUrl(compressPicUrl);
                    addOwnMessage(message);
                }
                if (callBack != null) callBack.onSuccess(data);
            }

            @Override
            public void onError(int code, String error) {
                if (callBack != null) callBack.onError(code, error);
            }
        });
    }

    /** Sends a custom attachment envelope to the room and shows it locally when show is set. */
    private void sendCustom(int first, int second, JSONObject data, boolean show) {
        String roomId = roomId();
        // With no current room, nothing is sent and no callback runs.
        if (roomId == null) return;
        // The local copy is parsed from the same envelope that is sent, so the displayed message
        // matches what the room receives.
        JSONObject custom = JSON.parseObject(IMCustomAttachParser.packData(first, second, data));
        ReUsedSocketManager.get().sendCustom(roomId, custom, new IMCallBack() {
            @Override
            public void onSuccess(String text) {
                // show is false for invitations, so those never appear in the user's own lists.
                if (show && ok(text)) {
                    addOwnMessage(newMessage("sendMessageReport", roomId, AvRoomDataManager.get().getmOwnerMember(),
                            IMCustomAttachParser.parse(custom.toJSONString())));
                }
            }

            @Override
            public void onError(int code, String error) {
            }
        });
    }

    /** Sends a message built by the caller: its attachment as a custom message, else its text. */
    public void sendMessage(ChatRoomMessage message) {
        if (message == null) return;
        // An attachment takes precedence over text. Text is sent only while in a room and when it
        // is non-empty, and it goes to the current room, not to the message's own room id.
        if (message.getAttachment() != null) {
            IMCustomAttachment attachment = message.getAttachment();
            sendCustom(attachment.getFirst(), attachment.getSecond(), attachment.packData(), true);
        } else if (roomId() != null && !TextUtils.isEmpty(message.getContent())) {
            sendTextMsg(Long.parseLong(roomId()), message.getContent(), null);
        }
    }

    /** Room tip (first 2), e.g. subtype 22 "followed the owner". */
    public void sendTipMsg(long targetUid, int second) {
        IMChatRoomMember me = AvRoomDataManager.get().getmOwnerMember();
        JSONObject data = new JSONObject();
        // Sender uid and nick go in the data; with no owner member, nick is null.
        data.put(IMKey.uid, myUid());
        data.put("nick", me == null ? null : me.getNick());
        data.put("targetUid", targetUid);
        sendCustom(2, second, data, true);
    }

    /** Room system message (first 8), e.g. 153/154 chat opened/closed, 155/156 gift effects. */
    public void systemNotificationBySdk(long uid, int second, int micPosition) {
        JSONObject data = new JSONObject();
        data.put(IMKey.uid, uid);
        data.put("micPosition", micPosition);
        sendCustom(8, second, data, true);
    }

    /** Asks uid to take seat position; the invitee answers with an up-mic request (event 5). */
    public void inviteMicroPhoneBySdk(long uid, int position, long operatorUid) {
        JSONObject data = new JSONObject();
        data.put(IMKey.uid, uid);
        data.put("micPosition", position);
        data.put("handleUid", operatorUid);
        // show is false, so the inviter sees nothing locally; the invitee handles it in
        // onCustomMessage's QUEUE_INVITE branch.
        sendCustom(8, QUEUE_INVITE, data, false);
    }

    /** Holds uid down from seat micPosition. */
    public void kickMicroPhoneBySdk(int micPosition, long uid, long roomId) {
        // No callback runs. The seat change arrives as a QueueMemberUpdateNotice push, where the
        // held-down user gets event 4 because selfDownMic is false.
        ReUsedSocketManager.get().pollQueue(String.valueOf(roomId), micPosition, uid, null);
    }

    /** Leaves the user's own seat. */
    public void downMicroPhoneBySdk(int micPosition, CallBack<String> callBack) {
        String roomId = roomId();
        if (roomId == null) return;
        // Set before the request because the seat push can arrive before the reply; onQueueUpdate
        // then skips event 4.
        selfDownMic = true;
        ReUsedSocketManager.get().pollQueue(roomId, micPosition, myUid(), new IMCallBack() {
            @Override
            public void onSuccess(String data) {
                // Cleared on a failed reply or an error, because no seat push will come to consume
                // it.
                if (!ok(data)) selfDownMic = false;
                if (callBack != null) callBack.onSuccess(data);
            }

            @Override
            public void onError(int code, String error) {
                selfDownMic = false;
                if (callBack != null) callBack.onFail(code, error);
            }
        });
    }

    /**
     * Subscribers attach to an inner PublishProcessor; this class only decides the thread each
     * event is delivered on. Events posted on the main thread reach subscribers in order, before
     * post returns. An event from another thread arrives later, so it can land after events the
     * main thread posted afterwards.
     */
    private static final class RoomEventProcessor extends FlowableProcessor<RoomEvent> {
        private final PublishProcessor<RoomEvent> inner = PublishProcessor.create();
        private final Handler main = new Handler(Looper.getMainLooper());

        @Override
        protected void subscribeActual(Subscriber<? super RoomEvent> subscriber) {
            inner.subscribe(subscriber);
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            // When used as a subscriber, it requests everything from upstream at once.
            subscription.request(Long.MAX_VALUE);
        }

        @Override
        public void onNext(RoomEvent event) {
            // Comparing loopers tells whether the caller is already on the main thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                inner.onNext(event);
            } else {
                main.post(() -> inner.onNext(event));
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // Errors and completion pass straight to the inner processor and end it, so no later
            // events are delivered.
            inner.onError(throwable);
        }

        @Override
        public void onComplete() {
            inner.onComplete();
        }

        @Override
        public boolean hasSubscribers() {
            return inner.hasSubscribers();
        }

        @Override
        public boolean hasThrowable() {
            return inner.hasThrowable();
        }

        @Override
        public boolean hasComplete() {
            return inner.hasComplete();
        }

        @Override
        public Throwable getThrowable() {
            return inner.getThrowable();
        }
    }
}
