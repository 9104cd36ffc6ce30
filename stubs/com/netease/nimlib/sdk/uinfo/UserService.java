// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.uinfo.UserService): IM profiles.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

public interface UserService {
    /** Held profile of the account, or null. */
    NimUserInfo getUserInfo(String account);

    List<NimUserInfo> getUserInfoList(List<String> accounts);

    /** Answers the held profiles among the accounts (unknown accounts are left out). */
    InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts);
}
