package com.torsafen.core.ferriswheel

/**
 * 获取本期收益排行及自己收益情况
 */
data class FerrisWheelWinRankInfo(
    val lotteryGoldNum: Long? = 0,
    val my: FerrisWheelInfo? = null,
    val rankList: List<FerrisWheelInfo>? = null
)
