/*
 * Draw outcome: the number defaults to 0 and the winner list to null.
 */
package com.torsafen.core.speedracing

import androidx.annotation.Keep

@Keep
data class SpeedRacingResultBean(
    var lotteryNumber: Int = 0,
    var winRankList: List<SpeedRacingRankListBean>? = null
    )
