/*
 * Declares IM login state, login by account and token, logout, kicking another online client, and
 * a flag-driven auth observer toggle.
 */
package com.torsafen.core.im.login;

import com.torsafen.framework.coremanager.IBaseCore;
import com.netease.nimlib.sdk.auth.OnlineClient;

public interface IIMLoginCore extends IBaseCore {

    boolean isImLogin();

    void login(String account, String token);

    void logout();

    void kickOtherClient(OnlineClient client);

    void registAuthServiceObserver(boolean regist);

}
