package com.netease.nim.uikit.uinfo;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * Source of the profiles (name, avatar) the UI kit shows.
 */
public interface UserInfoProvider {

    UserInfo getUserInfo(String account);
}
