package com.torsafen.core.eventbus

import com.torsafen.core.speedracing.SpeedRacingRankListBean

/**
 * Speed Racing
 * Betting winners
 */
class SpeedRacingLotteryWinEvent(val list: List<SpeedRacingRankListBean>)
