/*
 * Listener for the moment the IM connection reports the logged-in status.
 */
package com.torsafen.core.im.login;

import com.torsafen.framework.coremanager.ICoreClient;

public interface IIMLoginClient extends ICoreClient {
    void onImLoginSuccess();
}
