/*
 * View callback that receives a possibly null RoomInfo once it has loaded.
 */
package com.torsafen.mobile.ui.home.view

import com.torsafen.core.room.bean.RoomInfo
import com.torsafen.framework.base.IMvpBaseView

/**
 * 我的界面
 */
interface IMineFragment : IMvpBaseView {
    fun getRoomInfoSuccess(info: RoomInfo?)
}
