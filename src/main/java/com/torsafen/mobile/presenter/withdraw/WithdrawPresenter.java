/*
 * Asks UserModel for an invite code or for a code check, and sends each outcome to IWithdrawView.
 * Both calls are bound to PresenterEvent.DESTROY, so the subscription ends with the presenter. In
 * both, a thrown error or an unsuccessful result goes to onRemindToastError with its message. Only
 * success differs: it goes to onRemindToastSuc or to onCheckCodeSucWeixinLogin.
 */
package com.torsafen.mobile.presenter.withdraw;

import android.annotation.SuppressLint;

import com.torsafen.framework.base.AbstractMvpPresenter;
import com.torsafen.framework.base.PresenterEvent;
import com.torsafen.mobile.model.user.UserModel;

public class WithdrawPresenter extends AbstractMvpPresenter<IWithdrawView> {
    @SuppressLint("CheckResult")
    public void getInviteCode() {
        UserModel.INSTANCE.getInviteCode().compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((result, throwable) -> {
                    // The view may have detached before the reply arrives; in that case nothing is
                    // reported.
                    if (getMvpView() == null) return;
                    if (throwable != null)
                        getMvpView().onRemindToastError(throwable.getMessage());
                    else if (result.isSuccess())
                        getMvpView().onRemindToastSuc();
                    else getMvpView().onRemindToastError(result.getMessage());
                });
    }

    @SuppressLint("CheckResult")
    public void checkCode(String code) {
        // The code is passed to the model unchanged, with no null or empty check here.
        UserModel.INSTANCE.getCheckCode(code)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((result, throwable) -> {
                    if (getMvpView() == null) return;
                    if (throwable != null)
                        getMvpView().onRemindToastError(throwable.getMessage());
                    else if (result.isSuccess())
                        getMvpView().onCheckCodeSucWeixinLogin();
                    else getMvpView().onRemindToastError(result.getMessage());
                });
    }

}
