/*
 * Fetches one page of hot rooms from HomeModel and forwards only its roomList, with the requested
 * page number, to the view. A failure passes the error message to the view and prints the stack
 * trace.
 */
package com.torsafen.mobile.ui.home.presenter

import android.annotation.SuppressLint
import com.torsafen.framework.base.PresenterEvent
import com.torsafen.mobile.model.home.HomeModel
import com.torsafen.mobile.presenter.BaseMvpPresenter
import com.torsafen.mobile.ui.home.view.IHotFragment

/**
 * Desc: HotFragmentPresenter
 */
class HotFragmentPresenter : BaseMvpPresenter<IHotFragment>() {

    @SuppressLint("CheckResult")
    fun getHotRoomList(pageNum: Int) {
        HomeModel.getHotRoomList(pageNum)
            .compose(bindUntilEvent(PresenterEvent.DESTROY))
            .subscribe({
                mvpView?.getHotRoomListSuccess(it.roomList, pageNum)
            }, {
                mvpView?.getHotRoomListFail(it.message)
                it.printStackTrace()
            })

    }
}
