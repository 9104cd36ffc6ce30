/*
 * Holds one spin-wheel round's state: its status and countdowns, the user's wagers and gold,
 * recent wagers, the top three winners, and the drawn number and its type.
 */
package com.torsafen.core.spinwheel

data class SpinWheelInfo(
    val luckySevenRoundId: Int? = 0,
    val luckySevenStatus: Int = 0,//0:窗口关闭，1：窗口开启，投注
    val userWagerDetailList: List<SpinWheelUserWagerInfo>? = null,
    val lotteryNumberTypeList: List<Int>? = null,
    val userGoldNum: Long? = 0,
    val userWinGoldNum: Long? = 0,
    val countDownSeconds: Long = 0,//剩余时间
    val luckySevenCountDownSeconds: Long = 0,//开奖倒计时，秒
    val recentlyWagerVOList: List<SpinWheelUserWagerInfo>? = null,
    val winRankTopThreeList: List<SpinWheelRankList>? = null,
    val lotteryNumber: Int? = 0,//中奖数字
    val lotteryNumberType: Int? = 0//中奖数字类型
) {
    /**
     * True only when luckySevenStatus is 1, the open-window state in which wagers may be placed.
     */
    val isCanInputCoin get() = luckySevenStatus == 1
}
