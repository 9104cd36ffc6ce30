/*
 * Loads a room's ranking list by data type and ranking type and hands it to an IRoomRankDetails
 * view. The request is bound to the presenter's DESTROY event; errors are reported to the view and
 * printed.
 */
package com.torsafen.mobile.ui.room.avroom.presenter

import android.annotation.SuppressLint
import com.torsafen.core.bean.RankingXCInfo
import com.torsafen.framework.base.PresenterEvent
import com.torsafen.mobile.presenter.BaseMvpPresenter
import com.torsafen.mobile.ui.room.avroom.view.IRoomRankDetails
import com.torsafen.mobile.ui.room.model.NewRoomModel

class RoomRankDetailsPresenter : BaseMvpPresenter<IRoomRankDetails>() {


    /**
     * 获取房间榜单
     * @param roomId 房间号
     */
    @SuppressLint("CheckResult")
    fun getRoomRankList(dataType: Int, type: Int, roomId: Long) {
        // The stream gives a list directly, not a ServiceResult, so there is no server success
        // check; any error goes to getRankListFail.
        NewRoomModel.getRoomOnlineMembers(dataType, type, roomId)
            .compose(bindUntilEvent(PresenterEvent.DESTROY))
            .subscribe({ list: List<RankingXCInfo.ListBean> ->
                mvpView?.getRankListSuccess(list)
            }) { throwable: Throwable ->
                mvpView?.getRankListFail(throwable.message)
                throwable.printStackTrace()
            }
    }
}
