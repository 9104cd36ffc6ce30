/*
 * Holds a user's wager amounts, type and uid; all are non-null and default to zero.
 */
package com.torsafen.core.spinwheel

data class SpinWheelUserWagerInfo(
    val inputGoldNum: Long = 0,
    val lotteryNumberType: Int = 0,
    val wagerGoldNum: Int = 0,
    val uid: Long = 0
)
