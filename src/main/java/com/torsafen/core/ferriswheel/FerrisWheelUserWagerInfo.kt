package com.torsafen.core.ferriswheel

/**
 * 跑马灯实体
 **/

data class FerrisWheelUserWagerInfo(
    val inputGoldNum: Long = 0,
    val lotteryNumber: Int = 0,
    val hotLotteryNumber: Int = 0,
    val wagerGoldNum: Int = 0,
    val level: Int? = 0,
    val uid: Long = 0
)
