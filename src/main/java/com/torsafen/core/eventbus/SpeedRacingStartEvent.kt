package com.torsafen.core.eventbus

import com.torsafen.core.speedracing.SpeedRacingInfoBean

/**
 * Speed Racing
 * Start
 */
class SpeedRacingStartEvent(val bean: SpeedRacingInfoBean)
