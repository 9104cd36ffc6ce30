/*
 * Runs the app's login session: it keeps the current account and auth ticket, restores both from
 * DemoCache at construction and saves them back after each change. Phone, password, Google and
 * Facebook logins all send a request through LoginModel. On success each stores the returned
 * account and calls requestTicket. Only a successful ticket response sends onLogin to clients; a
 * failed ticket request wipes the session and reports a logout. Results reach listeners
 * asynchronously, either through notifyClients by callback method name or through EventBus events,
 * so callers never get a return value.
 */
package com.torsafen.core.auth;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.torsafen.core.DemoCache;
import com.torsafen.core.PreferencesUtils;
import com.torsafen.core.eventbus.LoginFailEvent;
import com.torsafen.core.eventbus.LogoutEvent;
import com.torsafen.core.manager.IMNetEaseManager;
import com.torsafen.framework.coremanager.AbstractBaseCore;
import com.torsafen.framework.coremanager.AccountInfo;
import com.torsafen.framework.coremanager.IAuthCore;
import com.torsafen.framework.utils.DESUtils;
import com.torsafen.framework.utils.DebugLogger;
import com.torsafen.framework.utils.StringUtils;
import com.torsafen.framework.utils.VersionUtil;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 授权登录 实现类。
 */
public class AuthCoreImpl extends AbstractBaseCore implements IAuthCore {
    private static final String TAG = "AuthCoreImpl";

    /**
     * Only stored and read back through the setter and getter; nothing else in this class reads
     * it.
     */
    private boolean highQualityStatus;

    /**
     * Holds the access token and uid of the signed-in user; each successful login response
     * replaces it wholesale.
     */
    private AccountInfo currentAccountInfo;
    /**
     * Replaced only by a successful ticket response or by reset; getTicket and getIsInviteCode
     * read from it.
     */
    private TicketInfo ticketInfo;
    /**
     * Set only by autoLogin and cleared when any ticket response arrives, so isLogin reports false
     * while a restored session is being revalidated.
     */
    private boolean isRequestTicket;

    /**
     * Restores the persisted session so autoLogin can reuse a saved access token after a restart;
     * empty objects stand in when nothing was cached.
     */
    public AuthCoreImpl() {
        currentAccountInfo = DemoCache.readCurrentAccountInfo();
        ticketInfo = DemoCache.readTicketInfo();

        if (currentAccountInfo == null) {
            currentAccountInfo = new AccountInfo();
        }

        if (ticketInfo == null) {
            ticketInfo = new TicketInfo();
        }
    }

    /**
     * Returns an empty string when encryption throws, so the request is still sent instead of the
     * exception reaching the caller.
     */
    private String DESAndBase64(String psw) {
        String des = "";
        try {
            des = DESUtils.DESAndBase64Encrypt(psw);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return des;
    }

    /**
     * Clears memory, the saved account and token preferences, and the cached account and ticket,
     * so a later start does not restore the old session.
     */
    private void reset() {
        currentAccountInfo = new AccountInfo();
        ticketInfo = new TicketInfo();

        PreferencesUtils.saveUserAccount("");
        PreferencesUtils.saveUserToken("");

        DemoCache.saveCurrentAccountInfo(new AccountInfo());
        DemoCache.saveTicketInfo(new TicketInfo());
    }

    @Override
    public boolean isLogin() {
        // Requires a non-empty access token and no ticket request in flight; a cached but
        // unverified token therefore does not count as logged in during autoLogin.
        if (currentAccountInfo != null
                && !TextUtils.isEmpty(currentAccountInfo.getAccess_token())
                && !TextUtils.isEmpty(currentAccountInfo.getUid() + "")
                && !(currentAccountInfo.getAccess_token() == null)
                && !(isRequestTicket)) {
            return true;
        }
        return false;
    }

    @Override
    public long getCurrentUid() {
        // Returns 0 when there is no account object.
        return currentAccountInfo == null ? 0 : currentAccountInfo.getUid();
    }

    @Override
    public String getTicket() {
        // Only the first ticket in the list is used; any missing link in the chain yields an empty
        // string, so callers never receive null.
        if (ticketInfo == null) return "";
        List<TicketInfo.Ticket> tickets = ticketInfo.getTickets();
        if (tickets == null || tickets.size() == 0) return "";
        TicketInfo.Ticket ticket = tickets.get(0);
        if (ticket == null) return "";
        return ticket.getTicket() == null ? "" : ticket.getTicket();
    }

    @Override
    public AccountInfo getCurrentAccount() {
        return currentAccountInfo;
    }

    @Override
    public void autoLogin() {
        // Without a usable token, clients are asked to show login; otherwise the flag is raised
        // before the request so isLogin stays false until the ticket callback clears it.
        if (isLogin() == false) {
            notifyClients(IAuthClient.class, "onNeedLogin");
        } else {
            isRequestTicket = true;
            requestTicket();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void phoneLogin(String phone, String validate, String password, String globalRoaming, String inviteCode) {
        // Registration-or-login by phone: the password is DES-encrypted and Base64-encoded before
        // sending, and an empty string is sent if that fails.
        LoginModel.INSTANCE.getRegisterResourceUrl(phone, validate, DESAndBase64(password), globalRoaming, inviteCode)
                .subscribe((data, throwable) -> {
                    if (throwable != null) {
                        notifyClients(IAuthClient.class, "onLoginFail", throwable.getMessage());
                    } else {
                        if (data.isSuccess()) {
                            currentAccountInfo = data.getData();
                            // onRegisterSuccess fires only for a positive uid whose account
                            // reports hasReg false; in both cases the account is saved and a
                            // ticket is requested.
                            if (currentAccountInfo != null && currentAccountInfo.getUid() > 0) {
                                if (!currentAccountInfo.isHasReg()) {
                                    notifyClients(IAuthClient.class, "onRegisterSuccess", currentAccountInfo.getUid());
                                }
                            }
                            // Saved before requestTicket, which reads the access token from
                            // currentAccountInfo.
                            DemoCache.saveCurrentAccountInfo(currentAccountInfo);
                            requestTicket();
                        } else {
                            notifyClients(IAuthClient.class, "onLoginFail", data.getMessage());
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void login(String phone, String psw, String globalRoaming) {
        // Password grant request: the phone number is sent as both phone and username, and
        // validate is always empty here.
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("validate", "");
        params.put("version", VersionUtil.getLocalName(getContext()));
        params.put("client_id", "erban-client");
        params.put("username", phone);
        params.put("password", DESAndBase64(psw));
        params.put("grant_type", "password");
        params.put("client_secret", "YOUR_CLIENT_SECRET");
        // Added only when non-empty, whereas requestSMSCode adds it whenever it is non-null.
        if (!TextUtils.isEmpty(globalRoaming)) params.put("globalRoaming", globalRoaming);

        LoginModel.INSTANCE.getLoginResourceUrl(params)
                .subscribe((data, throwable) -> {
                    if (throwable != null) {
                        notifyClients(IAuthClient.class, "onLoginFail", throwable.getMessage());
                    } else {
                        if (data.isSuccess()) {
                            currentAccountInfo = data.getData();
                            DemoCache.saveCurrentAccountInfo(currentAccountInfo);
                            requestTicket();
                        } else if (data.getCode() == 15037) {
                            EventBus.getDefault().post(new LoginFailEvent(data.getCode()));
                        } else {
                            notifyClients(IAuthClient.class, "onLoginFail", data.getMessage());
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void requestTicket() {
        Map<String, String> params = new HashMap<>();
        params.put("issue_type", "multi");
        // Uses whatever token currentAccountInfo holds, so a login or the cached session must have
        // set it first.
        params.put("access_token", currentAccountInfo.getAccess_token());
        String language = Locale.getDefault().getLanguage();
        String script = Locale.getDefault().getScript();
        String country = Locale.getDefault().getCountry();
        // With a script, language "zh", script "Hant" and country "TW" give "zh-Hant-TW"; without
        // one, "en" and "US" give "en-US".
        params.put("languageCode", StringUtils.isNotEmpty(script) ? language + "-" + script + "-" + country : language + "-" + country);
        LoginModel.INSTANCE.getAuthTicket(params)
                .subscribe((data, t) -> {
                    // Cleared before branching so isLogin can become true again on every outcome.
                    isRequestTicket = false;
                    if (t != null) {
                        // Transport error: the whole session is discarded, then clients hear
                        // onLogout, onLoginFail with no message and onRequestTicketFail with the
                        // error text, in that order.
                        reset();
                        EventBus.getDefault().post(new LogoutEvent());
                        notifyClients(IAuthClient.class, "onLogout");
                        notifyClients(IAuthClient.class, "onLoginFail");
                        notifyClients(IAuthClient.class, "onRequestTicketFail", t.getMessage());
                    } else {
                        if (data.isSuccess()) {
                            // The ticket is stored and cached before onLogin, so listeners
                            // reacting to onLogin can already read it through getTicket.
                            ticketInfo = data.getData();
                            DemoCache.saveTicketInfo(ticketInfo);
                            notifyClients(IAuthClient.class, "onLogin", currentAccountInfo);
                            IMNetEaseManager.get();//登陆网易云
                        } else {
                            // Server rejection: the session is reset and clients get onLoginFail
                            // with the server message before the LogoutEvent and onLogout;
                            // onRequestTicketFail is not sent here.
                            reset();
                            notifyClients(IAuthClient.class, "onLoginFail", data.getMessage());
                            EventBus.getDefault().post(new LogoutEvent());
                            notifyClients(IAuthClient.class, "onLogout");
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void googleLogin(GoogleSignInAccount account, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // The Google ID token and user id go to the server for verification.
        String idToken = account.getIdToken();
        String userId = account.getId();

        Map<String, String> params = new HashMap<>();
        params.put("googleUserId", userId);
        params.put("idTokenStr", idToken);
        Uri photoUrl = account.getPhotoUrl();
        // The avatar is sent only when the photo URL's text contains "http".
        if (photoUrl != null) {
            String avatar = photoUrl.toString();
            if (avatar.contains("http")) {
                params.put("avatar", avatar);
            }
        }
        // The display name is always put in the map, even when the account has none.
        params.put("nick", account.getDisplayName());

        // bindToLifecycle ends the subscription with the bound activity; if that happens first,
        // the callback never runs and no client is notified.
        LoginModel.INSTANCE.requestGoogleLogin(params)
                .compose(lifecycleProvider.bindToLifecycle())
                .subscribe((data, t) -> {
                    if (t != null) {
                        DebugLogger.INSTANCE.e(TAG, t.getMessage());
                        notifyClients(IAuthClient.class, "onLoginFail", t.getMessage());
                    } else {
                        if (data.isSuccess()) {
                            currentAccountInfo = data.getData();
                            if (currentAccountInfo != null && currentAccountInfo.getUid() > 0) {
                                if (!currentAccountInfo.isHasReg()) {
                                    notifyClients(IAuthClient.class, "onRegisterSuccess", currentAccountInfo.getUid());
                                }
                            }
                            DemoCache.saveCurrentAccountInfo(currentAccountInfo);
                            requestTicket();
                        } else {
                            // Failure text joins code and message, for example code 500 and
                            // message "err" give "500code:err".
                            notifyClients(IAuthClient.class, "onLoginFail", data.getCode()+"code:"+data.getMessage());
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void facebookLogin(AccessToken accessToken, LifecycleProvider<ActivityEvent> lifecycleProvider, String nick, String avatar, String gender) {
        // Uses the Facebook access token string and user id; nick, avatar and gender are sent only
        // when non-empty.
        String idToken = accessToken.getToken();
        String userId = accessToken.getUserId();

        Map<String, String> params = new HashMap<>();
        params.put("facebookUserId", userId);
        params.put("idTokenStr", idToken);
        if (!TextUtils.isEmpty(avatar)) {
            params.put("avatar", avatar);
        }
        if (!TextUtils.isEmpty(nick)) {
            params.put("nick", nick);
        }
        if (!TextUtils.isEmpty(gender)) {
            params.put("gender", gender);
        }

        LoginModel.INSTANCE.requestFacebookLogin(params)
                .compose(lifecycleProvider.bindToLifecycle())
                .subscribe((data, t) -> {
                    if (t != null) {
                        DebugLogger.INSTANCE.e(TAG, t.getMessage());
                        notifyClients(IAuthClient.class, "onLoginFail", t.getMessage());
                    } else {
                        if (data.isSuccess()) {
                            currentAccountInfo = data.getData();
                            if (currentAccountInfo != null && currentAccountInfo.getUid() > 0) {
                                if (!currentAccountInfo.isHasReg()) {
                                    notifyClients(IAuthClient.class, "onRegisterSuccess", currentAccountInfo.getUid());
                                }
                            }
                            DemoCache.saveCurrentAccountInfo(currentAccountInfo);
                            requestTicket();
                        } else {
                            notifyClients(IAuthClient.class, "onLoginFail", data.getCode()+"code:"+data.getMessage());
                        }
                    }
                });
    }

    @Override
    public void logout() {
        // Local only: no server call is made, and listeners get the same LogoutEvent and onLogout
        // that a failed ticket request produces.
        reset();
        EventBus.getDefault().post(new LogoutEvent());
        notifyClients(IAuthClient.class, "onLogout");
    }

    @SuppressLint("CheckResult")
    public void requestSMSCode(String phone, int type, String globalRoaming) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("type", String.valueOf(type));
        if (globalRoaming != null)
            params.put("globalRoaming", globalRoaming);

        LoginModel.INSTANCE.getSMSCode(params).subscribe((data, throwable) -> {
            if (throwable != null) {
                notifyClients(IAuthClient.class, "onSmsFail", throwable.getMessage());
            } else {
                // A null response ends the callback without notifying any client.
                if (data == null) return;
                if (data.isSuccess()) {
                    notifyClients(IAuthClient.class, "onSmsSuccess");
                } else {
                    notifyClients(IAuthClient.class, "onSmsFail", data.getMessage());
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void requestResetPsw(String phone, String validate, String psw, String password, String globalRoaming) {
        // Both passwords are encrypted separately, and the arguments are passed in a different
        // order than this method receives them: validate, then globalRoaming, then the two
        // passwords.
        LoginModel.INSTANCE.modifyPsw(phone, validate, globalRoaming, DESAndBase64(psw), DESAndBase64(password))
                .subscribe((data, throwable) -> {
                    if (throwable != null) {
                        notifyClients(IAuthClient.class, "onModifyPswFail", throwable.getMessage());
                    } else {
                        // A null response ends the callback without notifying any client.
                        if (data == null) return;
                        if (data.isSuccess()) {
                            notifyClients(IAuthClient.class, "onModifyPsw");
                        } else {
                            notifyClients(IAuthClient.class, "onModifyPswFail", data.getMessage());
                        }
                    }
                });
    }

    @Override
    public void setHighQualityStatus(boolean highQualityStatus) {
        this.highQualityStatus = highQualityStatus;
    }

    public boolean getHighQualityStatus() {
        return highQualityStatus;
    }

    /**
     * Reads the flag from the last stored ticket response, falling back to 0 when no ticket info
     * is held.
     */
    public int getIsInviteCode() {
        int isInviteCode = 0;
        if (ticketInfo != null) {
            isInviteCode = ticketInfo.getIsInviteCode();
        }
        return isInviteCode;
    }
}
