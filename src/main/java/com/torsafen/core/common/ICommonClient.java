/*
 * Names two callback events, a needed recharge and a web view refresh, as string constants on an
 * ICoreClient sub-interface.
 */
package com.torsafen.core.common;

import com.torsafen.framework.coremanager.ICoreClient;

public interface ICommonClient extends ICoreClient {

    /**
     * 需要充值
     */
    public static final String METHOD_ON_RECIEVE_NEED_RECHARGE = "onRecieveNeedRecharge";

    String METHOD_ON_RECIEVE_NEED_REFRESH_WEBVIEW = "onRecieveNeedRefreshWebView";
}
