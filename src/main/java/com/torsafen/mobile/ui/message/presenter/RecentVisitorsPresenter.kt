/*
 * Loads one page of visit records, 20 per page, and reports the result to the attached view. The
 * subscription is bound to end at the presenter's DESTROY event, and `getMvpView()?.` skips the
 * callback when no view is attached.
 */
package com.torsafen.mobile.ui.message.presenter

import android.annotation.SuppressLint

import com.torsafen.framework.base.PresenterEvent
import com.torsafen.mobile.model.user.UserModel
import com.torsafen.mobile.presenter.BaseMvpPresenter
import com.torsafen.mobile.ui.message.view.IRecentVisitorsView

class RecentVisitorsPresenter : BaseMvpPresenter<IRecentVisitorsView>()
{
    @SuppressLint("CheckResult")
    fun getUserVisitRecordList(pageNum: Int)
    {
        UserModel.getUserVisitRecordList(pageNum, 20)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe({
                    // A reply that arrives but is not marked successful goes to the same fail
                    // callback as a stream error. The page number is echoed back so the view knows
                    // which page the list belongs to.
                    if (it.isSuccess)
                    {
                        getMvpView()?.getUserVisitRecordListSuccess(pageNum, it.data)
                    }
                    else
                    {
                        getMvpView()?.getUserVisitRecordListFail(it.message)
                    }
                }, {
                    getMvpView()?.getUserVisitRecordListFail(it.message)
                })
    }
}
