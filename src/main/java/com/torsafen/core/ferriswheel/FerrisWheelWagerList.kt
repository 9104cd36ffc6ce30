package com.torsafen.core.ferriswheel

/**
 * 下注返回列表
 */
data class FerrisWheelWagerList(
    var lotteryNumber: Int? = 0,
    val wagerGoldNum: Int? = 0,
    var winFlag: Boolean? = false,
    var openNumber: Int? = 0
)
