/*
 * View callbacks for followed rooms: delivers a page of RoomInfo, or a nullable error message.
 */
package com.torsafen.mobile.ui.home.view

import com.torsafen.core.room.bean.RoomInfo
import com.torsafen.framework.base.IMvpBaseView

/**
 * 我关注的房间接口
 */
interface IFollowingFragment : IMvpBaseView {
    fun getRoomAttentionListSuccess(list: List<RoomInfo>, page: Int)
    fun getRoomAttentionListFail(error: String?)
}
