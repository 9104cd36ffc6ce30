package com.torsafen.core.eventbus

/**
 * Trip to the Stars
 */
data class StarTravelDismissEvent(var normal: Boolean)
