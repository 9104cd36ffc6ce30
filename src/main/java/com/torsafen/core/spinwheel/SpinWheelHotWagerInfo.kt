/*
 * Carries a single hot lottery number type for the spin wheel.
 */
package com.torsafen.core.spinwheel

data class SpinWheelHotWagerInfo(
    val hotLotteryNumberType: Int = 0
)
