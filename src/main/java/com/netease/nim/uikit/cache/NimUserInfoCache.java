/*
 * Singleton that reads IM profiles from the SDK's local store, fetches them from the server on
 * demand, and reports changes through UserInfoHelper.notifyChanged. Remote fetches are merged per
 * account. The first caller creates a waiting list in requests and starts the SDK fetch, later
 * callers for the same account only join that list, and the SDK callback empties it through take
 * so each waiting callback fires once. SDK profile-update notices, subscribed by
 * registerObservers, are turned into account lists and forwarded the same way.
 */
package com.netease.nim.uikit.cache;

import com.netease.nim.uikit.uinfo.UserInfoHelper;
import com.netease.nim.uikit.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * IM profiles: local look-ups through the SDK, remote fetches, and change notices to
 * UserInfoHelper observers. Also the UI kit's default UserInfoProvider.
 */
public class NimUserInfoCache implements UserInfoProvider {

    private static final NimUserInfoCache instance = new NimUserInfoCache();

    /**
     * Callbacks waiting for a fetch of the same account, so one request serves them all.
     */
    private final Map<String, List<RequestCallback<NimUserInfo>>> requests = new HashMap<>();

    /**
     * Null or empty batches are dropped, so UserInfoHelper never receives an empty list.
     */
    private final Observer<List<NimUserInfo>> userInfoUpdateObserver = users -> {
        if (users == null || users.isEmpty()) {
            return;
        }
        List<String> accounts = new ArrayList<>();
        for (NimUserInfo user : users) {
            accounts.add(user.getAccount());
        }
        UserInfoHelper.notifyChanged(accounts);
    };

    public static NimUserInfoCache getInstance() {
        return instance;
    }

    public void registerObservers(boolean register) {
        NIMClient.getService(UserServiceObserve.class).observeUserInfoUpdate(userInfoUpdateObserver, register);
    }

    @Override
    public NimUserInfo getUserInfo(String account) {
        // A null account returns null without asking the SDK.
        return account == null ? null : NIMClient.getService(UserService.class).getUserInfo(account);
    }

    /**
     * Fetches the profile from the IM server; the callback gets null when the account is unknown.
     */
    public void getUserInfoFromRemote(final String account, RequestCallback<NimUserInfo> callback) {
        // A null account returns without calling the callback at all.
        if (account == null) {
            return;
        }
        synchronized (requests) {
            List<RequestCallback<NimUserInfo>> waiting = requests.get(account);
            // A fetch for this account is already running. For example, two calls for "a" before
            // the reply start one fetchUserInfo, and both callbacks get the same result.
            if (waiting != null) {
                if (callback != null) {
                    waiting.add(callback);
                }
                return;
            }
            // The list is stored even when callback is null, so later callers still join this
            // fetch instead of starting another.
            waiting = new ArrayList<>();
            if (callback != null) {
                waiting.add(callback);
            }
            requests.put(account, waiting);
        }
        // Started after leaving the lock, so the lock is not held during the SDK call.
        NIMClient.getService(UserService.class).fetchUserInfo(Collections.singletonList(account))
                .setCallback(new RequestCallback<List<NimUserInfo>>() {
                    @Override
                    public void onSuccess(List<NimUserInfo> users) {
                        // Only the first entry is read because a single account was asked for; an
                        // empty reply gives null.
                        NimUserInfo user = users != null && !users.isEmpty() ? users.get(0) : null;
                        for (RequestCallback<NimUserInfo> cb : take(account)) {
                            cb.onSuccess(user);
                        }
                        if (user != null) {
                            // The change notice goes out only when a profile actually came back.
                            UserInfoHelper.notifyChanged(Collections.singletonList(account));
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        for (RequestCallback<NimUserInfo> cb : take(account)) {
                            cb.onFailed(code);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        for (RequestCallback<NimUserInfo> cb : take(account)) {
                            cb.onException(exception);
                        }
                    }
                });
    }

    private List<RequestCallback<NimUserInfo>> take(String account) {
        synchronized (requests) {
            // Removing the entry closes the merge window, so a call after this starts a new fetch.
            // A second take for the same account gets an empty list.
            List<RequestCallback<NimUserInfo>> waiting = requests.remove(account);
            return waiting != null ? waiting : Collections.emptyList();
        }
    }
}
