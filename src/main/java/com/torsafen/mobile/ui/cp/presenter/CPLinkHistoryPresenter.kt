/*
 * Loads one page of CP link history through CPModel and reports the result to the attached
 * ICPLinkHistory view, echoing the requested page number in both the success and the failure
 * callback.
 */
package com.torsafen.mobile.ui.cp.presenter

import android.annotation.SuppressLint
import com.torsafen.framework.base.PresenterEvent
import com.torsafen.mobile.presenter.BaseMvpPresenter
import com.torsafen.mobile.ui.cp.view.ICPLinkHistory
import com.torsafen.mobile.ui.me.user.model.CPModel

class CPLinkHistoryPresenter : BaseMvpPresenter<ICPLinkHistory>() {

    @SuppressLint("CheckResult")
    fun getCPLinkHistoryList(page: Int) {
        // The stream ends on the presenter's DESTROY event, and mvpView?. skips the callback when
        // no view is attached.
        CPModel.getCPHistory(page)
            .compose(bindUntilEvent(PresenterEvent.DESTROY))
            .subscribe({ cpSpaceInfo ->
                mvpView?.getCPLinkHistoryListSuccess(page, cpSpaceInfo.cpHistoryList)
            }) {
                mvpView?.getCPLinkHistoryListFail(page, it.message)
                it.printStackTrace()
            }
    }
}
