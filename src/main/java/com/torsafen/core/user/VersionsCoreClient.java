/*
 * Receives the version-check result; VersionsCoreImpl calls it only when the server returned data.
 */
package com.torsafen.core.user;

import com.torsafen.core.user.bean.CheckUpdataBean;
import com.torsafen.framework.coremanager.ICoreClient;

public interface VersionsCoreClient extends ICoreClient {
    void onVersionUpdataDialog(CheckUpdataBean checkUpdataBean);
}
