/*
 * Groups the current ranking list, the previous period's ranking and a countdown that defaults to
 * zero.
 */
package com.torsafen.core.bean

data class RankingResultInfo(
    var rankVoList: List<RankingInfo>? = null,  //用户列表
    var lastList: List<RankingInfo>? = null,    //上期排名
    val countDown: Long = 0//倒计时
)
