package com.torsafen.core.eventbus

import com.torsafen.core.speedracing.SpeedRacingInfoBean

/**
 * Speed Racing
 */
class SpeedRacingInfoEvent(val bean: SpeedRacingInfoBean)
