package com.torsafen.core.speedracing

/**
 * A round's single lottery number (the winning bet type) as a one-element list, for views that
 * draw lists of bet types.
 */
fun Long.oneToList(): List<Int> = listOf(toInt())
