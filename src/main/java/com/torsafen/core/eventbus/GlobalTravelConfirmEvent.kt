/*
 * Data class pairing a mutable coin count with a position, and both fields take part in equality.
 */
package com.torsafen.core.eventbus

data class GlobalTravelConfirmEvent(var coinNum: Int, var position: Int)
