/*
 * Immutable data for a mic mode change, with every numeric field defaulting to zero.
 */
package com.torsafen.core.bean

data class MicModeChangeInfo(
    val uid:              Long = 0L,
    val erbanNo:          Long = 0L,
    val micMode:          Int  = 0,
    val micUserNum:       Int  = 0,
)
