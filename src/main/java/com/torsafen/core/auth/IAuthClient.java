/*
 * Callbacks carrying the outcomes of login, logout, registration, SMS and password changes. All
 * eleven methods are abstract, so an implementer must provide every one.
 */
package com.torsafen.core.auth;

import com.torsafen.framework.coremanager.AccountInfo;
import com.torsafen.framework.coremanager.ICoreClient;

/**
 * Login callbacks sent by AuthCoreImpl.
 */
public interface IAuthClient extends ICoreClient {
    void onLogin(AccountInfo accountInfo);

    void onLogout();

    void onNeedLogin();

    /**
     * Two failure overloads: one without details and one with an error text.
     */
    void onLoginFail();

    void onLoginFail(String error);

    void onRequestTicketFail(String error);

    void onRegisterSuccess(long uid);

    void onSmsSuccess();

    void onSmsFail(String error);

    void onModifyPsw();

    void onModifyPswFail(String error);
}
