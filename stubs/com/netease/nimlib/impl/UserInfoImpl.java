// Part of the NetEase IM SDK stand-in: a held IM profile.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

class UserInfoImpl implements NimUserInfo {
    final String account;
    String name;
    String avatar;
    HashMap<String, Object> extension;

    UserInfoImpl(String account) {
        this.account = account;
    }

    @Override public String getAccount() { return account; }
    @Override public String getName() { return name; }
    @Override public String getAvatar() { return avatar; }
    @Override public Map<String, Object> getExtensionMap() { return extension; }

    @Override
    public String getExtension() {
        return extension == null ? null : new JSONObject(extension).toString();
    }
}
