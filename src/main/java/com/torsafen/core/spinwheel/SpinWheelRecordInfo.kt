/*
 * Holds one record entry; every field is nullable, with an empty string or zero as default.
 */
package com.torsafen.core.spinwheel

data class SpinWheelRecordInfo(
    val inputGoldNum: Long? = 0,
    val lotteryGoldNum: Long? = 0,
    val lotteryNumberType: Int? = 0,
    val time: String? = "",
    val luckySevenRoundId: Long? = 0,//轮次id
)
