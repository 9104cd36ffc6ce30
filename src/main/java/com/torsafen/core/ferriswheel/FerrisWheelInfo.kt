/*
 * Holds one Ferris wheel round snapshot, the user's coin figures, a top list and marquee wagers;
 * every field has a default.
 */
package com.torsafen.core.ferriswheel

/**
 * Entries of winRankTopList are this same class, so each also carries the round fields.
 */
data class FerrisWheelInfo(
    /*房间信息*/
    val ferrisWheelRoundId: Long? = 0,  //押注轮次ID
    val lotteryNumber: Int? = 0,  //开奖点数
    val lotteryGoldNum: Long? = 0,  //开奖金币
    val wagerList: List<FerrisWheelWagerList>? = null,  //押注列表
    val countDownSeconds: Long? = 0,  //押注倒计时
    val ferrisWheelCountDownSeconds: Long? = 0,  //开奖倒计时
    val ferrisWheelStatus: Int= 0, //摩天轮状态
    val lotteryNumberList: List<Int>? = null,  //开奖点数
    /*个人信息*/
    val userGoldNum: Long? = 0,  //个人金币
    val userWinGoldNum: Long? = 0,  //个人赢得金币
    val winGoldNum: Long? = 0,  //个人数据对比
    val uid: Long? = 0,
    /*顶部榜单*/
    val nick: String? = "",
    val avatar: String? = "",
    val seq: Int? = 0,
    val winRankTopList: List<FerrisWheelInfo>? = null,
    /*跑马灯实体*/
    val userWagerDetailList: List<FerrisWheelUserWagerInfo>? = null
) {
    /**
     * Open only when status is exactly 1, so the default 0 gives false.
     */
    val isCanInputCoin: Boolean get() {
        return ferrisWheelStatus == 1
    }
}
