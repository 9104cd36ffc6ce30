package com.torsafen.core.eventbus

/**
 * Trip to the Stars
 */
class ShowRoomTravelEvent
