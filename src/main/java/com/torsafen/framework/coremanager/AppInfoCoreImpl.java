/*
 * Tracks the signed-in user's ban state and hands the sensitive-word calls on to VersionsCore,
 * which it fetches from CoreManager on each call. It registers itself as a CoreManager client, so
 * IAuthClient onLogin and onLogout events reach its @CoreEvent methods. A login triggers a ban
 * check, and a logout clears the cached result.
 */
package com.torsafen.framework.coremanager;

import android.annotation.SuppressLint;

import com.torsafen.core.auth.IAuthClient;
import com.torsafen.core.im.user.UserIMModel;
import com.torsafen.core.user.VersionsCore;
import com.torsafen.core.user.bean.CheckBannedInfo;

/**
 * Ban state of the signed-in user (from /banned/checkBanned) and the sensitive-word checks,
 * which VersionsCore holds.
 */
public class AppInfoCoreImpl extends AbstractBaseCore implements IAppInfoCore {
    private CheckBannedInfo bannedInfo;

    public AppInfoCoreImpl() {
        // This registration must come first, or the login events that refresh the ban state never
        // arrive.
        CoreManager.addClient(this);
        // Covers a user who is already logged in when this core is first created; if nobody is
        // logged in, the check returns at once.
        checkBanned();
    }

    @CoreEvent(coreClientClass = IAuthClient.class)
    public void onLogin(AccountInfo accountInfo) {
        checkBanned();
    }

    @CoreEvent(coreClientClass = IAuthClient.class)
    public void onLogout() {
        // With no cached info, isForbid returns false until the next successful check.
        bannedInfo = null;
    }

    @Override
    public boolean contains(String input) {
        return CoreManager.getCore(VersionsCore.class).contains(input);
    }

    @Override
    public String replaceSensitiveWord(String input) {
        return CoreManager.getCore(VersionsCore.class).replaceSensitiveWord(input);
    }

    @Override
    public String getSensitiveWord() {
        return CoreManager.getCore(VersionsCore.class).getSensitiveWordData();
    }

    @SuppressLint("CheckResult")
    @Override
    public void checkBanned() {
        IAuthCore authCore = CoreManager.getCore(IAuthCore.class);
        // If the auth core is not registered or nobody is logged in, the check is skipped and the
        // previous bannedInfo is kept.
        if (authCore == null || !authCore.isLogin()) return;
        UserIMModel.INSTANCE.checkBanned().subscribe((result, throwable) -> {
            // An error or a code other than 200 leaves the earlier ban state unchanged.
            if (throwable == null && result.isSuccess()) {
                bannedInfo = result.getData();
            }
        });
    }

    /**
     * Banned from everything or from chatting.
     */
    @Override
    public boolean isForbid() {
        return bannedInfo != null && (bannedInfo.getAll() || bannedInfo.getChat());
    }
}
