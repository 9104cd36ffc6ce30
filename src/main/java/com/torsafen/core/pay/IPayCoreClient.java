/*
 * Names the callbacks that pay-core listeners receive; each string is handed to notifyClients to
 * select which listener method is invoked.
 */
package com.torsafen.core.pay;

import com.torsafen.framework.coremanager.ICoreClient;

/**
 * 支付核心客户端回调接口
 */
public interface IPayCoreClient extends ICoreClient {

    String METHOD_ON_WALLET_INFO_UPDATE = "onWalletInfoUpdate";
    String METHOD_ON_GET_WALLENT_INOF = "onGetWalletInfo";
    String METHOD_ON_GET_WALLENT_INOF_FAIL = "onGetWalletInfoFail";

    String METHOD_ON_GET_START_INOF = "onGetStartInfo";
    String METHOD_ON_GET_START_INOF_FAIL = "onGetStartInfoFail";


}
