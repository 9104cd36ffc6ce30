/*
 * Loads room lists for the following page: each method asks HomeModel for one page of rooms, binds
 * the request to the presenter's DESTROY event through bindUntilEvent, and hands the list or the
 * error message to the attached view. Both queries report through the same view callbacks.
 */
package com.torsafen.mobile.ui.home.presenter

import android.annotation.SuppressLint
import com.torsafen.framework.base.PresenterEvent
import com.torsafen.mobile.model.home.HomeModel
import com.torsafen.mobile.presenter.BaseMvpPresenter
import com.torsafen.mobile.ui.home.view.IFollowingFragment

/**
 * Desc: FollowingFragmentPresenter
 */
class FollowingFragmentPresenter : BaseMvpPresenter<IFollowingFragment>() {

    /**
     * 查询我关注的房间列表
     */
    @SuppressLint("CheckResult")
    fun getRoomAttentionList(uid: Long, pageNum: Int) {
        // The page number is passed back with the list so the view knows which page it received;
        // if no view is attached when the call finishes, the mvpView?. call drops the result
        // silently.
        HomeModel.getRoomAttentionList(uid, pageNum)
            .compose(
                bindUntilEvent(
                    PresenterEvent.DESTROY
                )
            )
            .subscribe({ list -> mvpView?.getRoomAttentionListSuccess(list, pageNum) }
            ) { throwable -> mvpView?.getRoomAttentionListFail(throwable.message) }
    }

    /**
     * 查询我的足迹房间列表
     */
    @SuppressLint("CheckResult")
    fun getUserFootPrintRoom(uid: Long, pageNum: Int) {
        // Footprint rooms reuse the attention-list callbacks, so the view receives both lists
        // through getRoomAttentionListSuccess and cannot tell them apart by callback alone.
        HomeModel.getUserFootPrintRoom(uid, pageNum)
            .compose(
                bindUntilEvent(
                    PresenterEvent.DESTROY
                )
            )
            .subscribe({ list -> mvpView?.getRoomAttentionListSuccess(list, pageNum) }
            ) { throwable -> mvpView?.getRoomAttentionListFail(throwable.message) }
    }
}
