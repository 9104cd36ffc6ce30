/*
 * Callbacks a view implements to receive paged admin lists, room cash flow data and the result of
 * sending rewards, with failures passed as nullable messages.
 */
package com.torsafen.mobile.ui.room.avroom.view

import com.torsafen.core.room.bean.RoomCashFlowInfo
import com.torsafen.core.user.bean.UserInfo
import com.torsafen.framework.base.IMvpBaseView

interface IRoomCashFlow : IMvpBaseView {

    fun getRoomAdminListSuccess(page: Int, list: List<UserInfo>?)

    fun onRequestFail(error: String?)

    fun getRoomCashFlowListSuccess(info: RoomCashFlowInfo?)

    fun sendRewardsSuccess()

    fun sendRewardsFail(error: String?)

}
