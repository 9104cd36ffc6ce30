/*
 * Carries one speed-racing wager record; wagerList nests records of this same type, so one bean
 * can hold several wagers.
 */
package com.torsafen.core.speedracing

import androidx.annotation.Keep

@Keep
data class SpeedRacingUserWagerInfoBean(
    var roundId:Int = 0,
    var lotteryNumber:Int=0,
    var wagerGoldNum:Long=0L,
    var inputGoldNum:Long=0L,
    var uid:Long=0L,
    var wagerTime:String?=null,
    var startTime:Long=0L,
    var lotteryGoldNum:Long=0L,
    var wagerList:List<SpeedRacingUserWagerInfoBean>?=null
)
