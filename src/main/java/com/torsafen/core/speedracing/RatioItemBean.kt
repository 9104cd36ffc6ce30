/*
 * Mutable pair of lottery number and odds, both defaulting to zero.
 */
package com.torsafen.core.speedracing

import androidx.annotation.Keep

@Keep
data class RatioItemBean(
    var lotteryNumber: Int = 0,
    var odds: Int = 0,
)
