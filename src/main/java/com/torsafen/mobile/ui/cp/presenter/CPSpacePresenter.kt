/*
 * Fetches CP space info and dissolves a CP link through CPModel, passing each outcome to an
 * ICPSpace view; both requests stop on the presenter's DESTROY event.
 */
package com.torsafen.mobile.ui.cp.presenter

import android.annotation.SuppressLint
import com.torsafen.core.user.bean.VisitBody
import com.torsafen.framework.base.PresenterEvent
import com.torsafen.mobile.presenter.BaseMvpPresenter
import com.torsafen.mobile.ui.cp.view.ICPSpace
import com.torsafen.mobile.ui.me.user.model.CPModel

class CPSpacePresenter : BaseMvpPresenter<ICPSpace>() {

    @SuppressLint("CheckResult")
    fun getCPSpaceInfo(queryUid: Long?, showMaxCp : Boolean) {
        (if (showMaxCp) {
            CPModel.getMyUserCPSpace(queryUid)
        } else {
            CPModel.getUserCPSpace(queryUid)
        })
        .compose(bindUntilEvent(PresenterEvent.DESTROY))
        .subscribe({
            mvpView?.onCPSpaceInfoSuccess(it)
        }) {
            mvpView?.onCPSpaceInfoFail(it.message)
        }
    }

    @SuppressLint("CheckResult")
    fun relieveCP(cpUid: Long?, maxCpLevel: Boolean) {
        CPModel.relieveCP(VisitBody().apply { this.cpUid = cpUid })
            .compose(bindUntilEvent(PresenterEvent.DESTROY))
            .subscribe({
                // A response with isSuccess false and a thrown error both end in onRelieveCPFail,
                // each with its own message.
                if (it.isSuccess) {
                    mvpView?.onRelieveCPSuccess(maxCpLevel)
                } else {
                    mvpView?.onRelieveCPFail(it.message)
                }
            }) {
                mvpView?.onRelieveCPFail(it.message)
            }
    }
}
