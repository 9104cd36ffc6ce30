/*
 * Wraps the NIM message service behind IIMMessageCore. Most methods forward their arguments
 * straight to MsgService and hand back its InvocationFuture or result unchanged, so the caller
 * attaches any callback. Construction registers two SDK observers, and these pass incoming
 * messages and recent-contact changes to IIMMessageCoreClient listeners by method name through
 * notifyClients. Only the unread count consults IIMLoginCore first, reporting zero while IM is
 * logged out.
 */
package com.torsafen.core.im.message;

import com.torsafen.core.im.login.IIMLoginCore;
import com.torsafen.framework.coremanager.AbstractBaseCore;
import com.torsafen.framework.coremanager.CoreManager;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class IMMessageCoreImpl extends AbstractBaseCore implements IIMMessageCore {

    /**
     * Forwards each batch of received messages under METHOD_ON_RECEIVE_MESSAGE; null or empty
     * batches are dropped, so listeners always get at least one message.
     */
    Observer<List<IMMessage>> messageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> msgs) {
            if (msgs != null && msgs.size() > 0) {
                notifyClients(IIMMessageCoreClient.class,
                        IIMMessageCoreClient.METHOD_ON_RECEIVE_MESSAGE, msgs);
            }
        }
    };

    /**
     * Unlike the message observer, this one passes an empty list through and drops only null, so
     * listeners must handle an empty change list.
     */
    Observer<List<RecentContact>> recentContactObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> messages) {
            // 会话列表中的最近联系人发生变化时会收到通知
            if (messages != null) {
                notifyClients(IIMMessageCoreClient.class,
                        IIMMessageCoreClient.METHOD_ON_RECEIVE_CONTACT_CHANGED, messages);
            }
        }
    };

    /**
     * Field initialisers run before this body, so both observers already exist when they are
     * registered; the true flag means register rather than unregister.
     */
    public IMMessageCoreImpl() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, true);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, true);
    }

    /**
     * 获取 IM 的未读数
     */
    @Override
    public int queryUnreadMsg() {
        // Checked before the SDK call, so a logged-out user gets 0; callers cannot tell "logged
        // out" from "nothing unread".
        if (!CoreManager.getCore(IIMLoginCore.class).isImLogin()) {
            return 0;
        }
        return NIMClient.getService(MsgService.class).getTotalUnreadCount();
    }

    // 删除单聊最近联系人
    @Override
    public void deleteRecentContact(String contactId) {
        // Only the point-to-point session with this id is removed; other session types keyed by
        // the same id are left alone.
        NIMClient.getService(MsgService.class).deleteRecentContact2(contactId, SessionTypeEnum.P2P);
    }

    @Override
    public InvocationFuture<List<IMMessage>> pullMessageHistoryEx(IMMessage anchor, long time,
                                                                  int limit,
                                                                  QueryDirectionEnum direction, boolean persist) {
        // Time, limit, direction and persist pass through unchanged; pulled history goes to the
        // returned future only and is not sent to IIMMessageCoreClient listeners.
        InvocationFuture<List<IMMessage>> observable =
                NIMClient.getService(MsgService.class).pullMessageHistoryEx(
                        anchor, time, limit, direction, persist);
        return observable;
    }

    @Override
    public InvocationFuture<List<IMMessage>> pullMessageHistory(IMMessage anchor, int limit, boolean persist) {
        // Same as the Ex variant but without a time bound or direction; the anchor alone sets
        // where the pull starts.
        InvocationFuture<List<IMMessage>> observable =
                NIMClient.getService(MsgService.class).pullMessageHistory(
                        anchor, limit, persist);
        return observable;
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean persist) {
        // The anchor, direction, limit and persist flag reach the SDK as given, and its future is
        // returned as is.
        return NIMClient.getService(MsgService.class).queryMessageListEx(anchor, direction, limit, persist);
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListExTime(IMMessage anchor, long beginTime, QueryDirectionEnum direction, int limit) {
        // Unlike queryMessageListEx, this bounds the query by beginTime and takes no persist flag.
        return NIMClient.getService(MsgService.class).queryMessageListExTime(anchor, beginTime, direction, limit);
    }

    @Override
    public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        // Returns the list directly instead of a future, so the calling thread waits for the SDK;
        // queryMessageListByUuid below is the asynchronous form.
        return NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListByUuid(List<String> uuids) {
        return NIMClient.getService(MsgService.class).queryMessageListByUuid(uuids);
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListByType(MsgTypeEnum msgTypeEnum, IMMessage anchor, int limit) {
        // Restricts results to one message type, returning at most limit messages relative to
        // anchor.
        return NIMClient.getService(MsgService.class).queryMessageListByType(msgTypeEnum, anchor, limit);
    }

    @Override
    public void searchMessageHistory(String keyword, List<String> accounts, IMMessage anchor, int limit) {
        InvocationFuture<List<IMMessage>> future = NIMClient.getService(MsgService.class).searchMessageHistory(keyword, accounts, anchor, limit);
        future.setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int code, List<IMMessage> messages, Throwable exception) {
            }
        });
    }

    @Override
    public void searchAllMessageHistory(String keyword, List<String> teamIds, long sessionId, int limit) {
        InvocationFuture<List<IMMessage>> future = NIMClient.getService(MsgService.class).searchAllMessageHistory(keyword, teamIds, sessionId, limit);
        future.setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int code, List<IMMessage> messages, Throwable exception) {

            }
        });
    }


    @Override
    public void deleteChattingHistory(IMMessage imMessage) {
        // Deletes only the single given message, unlike clearChattingHistory, which clears a whole
        // session chosen by account and type.
        NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
    }

    @Override
    public void clearChattingHistory(String account, SessionTypeEnum typeEnum) {
        NIMClient.getService(MsgService.class).clearChattingHistory(account, typeEnum);
    }

    @Override
    public void setChattingAccount(String account, SessionTypeEnum typeEnum) {
        // The SDK is told which conversation is open; both values go through unchanged.
        NIMClient.getService(MsgService.class).setChattingAccount(account, typeEnum);
    }

    @Override
    public IMMessage sendGiftMsg(int giftId, long targetUid, int number) {
        return null;
    }


}
