/*
 * Callback contract for share-fans join results. The string constant holds the callback method's
 * own name.
 */
package com.netease.nim.uikit.session.module;

import com.torsafen.framework.coremanager.ICoreClient;

public interface IShareFansCoreClient extends ICoreClient {
    String onShareFansJoin = "onShareFansJoin";

    void onShareFansJoin(long uid, int code);
}
