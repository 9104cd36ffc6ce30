/*
 * Declares lookup of an IM user's profile by account, returning the SDK's NimUserInfo.
 */
package com.torsafen.core.im.user;

import com.torsafen.framework.coremanager.IBaseCore;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * @功能 im云信用户core
 */

public interface IIMUserCore extends IBaseCore {
    NimUserInfo getUserInfo(String account);

}
