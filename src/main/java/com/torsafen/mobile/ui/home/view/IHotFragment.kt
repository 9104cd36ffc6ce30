/*
 * View callbacks for the hot room list: a possibly null page of rooms, or an error.
 */
package com.torsafen.mobile.ui.home.view

import com.torsafen.core.bean.HomeHotRoom
import com.torsafen.framework.base.IMvpBaseView

/**
 * 热门动态
 */
interface IHotFragment : IMvpBaseView {
    fun getHotRoomListSuccess(roomList: List<HomeHotRoom>?, page: Int)
    fun getHotRoomListFail(error: String?)
}
