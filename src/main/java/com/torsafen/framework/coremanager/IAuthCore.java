/*
 * Contract for the authentication core: password, phone, Google and Facebook login, auto-login and
 * logout, plus queries on the current account, uid, ticket and login state.
 */
package com.torsafen.framework.coremanager;

import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

/**
 * 授权处理相关的接口
 *
 **/
public interface IAuthCore extends IBaseCore {
    /**
     * 用户登录
     */
    public void login(String account, String psw, String cid);

    /**
     * 用户登录
     */
    void googleLogin(GoogleSignInAccount acct, LifecycleProvider<ActivityEvent> lifecycle);

    /**
     * Facebook login with the access token and activity lifecycle, plus the name, paness_id and
     * picture URL passed alongside.
     */
    void facebookLogin(AccessToken accessToken, LifecycleProvider<ActivityEvent> lifecycle, String name, String paness_id, String picUrl);

    public String getTicket();

    /**
     * 返回到当前用户的基本信息
     */
    public AccountInfo getCurrentAccount();


    /**
     * 返回当前用户的id
     */
    public long getCurrentUid();

    /**
     * 自动登录
     */
    void autoLogin();


    /**
     * Password reset request; the code, step, reset id and both password entries are all passed as
     * strings.
     */
    public void requestResetPsw(String code, String step, String resetPswID, String newPasswords, String
            confirmPwd);

    public void phoneLogin(String phoneNo, String msgCode, String deviceid, String cid, String merchantId);

    public boolean isLogin();

    void logout();

    public void setHighQualityStatus(boolean highQualityStatus);
}
