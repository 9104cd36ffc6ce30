/*
 * Drives the NIM login from app login events. onLogin logs into IM with the uid and token;
 * onLogout logs out of IM and blanks the saved account and token. The online status observer, once
 * registered through registAuthServiceObserver, tells IIMLoginClient listeners when the status
 * becomes LOGINED. It also ends the app session on statuses after which the SDK will not log in
 * again by itself. A successful login stores account and token in PreferencesUtils, while failures
 * are only logged.
 */
package com.torsafen.core.im.login;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.torsafen.core.PreferencesUtils;
import com.torsafen.core.auth.IAuthClient;
import com.torsafen.framework.coremanager.AbstractBaseCore;
import com.torsafen.framework.coremanager.AccountInfo;
import com.torsafen.framework.coremanager.CoreEvent;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.coremanager.IAuthCore;
import com.torsafen.framework.utils.DebugLogger;

/**
 * IM (NIM) login, following the app login: the account is the uid, the token the account's
 * netEaseToken. Both are kept for the SDK's automatic login at the next start.
 */
public class IMLoginCoreImpl extends AbstractBaseCore implements IIMLoginCore {
    private static final String TAG = "IMLoginCoreImpl";

    private final Observer<StatusCode> onlineStatusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode status) {
            if (status == StatusCode.LOGINED) {
                // Fires whenever the SDK reports LOGINED, so listeners hear of it however that
                // status was reached, not only after login().
                notifyClients(IIMLoginClient.class, "onImLoginSuccess");
            } else if (status != null && status.wontAutoLogin()) {
                // Kicked out by another device or the token became invalid: the app session ends too.
                CoreManager.getCore(IAuthCore.class).logout();
            }
        }
    };

    public IMLoginCoreImpl() {
        CoreManager.addClient(this);
    }

    @CoreEvent(coreClientClass = IAuthClient.class)
    public void onLogin(AccountInfo accountInfo) {
        // A null account or a uid of 0 or below skips the IM login entirely.
        if (accountInfo != null && accountInfo.getUid() > 0) {
            login(String.valueOf(accountInfo.getUid()), accountInfo.getNetEaseToken());
        }
    }

    @CoreEvent(coreClientClass = IAuthClient.class)
    public void onLogout() {
        logout();
    }

    @Override
    public boolean isImLogin() {
        return NIMClient.getStatus() == StatusCode.LOGINED;
    }

    @Override
    public void login(String account, String token) {
        // A second call while already logged in does nothing, even with a different account or
        // token.
        if (isImLogin()) return;
        NIMClient.getService(AuthService.class).login(new LoginInfo(account, token)).setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo info) {
                // Saves the values the SDK hands back in LoginInfo rather than the method's
                // arguments.
                PreferencesUtils.saveUserAccount(info.getAccount());
                PreferencesUtils.saveUserToken(info.getToken());
            }

            @Override
            public void onFailed(int code) {
                DebugLogger.INSTANCE.w(TAG, "IM login failed, code " + code);
            }

            @Override
            public void onException(Throwable exception) {
                DebugLogger.INSTANCE.w(TAG, "IM login failed: " + exception.getMessage());
            }
        });
    }

    @Override
    public void logout() {
        // The SDK is called only when its status is not UNLOGIN, but the stored account and token
        // are blanked in every case.
        if (NIMClient.getStatus() != StatusCode.UNLOGIN) {
            NIMClient.getService(AuthService.class).logout();
        }
        // Empty strings overwrite the stored credentials rather than removing the entries.
        PreferencesUtils.saveUserAccount("");
        PreferencesUtils.saveUserToken("");
    }

    @Override
    public void kickOtherClient(OnlineClient client) {
        NIMClient.getService(AuthService.class).kickOtherClient(client);
    }

    @Override
    public void registAuthServiceObserver(boolean regist) {
        // Passing false with the same observer instance unregisters it. Until this is called with
        // true, neither the login notice nor the forced app logout happens.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, regist);
    }
}
