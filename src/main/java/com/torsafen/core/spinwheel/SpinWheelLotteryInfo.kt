/*
 * Pairs a lottery number with its type, both integers defaulting to zero.
 */
package com.torsafen.core.spinwheel

data class SpinWheelLotteryInfo(
    val lotteryNumber: Int = 0,
    val lotteryNumberType: Int = 0
)
