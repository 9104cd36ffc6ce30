/*
 * Read-only winner record whose fields all have defaults, so it builds without arguments; the
 * first four are nullable.
 */
package com.torsafen.core.speedracing

import androidx.annotation.Keep

@Keep
data class SpeedRacingRankListBean(
    val roundId: String? = "",
    val avatar: String? = "",
    val nick: String? = "",
    val uid: Long? = 0,
    val lotteryNumber: Long = 0,
    val winGoldNum: Long = 0,
    val lotteryTime: Long = 0,
)
