/*
 * Declares friend lookups for the IM layer: one account's friend status, the friend list as NIM
 * user records, and an update hook.
 */
package com.torsafen.core.im.friend;

import com.torsafen.framework.coremanager.IBaseCore;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

public interface IIMFriendCore extends IBaseCore {

    // 是否我的好友
    boolean isMyFriend(String account);

    // 获取我的好友
    List<NimUserInfo> getMyFriends();

    void notifyUpdateFriends();

}
