/*
 * Carries one race round's state: two countdowns, status code, past and current draw numbers,
 * balance and winnings, winners, wager lists, odds and round id.
 */
package com.torsafen.core.speedracing

import androidx.annotation.Keep

@Keep
data class SpeedRacingInfoBean(
    // 座位倒计时
    var countDownSeconds: Long = 0L,
    // 竞速比赛倒计时
    var speedRacingCountDownSeconds: Long = 0L,
    // 竞速比赛状态 0：空闲未开奖 1：座位倒计时 2:比赛倒计时 3:开奖中
    var status: Int = 0,
    // 历史开奖数字
    var lotteryNumberList: List<Int>? = null,
    // 此次开奖数字
    var lotteryNumber: Int = 0,
    // 用户余额
    var userGoldNum: Long? = 0,
    //  此次竞速赢的金币
    var userWinGoldNum: Long = 0L,
    // 谁赢了
    var winRankTopList: List<SpeedRacingRankListBean>? = null,
    // 近期可投注列表
    var recentlyWagerVOList: List<SpeedRacingUserWagerInfoBean>? = null,
    // 用户投注详情
    var userWagerDetailList: List<SpeedRacingUserWagerInfoBean>? = null,
    // 倍率列表
    var oddsList: List<RatioItemBean> = ArrayList(),
    // 回合ID
    var roundId: Long = 0L,
) {
    /**
     * True only for status 1, the seat countdown; idle (0), race countdown (2) and drawing (3) all
     * block coin input.
     */
    val isCanInputCoin: Boolean get() {
        return status == 1
    }
}
