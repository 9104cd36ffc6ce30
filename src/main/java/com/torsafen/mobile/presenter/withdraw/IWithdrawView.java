/*
 * Callbacks for the withdraw screen; WithdrawPresenter reports its invite-code and check-code
 * outcomes through three of them.
 */
package com.torsafen.mobile.presenter.withdraw;

import com.torsafen.framework.base.IMvpBaseView;

public interface IWithdrawView extends IMvpBaseView {
    void onCheckCodeFailToast(String string);

    void onCheckCodeSucWeixinLogin();

    void onRemindBindWeixinSucFail(String string);

    void onRemindBindWeixinSucToast();

    void onRemindToastError(String string);


    void onRemindToastSuc();

}
