/*
 * Holds one ranking row; every field is nullable, with an empty string or zero as default.
 */
package com.torsafen.core.spinwheel

data class SpinWheelRankList(
    val avatar: String? = "",
    val nick: String? = "",
    val uid: Long? = 0,
    val erbanNo: Long? = 0,
    val seq: Int? = 0,
    val lotteryGoldNum: Long? = 0,
    val winGoldNum: Long? = 0
)
