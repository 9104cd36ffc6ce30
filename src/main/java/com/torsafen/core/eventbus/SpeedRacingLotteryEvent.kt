package com.torsafen.core.eventbus

/**
 * Speed Racing
 */
class SpeedRacingLotteryEvent(val lotteryNumber: Int)
