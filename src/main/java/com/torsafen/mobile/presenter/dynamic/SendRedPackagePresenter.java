/*
 * Sends a red packet through MessageModel, bound to the presenter's DESTROY event, and maps the
 * outcome onto ISendRedPackageView. Success closes the page, one specific response code asks for a
 * not-enough-money reminder, and any other failure or error shows a message.
 */
package com.torsafen.mobile.presenter.dynamic;

import android.annotation.SuppressLint;

import com.torsafen.framework.base.AbstractMvpPresenter;
import com.torsafen.framework.base.PresenterEvent;
import com.torsafen.mobile.model.message.MessageModel;

public class SendRedPackagePresenter extends AbstractMvpPresenter<ISendRedPackageView> {


    @SuppressLint("CheckResult")
    public void sendRedPakcageFromMyself(String content, String mTargetUid, String mRoomuid, int coureRP, int count) {
        // The model takes target uid, room uid, content, amount and count, an order different from
        // this method's parameters; amount 100 and count 5 go out as "100" and "5".
        MessageModel.INSTANCE.sendRedPackage(mTargetUid, mRoomuid, content, String.valueOf(coureRP), String.valueOf(count))
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((service, throwable) -> {
                    if (getMvpView() == null) {
                        return;
                    }

                    if (throwable != null) {
                        getMvpView().onSendFailToastRemind(throwable.getMessage());
                        return;
                    }

                    if (service.isSuccess()) {
                        getMvpView().onSendSucFinishPage();
                    } else if (service.getCode() == 2103) {
                        getMvpView().onSendRPNotEnoughMoneyRemind();
                    } else {
                        getMvpView().onSendFailToastRemind(service.getMessage());
                    }
                });
    }
}
