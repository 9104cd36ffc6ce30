/*
 * Loads room cash-flow data, the room's admin list and reward sending, and reports each result to
 * an IRoomCashFlow view. Each request is bound to the presenter's DESTROY event. A server failure
 * and a thrown error both go to the same view failure method. Cash-flow data gets its highlight
 * flag computed before it reaches the view.
 */
package com.torsafen.mobile.ui.room.avroom.presenter

import android.annotation.SuppressLint
import com.torsafen.core.room.bean.RoomCashFlowBody
import com.torsafen.core.room.bean.RoomCashFlowInfo
import com.torsafen.framework.base.PresenterEvent
import com.torsafen.mobile.presenter.BaseMvpPresenter
import com.torsafen.mobile.ui.room.avroom.view.IRoomCashFlow
import com.torsafen.mobile.ui.room.model.NewRoomModel

class RoomCashFlowPresenter : BaseMvpPresenter<IRoomCashFlow?>() {

    @SuppressLint("CheckResult")
    fun getRoomCashFlowList() {
        // The highlight flag is set inside the stream, so the view receives data with
        // isHeightLight already filled in.
        NewRoomModel.getRoomCashFlowList()
            .map {
                // A null data payload is passed on as it is, without a highlight flag being set.
                it.data?.let { infoData ->
                    infoData.isHeightLight = calculateIsHeightLight(infoData)
                }
                it
            }
            .compose(bindUntilEvent(PresenterEvent.DESTROY))
            .subscribe({
                if (it.isSuccess) {
                    mvpView?.getRoomCashFlowListSuccess(it.data)
                } else {
                    mvpView?.onRequestFail(it.message)
                }
            }) {
                mvpView?.onRequestFail(it.message)
            }
    }

    /**
     * 计算是否点亮
     */
    private fun calculateIsHeightLight(infoData: RoomCashFlowInfo): Boolean {
        // Highlighted when the current level is at least 1 and no higher than the levelType of any
        // entry. For example, current 2 with levels [1, 3] is true because 2 is in 1..3. A current
        // of 0 or null is never highlighted, and a null levelType gives the empty range 1..0.
        val currentLevelType = infoData.currentLevelType ?: 0
        val list = infoData.levelList ?: mutableListOf()

        return list.any { item ->
            currentLevelType in 1..(item.levelType ?: 0)
        }
    }

    /**
     * 获取管理员列表
     */
    @SuppressLint("CheckResult")
    fun getRoomAdminList(roomId: Long, page: Int) {
        NewRoomModel.getRoomManagerUserInfo(roomId, page)
            .compose(bindUntilEvent(PresenterEvent.DESTROY))
            .subscribe({
                if (it.isSuccess) {
                    // The page number is passed back so the view can tell which page the admin
                    // data belongs to.
                    mvpView?.getRoomAdminListSuccess(page, it.data)
                } else {
                    mvpView?.onRequestFail(it.message)
                }
            }) {
                mvpView?.onRequestFail(it.message)
            }
    }

    /**
     * 发送奖励
     */
    @SuppressLint("CheckResult")
    fun roomCashFlowSendRewards(body: RoomCashFlowBody) {
        // Reward results have their own success and failure callbacks, not the shared
        // onRequestFail.
        NewRoomModel.roomCashFlowSendRewards(body)
            .compose(bindUntilEvent(PresenterEvent.DESTROY))
            .subscribe({
                if (it.isSuccess) {
                    mvpView?.sendRewardsSuccess()
                } else {
                    mvpView?.sendRewardsFail(it.message)
                }
            }) {
                mvpView?.sendRewardsFail(it.message)
            }
    }
}
