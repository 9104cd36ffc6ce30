package com.torsafen.core.user;

import com.torsafen.core.user.bean.UserInfo;
import com.torsafen.framework.coremanager.IBaseCore;
import com.torsafen.framework.listener.CallBack;

/**
 * User profiles: a cache by uid, refreshed from the server; results go to IUserClient.
 */
public interface IUserCore extends IBaseCore {

    /**
     * The signed-in user's cached profile, or null before it was loaded.
     */
    UserInfo getCacheLoginUserInfo();

    UserInfo getCacheUserInfoByUid(long uid);

    /**
     * Cached profile; refresh (or a cache miss) also asks the server, answered by onRequestUserInfo.
     */
    UserInfo getCacheUserInfoByUid(long uid, boolean refresh);

    void requestUserInfo(long uid);

    /**
     * callBack may be null.
     */
    void requestUserInfo(long uid, CallBack<UserInfo> callBack);

    /**
     * Stores a profile fetched elsewhere; the signed-in user's one fires onCurrentUserInfoUpdate.
     */
    void updateCurrentUserInfo(UserInfo userInfo);

    /**
     * Fetches the profile again and stores it.
     */
    void updateCurrentUserInfo(long uid);

    void requestAddPhoto(String photoUrl);

    void requestDeletePhoto(long pid);
}
