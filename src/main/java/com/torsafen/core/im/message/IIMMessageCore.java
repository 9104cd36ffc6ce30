/*
 * Declares the private-message operations: server history pulls, local queries by anchor, time,
 * uuid or message type, keyword searches, deletion, the current chat partner and gift messages.
 * The NIM SDK's InvocationFuture carries the asynchronous results. Callers attach a callback or
 * wait on it, while queryMessageListByUuidBlock and sendGiftMsg return their values directly.
 */
package com.torsafen.core.im.message;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.torsafen.framework.coremanager.IBaseCore;

import java.util.List;

/**
 * Private (P2P) IM messages; new messages and contact changes go to IIMMessageCoreClient.
 */
public interface IIMMessageCore extends IBaseCore {

    /**
     * Total unread count, 0 before the IM login.
     */
    int queryUnreadMsg();

    void deleteRecentContact(String contactId);

    InvocationFuture<List<IMMessage>> pullMessageHistoryEx(IMMessage anchor, long time, int limit,
                                                          QueryDirectionEnum direction, boolean persist);

    InvocationFuture<List<IMMessage>> pullMessageHistory(IMMessage anchor, int limit, boolean persist);

    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean persist);

    InvocationFuture<List<IMMessage>> queryMessageListExTime(IMMessage anchor, long beginTime, QueryDirectionEnum direction, int limit);

    /**
     * Takes the same uuids as queryMessageListByUuid but returns the list itself instead of a
     * future, so the caller waits for it.
     */
    List<IMMessage> queryMessageListByUuidBlock(List<String> uuids);

    InvocationFuture<List<IMMessage>> queryMessageListByUuid(List<String> uuids);

    InvocationFuture<List<IMMessage>> queryMessageListByType(MsgTypeEnum msgTypeEnum, IMMessage anchor, int limit);

    void searchMessageHistory(String keyword, List<String> accounts, IMMessage anchor, int limit);

    void searchAllMessageHistory(String keyword, List<String> teamIds, long sessionId, int limit);

    void deleteChattingHistory(IMMessage imMessage);

    void clearChattingHistory(String account, SessionTypeEnum typeEnum);

    void setChattingAccount(String account, SessionTypeEnum typeEnum);

    IMMessage sendGiftMsg(int giftId, long targetUid, int number);
}
