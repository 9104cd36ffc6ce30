/*
 * Groups one SpinWheelRankList entry with a list of them; both default to null.
 */
package com.torsafen.core.spinwheel

data class SpinWheelWinRankInfo(
    val my: SpinWheelRankList? = null,           // 我的排名
    val rankList: List<SpinWheelRankList>? = null     // 排名列表
)
