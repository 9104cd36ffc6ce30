/*
 * Callbacks that deliver a room ranking list, which may be null, or a failure message.
 */
package com.torsafen.mobile.ui.room.avroom.view

import com.torsafen.core.bean.RankingXCInfo
import com.torsafen.framework.base.IMvpBaseView

interface IRoomRankDetails : IMvpBaseView {

    fun getRankListSuccess(rankList: List<RankingXCInfo.ListBean>?)

    fun getRankListFail(error: String?)
}
