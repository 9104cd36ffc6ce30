/*
 * Keeps user profiles in a map keyed by uid, backed by an ObjectBox box of UserInfo; reads try
 * memory, then the box, and fall back to a server fetch on a miss. Every successful fetch goes
 * through save, which updates both layers, and then notifies IUserClient listeners, adding
 * onCurrentUserInfoUpdate when the uid is the signed-in one. Registering itself as a core client
 * in the constructor is what lets onLogin fetch the new account's profile. Photo add and delete
 * report their outcome and then fetch the signed-in profile again so the cache reflects the
 * change.
 */
package com.torsafen.core.user;

import android.annotation.SuppressLint;

import com.torsafen.core.auth.IAuthClient;
import com.torsafen.core.im.model.LiveIMModel;
import com.torsafen.core.im.user.UserIMModel;
import com.torsafen.core.user.bean.UserInfo;
import com.torsafen.core.user.bean.UserInfo_;
import com.torsafen.core.utils.DbUtil;
import com.torsafen.framework.coremanager.AbstractBaseCore;
import com.torsafen.framework.coremanager.AccountInfo;
import com.torsafen.framework.coremanager.CoreEvent;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.coremanager.IAuthCore;
import com.torsafen.framework.listener.CallBack;
import com.torsafen.framework.utils.DebugLogger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.objectbox.Box;

/**
 * Profiles are kept in memory and in the ObjectBox store, so the signed-in user's profile is
 * there right after a restart.
 */
public class UserCoreImpl extends AbstractBaseCore implements IUserCore {
    private static final String TAG = "UserCoreImpl";

    /**
     * Memory layer in front of the box; this class only puts or replaces entries and never removes
     * them, so a profile stays until the process ends.
     */
    private final Map<Long, UserInfo> cache = new ConcurrentHashMap<>();

    public UserCoreImpl() {
        // Without this registration the @CoreEvent onLogin handler below would never be called.
        CoreManager.addClient(this);
    }

    @CoreEvent(coreClientClass = IAuthClient.class)
    public void onLogin(AccountInfo accountInfo) {
        // A uid of 0 or below means there is no real account, so nothing is fetched.
        if (accountInfo != null && accountInfo.getUid() > 0) {
            requestUserInfo(accountInfo.getUid());
        }
    }

    private long currentUid() {
        IAuthCore authCore = CoreManager.getCore(IAuthCore.class);
        // Returns 0 when no auth core exists; callers treat a uid of 0 or below as signed out, so
        // getCacheLoginUserInfo returns null and requestUserInfo returns early.
        return authCore == null ? 0 : authCore.getCurrentUid();
    }

    /**
     * Returns null instead of throwing when the store cannot be opened, so every caller falls back
     * to memory-only caching.
     */
    private Box<UserInfo> box() {
        try {
            return DbUtil.INSTANCE.getBoxStore().boxFor(UserInfo.class);
        } catch (RuntimeException e) {
            DebugLogger.INSTANCE.w(TAG, "user store unavailable: " + e.getMessage());
            return null;
        }
    }

    @Override
    public UserInfo getCacheLoginUserInfo() {
        long uid = currentUid();
        return uid > 0 ? getCacheUserInfoByUid(uid, false) : null;
    }

    @Override
    public UserInfo getCacheUserInfoByUid(long uid) {
        return getCacheUserInfoByUid(uid, false);
    }

    @Override
    public UserInfo getCacheUserInfoByUid(long uid, boolean refresh) {
        UserInfo info = cache.get(uid);
        if (info == null) {
            Box<UserInfo> box = box();
            if (box != null) {
                // Takes the first stored row with this uid; on a hit it is put into memory so the
                // next lookup skips the store.
                info = box.query(UserInfo_.uid.equal(uid)).build().findFirst();
                if (info != null) cache.put(uid, info);
            }
        }
        // The fetch is asynchronous: the caller gets whatever is cached now, possibly null, and
        // fresh data arrives later through onRequestUserInfo.
        if (refresh || info == null) {
            requestUserInfo(uid);
        }
        return info;
    }

    @Override
    public void requestUserInfo(long uid) {
        requestUserInfo(uid, null);
    }

    @SuppressLint("CheckResult")
    @Override
    public void requestUserInfo(long uid, CallBack<UserInfo> callBack) {
        // Rejects 0 from currentUid() when signed out, as well as negative ids.
        if (uid <= 0) return;
        LiveIMModel.INSTANCE.getUserInfo(String.valueOf(uid)).subscribe((result, throwable) -> {
            if (throwable != null) {
                // Transport errors report code -1, while a server-side refusal below passes the
                // server's own code.
                if (callBack != null) callBack.onFail(-1, throwable.getMessage());
                return;
            }
            // A success flag without data is treated as failure for the callback, but listeners
            // hear nothing in that case.
            if (result.isSuccess() && result.getData() != null) {
                UserInfo info = result.getData();
                save(info);
                notifyClients(IUserClient.class, "onRequestUserInfo", info);
                // The same fetch also counts as a current-user update when it concerns the
                // signed-in account.
                if (info.getUid() == currentUid()) {
                    notifyClients(IUserClient.class, "onCurrentUserInfoUpdate", info);
                }
                if (callBack != null) callBack.onSuccess(info);
            } else if (callBack != null) {
                callBack.onFail(result.getCode(), result.getMessage());
            }
        });
    }

    @Override
    public void updateCurrentUserInfo(UserInfo userInfo) {
        if (userInfo == null) return;
        save(userInfo);
        if (userInfo.getUid() == currentUid()) {
            notifyClients(IUserClient.class, "onCurrentUserInfoUpdate", userInfo);
        }
    }

    @Override
    public void updateCurrentUserInfo(long uid) {
        requestUserInfo(uid);
    }

    @SuppressLint("CheckResult")
    @Override
    public void requestAddPhoto(String photoUrl) {
        UserIMModel.INSTANCE.addPhoto(photoUrl).subscribe((result, throwable) -> {
            if (throwable != null) {
                notifyClients(IUserClient.class, "onRequestAddPhotoFaith", throwable.getMessage());
            } else if (result.isSuccess()) {
                notifyClients(IUserClient.class, "onRequestAddPhoto", result.getMessage());
                // Fetching the profile again lets the cached copy pick up the added photo.
                requestUserInfo(currentUid());
            } else {
                notifyClients(IUserClient.class, "onRequestAddPhotoFaith", result.getMessage());
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void requestDeletePhoto(long pid) {
        UserIMModel.INSTANCE.deletePhoto(String.valueOf(pid)).subscribe((result, throwable) -> {
            if (throwable != null) {
                notifyClients(IUserClient.class, "onRequestDeletePhotoFaith", throwable.getMessage());
            } else if (result.isSuccess()) {
                notifyClients(IUserClient.class, "onRequestDeletePhoto");
                // Same re-fetch after a successful delete.
                requestUserInfo(currentUid());
            } else {
                notifyClients(IUserClient.class, "onRequestDeletePhotoFaith", result.getMessage());
            }
        });
    }

    private void save(UserInfo info) {
        // The memory entry is updated even when the store is unavailable.
        cache.put(info.getUid(), info);
        Box<UserInfo> box = box();
        if (box != null) {
            // Deleting every row with this uid before the put keeps at most one stored profile per
            // uid, because each put with id 0 inserts a new row.
            box.query(UserInfo_.uid.equal(info.getUid())).build().remove();
            info.id = 0;   // a new row: the server's id is not this store's key
            box.put(info);
        }
    }
}
