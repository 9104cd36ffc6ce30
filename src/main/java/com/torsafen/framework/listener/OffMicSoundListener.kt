/*
 * Callback pair an implementer uses to react when recording starts and ends.
 */
package com.torsafen.framework.listener

interface OffMicSoundListener {
    fun startRecord()
    fun endRecord()
}
