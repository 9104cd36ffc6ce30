/*
 * Holds four Int settings (a level limit, an effective time and two gold costs), all defaulting to
 * zero.
 */
package com.torsafen.core.bean

data class PublicTopInfo(
    val levelLimit:   Int = 0,
    val effectiveTime: Int = 0,
    val robGoldCost:  Int = 0,
    val basicGoldCost: Int = 0,
)
