/*
 * Callbacks for a room's online users and managers. Paged loads return the page number along with
 * the list, a refresh delivers both lists together, and mic changes give a position and whether it
 * is a manager's.
 */
package com.torsafen.mobile.ui.room.view

import com.torsafen.core.user.bean.UserInfo
import com.torsafen.framework.base.IMvpBaseView

/**
 * Description: 在线用户和管理员
 */
interface IMembersView:IMvpBaseView{
    fun getRoomOnLineUserInfoSuccess(page:Int,list: List<UserInfo>?)
    fun getRoomOnLineUserInfoFail(error: String?)

    fun getRoomManagerUserInfoSuccess(page:Int,list: List<UserInfo>?)
    fun getRoomManagerUserInfoFail(error: String?)

    fun onRefreshSuccess(
        managerList: List<UserInfo>?,
        onlineList: List<UserInfo>?
    )
    fun onRefreshFail(error: String?)

    //成员上下麦通知
    fun onMemberDownUpMicRefresh(
        position: Int,
        isManager: Boolean
    )
}
