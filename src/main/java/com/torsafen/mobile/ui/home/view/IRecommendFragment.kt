/*
 * View callbacks for the recommended room list and the public-screen info; the public-screen info
 * has a success callback only.
 */
package com.torsafen.mobile.ui.home.view

import com.torsafen.core.bean.HomeTalkInfo
import com.torsafen.core.home.PublicTopResultInfo
import com.torsafen.framework.base.IMvpBaseView

/**
 * 首页推荐房间列表页
 */
interface IRecommendFragment : IMvpBaseView {

    /**
     * Lets implementations throw these two exceptions, which Java callers must then catch or
     * declare.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun getHomeRoomListSuccess(info: HomeTalkInfo)
    fun getHomeRoomListFail(error: String?)

    /**
     * 获取公屏信息成功
     */
    fun getPublicTopInfoSuccess(info: PublicTopResultInfo)
}
