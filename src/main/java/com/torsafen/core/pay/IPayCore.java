/*
 * Declares the pay core's wallet operations: loading the balance, deducting gold locally,
 * replacing the cached wallet, and a per-user start query.
 */
package com.torsafen.core.pay;

import com.torsafen.core.pay.bean.WalletInfo;
import com.torsafen.framework.coremanager.IBaseCore;

/**
 * 支付核心层
 */
public interface IPayCore extends IBaseCore {

    /**
     * 获取金币余额
     */
    void getWalletInfo();

    /**
     * 动态修改本地金额余额
     */
    void minusGold(double giftPrice);

    void setCurrentWalletInfo(WalletInfo walletInfo);

    void getStart(long uid);
}
