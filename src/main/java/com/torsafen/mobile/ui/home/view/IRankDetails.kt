package com.torsafen.mobile.ui.home.view

import com.torsafen.core.bean.RankingResultInfo
import com.torsafen.framework.base.IMvpBaseView

/**
 * 排行榜
 */
interface IRankDetails : IMvpBaseView {
    /**
     * 获取排行榜数据成功回调
     */
    fun getRankListSuccess(resultInfo: RankingResultInfo)

    /**
     * 获取排行榜数据失败回调
     */
    fun getRankListFail(error: String?)
}
