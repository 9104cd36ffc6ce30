/*
 * Answers user profile lookups by delegating directly to the NIM SDK's UserService, adding no
 * caching or conversion.
 */
package com.torsafen.core.im.user;

import com.torsafen.framework.coremanager.AbstractBaseCore;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * im云信用户core实现
 */
public class IMUserCoreImpl extends AbstractBaseCore implements IIMUserCore {
    @Override
    public NimUserInfo getUserInfo(String account) {
        // Whatever the SDK returns, including null, goes back to the caller unchanged.
        return NIMClient.getService(UserService.class).getUserInfo(account);
    }
}
