/*
 * One ranking entry that pairs a user's uid, avatar, nickname and gender with a computed output
 * value.
 */
package com.torsafen.core.gift

data class TravelRankInfo(
    /**
     用户头像
     */
    var  avatar: String = "",
    /**
     用户昵称
     */
    var  nick: String = "",
    var  gender: Int = 0,
    /**
     计算值
     */
    var  output: Int = 0,
    var  uid: Long= 0
)
