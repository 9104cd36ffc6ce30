/*
 * Red-packet send screen callbacks: SendRedPackagePresenter uses the three send outcomes, and the
 * two gold-count methods report a wallet update or failure.
 */
package com.torsafen.mobile.presenter.dynamic;

import com.torsafen.core.pay.bean.WalletInfo;
import com.torsafen.framework.base.IMvpBaseView;

public interface ISendRedPackageView extends IMvpBaseView {

    void onSendFailToastRemind(String msg);

    void onSendRPNotEnoughMoneyRemind();

    void onSendSucFinishPage();

    void onUpdateGoldNumFail(String msg);

    void onUpdateGoldNumView(WalletInfo mWalletInfo);
}
