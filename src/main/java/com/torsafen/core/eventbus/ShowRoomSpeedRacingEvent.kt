package com.torsafen.core.eventbus

/**
 * Speed Racing
 */
class ShowRoomSpeedRacingEvent
