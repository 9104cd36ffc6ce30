/*
 * Loads the current room info for a user id through NewRoomModel and passes its data to the view
 * only when the response reports success.
 */
package com.torsafen.mobile.ui.home.presenter

import android.annotation.SuppressLint
import com.torsafen.framework.base.PresenterEvent
import com.torsafen.mobile.presenter.BaseMvpPresenter
import com.torsafen.mobile.ui.home.view.IMineFragment
import com.torsafen.mobile.ui.room.model.NewRoomModel

/**
 * Desc: MineFragmentPresenter
 */
class MineFragmentPresenter : BaseMvpPresenter<IMineFragment>() {
    /**
     * 获取房间信息
     * @param uid
     */
    @SuppressLint("CheckResult")
    fun getRoomInfo(uid: Long) {
        // Non-positive ids return before any request, so the view gets no callback. An
        // unsuccessful response or an error also never notifies the view; an error only prints its
        // trace.
        if (uid <= 0) {
            return
        }
        NewRoomModel.getCurrentRoomInfo(uid, 3).compose(bindUntilEvent(PresenterEvent.DESTROY))
            .subscribe({
                if (it.isSuccess) {
                    mvpView?.getRoomInfoSuccess(it.data)
                }
            }, {
                it.printStackTrace()
            })
    }
}
