/*
 * Loads the home activity list and two activity rankings from HomeModel and passes each result to
 * the attached IActivitiesView. Every request is bound to the presenter's DESTROY event, and each
 * callback goes through mvpView?, so nothing is delivered once the view is gone.
 */
package com.torsafen.mobile.ui.dynamic.presenter

import android.annotation.SuppressLint
import com.torsafen.framework.base.PresenterEvent
import com.torsafen.mobile.model.home.HomeModel
import com.torsafen.mobile.presenter.BaseMvpPresenter
import com.torsafen.mobile.ui.dynamic.view.IActivitiesView

class ActivitiesPresenter : BaseMvpPresenter<IActivitiesView>() {

    /**
     * The Disposable from subscribe is not kept, because bindUntilEvent ends the stream on
     * DESTROY.
     */
    @SuppressLint("CheckResult")
    fun getHomeActivityList() {

        HomeModel.getActivityList()
            .compose(this.bindUntilEvent(PresenterEvent.DESTROY))
            .subscribe(
                {
                    mvpView?.loadDataSuccess(it)
                },
                {
                    mvpView?.loadDataFail(it.message)
                
                }
            )
    }


    @SuppressLint("CheckResult")
    fun getCPActivityRank() {

        HomeModel.getCPActivityRank()
            .compose(this.bindUntilEvent(PresenterEvent.DESTROY))
            .subscribe(
                {
                    // A delivered response can still report failure, which goes to the Fail
                    // callback; a stream error is only printed and the view gets no callback.
                    if (it.isSuccess) {
                        // The list sits inside data, so either can be null.
                        mvpView?.loadCPActivityRankSuccess(it.getData()?.rankList)
                    } else {
                        mvpView?.loadCPActivityRankFail(it.message)
                    }
                },
                {
                    it.printStackTrace()
                }
            )
    }

    @SuppressLint("CheckResult")
    fun getRechargeActivityRank() {

        HomeModel.getRechargeActivityRank()
            .compose(this.bindUntilEvent(PresenterEvent.DESTROY))
            .subscribe(
                {
                    if (it.isSuccess) {
                        // Here data itself is the user list.
                        mvpView?.loadRechargeActivityRankSuccess(it.data)
                    } else {
                        mvpView?.loadRechargeActivityRankFail(it.message)
                    }
                },
                {
                    it.printStackTrace()
                }
            )
    }
}
