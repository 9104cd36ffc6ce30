/*
 * Handles a QR-code scan on the Mine screen. It passes the scanned string to UserModel.qrCodeScan
 * and reports either success or the failure message to the IMine view, with the subscription ended
 * at the DESTROY event.
 */
package com.torsafen.mobile.ui.me.presenter

import android.annotation.SuppressLint

import com.torsafen.framework.base.PresenterEvent
import com.torsafen.mobile.model.user.UserModel
import com.torsafen.mobile.presenter.BaseMvpPresenter
import com.torsafen.mobile.ui.me.view.IMine

/**
 * 我中心
 *
 */
class MinePresenter : BaseMvpPresenter<IMine>() {
    @SuppressLint("CheckResult")
    fun scan(qrCode: String) {
        UserModel.qrCodeScan(qrCode)
            .compose(bindUntilEvent(PresenterEvent.DESTROY))
            .subscribe({
                if (it.isSuccess) {
                    mvpView?.onScanSuccess()
                } else {
                    mvpView?.onScanFail(it.message)
                }
            }, {
                // Thrown errors report the throwable's message, which may be null, before the
                // stack trace is printed.
                mvpView?.onScanFail(it.message)
                it.printStackTrace()
            })
    }
}
