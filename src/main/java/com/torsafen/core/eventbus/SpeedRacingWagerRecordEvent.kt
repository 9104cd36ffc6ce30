package com.torsafen.core.eventbus

import com.torsafen.core.speedracing.SpeedRacingUserWagerInfoBean

/**
 * Speed Racing
 * Bet records
 */
class SpeedRacingWagerRecordEvent(val list: List<SpeedRacingUserWagerInfoBean>?)
