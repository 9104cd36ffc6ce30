/*
 * Loads room data for the aristocracy view and hands the results to whatever view is attached. One
 * request fetches car info. Five level requests are combined into one list. Every subscription is
 * bound to the presenter's DESTROY event. Callbacks go through the nullable mvpView, so a result
 * that arrives with no view attached is dropped.
 */
package com.torsafen.mobile.ui.room.presenter

import android.annotation.SuppressLint

import com.torsafen.core.find.VipListMultiItem
import com.torsafen.framework.base.PresenterEvent
import com.torsafen.mobile.presenter.BaseMvpPresenter
import com.torsafen.mobile.ui.room.model.NewRoomModel
import com.torsafen.mobile.ui.room.view.IAristocracyView

import io.reactivex.rxjava3.core.Single

class AristocracyPresenter : BaseMvpPresenter<IAristocracyView>() {


    @SuppressLint("CheckResult")
    fun getRoomCarUserInfo(roomId: Long) {
        NewRoomModel.getRoomCarUserInfo(roomId)
            .compose(bindUntilEvent(PresenterEvent.DESTROY))
            .subscribe({
                // A delivered response is split on isSuccess, and a non-success response reports
                // its message through the same fail callback as a stream error.
                if (it.isSuccess) {
                    mvpView?.getRoomCarUserInfoSuccess(it.data)
                } else {
                    mvpView?.getRoomCarUserInfoFail(it.message)
                }
            }, {
                mvpView?.getRoomCarUserInfoFail(it.message)
                it.printStackTrace()
            })
    }

    @SuppressLint("CheckResult")
    fun getRoomAdminAndViewerList(roomId:Long){
        // Zip waits for all five level requests, and an error in any one goes straight to the
        // error callback, so the view gets the whole list or a failure.
        Single.zip(
            NewRoomModel.getRoomVipUserInfo(roomId,1),
            NewRoomModel.getRoomVipUserInfo(roomId,2),
            NewRoomModel.getRoomVipUserInfo(roomId,3),
            NewRoomModel.getRoomVipUserInfo(roomId,4),
            NewRoomModel.getRoomVipUserInfo(roomId,5)
        , { t1, t2, t3, t4,t5 ->
            val list = ArrayList<VipListMultiItem>()
            // Each item is tagged with the level it was requested for, so item type 3 always marks
            // the level 3 response, whatever its list position.
            t1.data.itemType = 1
            t2.data.itemType = 2
            t3.data.itemType = 3
            t4.data.itemType = 4
            t5.data.itemType = 5
            // levels are listed from 5 down to 1
            list.add(t5.data)
            list.add(t4.data)
            list.add(t3.data)
            list.add(t2.data)
            list.add(t1.data)
            list
        })
        .compose(bindUntilEvent(PresenterEvent.DESTROY))
        .subscribe({
            mvpView?.getRoomVipUserLevelListSuccess(it)
        },{
            mvpView?.getRoomVipUserLevelListFail(it.message)
            it.printStackTrace()
        })
    }

}
