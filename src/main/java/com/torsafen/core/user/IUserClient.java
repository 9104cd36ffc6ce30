/*
 * Listener interface for user-profile events; UserCoreImpl raises the profile and photo callbacks,
 * passing either the server's message or the throwable's message on failure.
 */
package com.torsafen.core.user;

import com.torsafen.core.user.bean.UserInfo;
import com.torsafen.framework.coremanager.ICoreClient;

public interface IUserClient extends ICoreClient {
    void onRequestUserInfo(UserInfo userInfo);

    void onCurrentUserInfoUpdate(UserInfo userInfo);

    void onHomePublicTopUpdate(String content);

    void onRequestAddPhoto(String message);

    void onRequestAddPhotoFaith(String message);

    void onRequestDeletePhoto();

    void onRequestDeletePhotoFaith(String message);

    void onCharmOwner(int type);
}
