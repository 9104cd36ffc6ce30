/*
 * Callbacks for the noble-seat screen. Each request, the VIP level list and the car users, ends in
 * a nullable-list success or a nullable-message failure.
 */
package com.torsafen.mobile.ui.room.view

import com.torsafen.core.find.VipListMultiItem
import com.torsafen.core.user.bean.UserInfo
import com.torsafen.framework.base.IMvpBaseView

/**
 * Description: 贵族席
 */
interface IAristocracyView:IMvpBaseView{
    fun getRoomVipUserLevelListSuccess(list: MutableList<VipListMultiItem>?)
    fun getRoomVipUserLevelListFail(error: String?)

    fun getRoomCarUserInfoSuccess(list: List<UserInfo>?)
    fun getRoomCarUserInfoFail(error: String?)
}
