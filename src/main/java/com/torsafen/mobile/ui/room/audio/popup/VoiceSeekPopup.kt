/*
 * On creation, reads the current music and recording volumes from the player core. One shared
 * helper ties each volume to a slider and a number label, and pushes the user's drags back to the
 * matching player core setter.
 */
package com.torsafen.mobile.ui.room.audio.popup

import android.content.Context
import android.widget.SeekBar
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.torsafen.core.R
import com.torsafen.core.player.IPlayerCore
import com.torsafen.framework.coremanager.CoreManager

/**
 * Bottom panel with two sliders: music volume and own (recording) voice volume, 0..100.
 */
class VoiceSeekPopup(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_voice_seek

    override fun onCreate() {
        super.onCreate()
        val playerCore = CoreManager.getCore(IPlayerCore::class.java)
        bind(findViewById<SeekBar>(R.id.music_voice_seek), findViewById<TextView>(R.id.music_voice_number), playerCore.currentVolume) {
            CoreManager.getCore(IPlayerCore::class.java).seekVolume(it)
        }
        bind(findViewById<SeekBar>(R.id.voice_seek), findViewById<TextView>(R.id.voice_number), playerCore.currentRecordingVolume) {
            CoreManager.getCore(IPlayerCore::class.java).seekRecordingVolume(it)
        }
    }

    private fun bind(seekBar: SeekBar, number: TextView, value: Int, onChange: (Int) -> Unit) {
        seekBar.max = 100
        // The start value is set before the listener is attached, so setting it does not call
        // onChange.
        seekBar.progress = value
        number.text = value.toString()
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                number.text = progress.toString()
                // The label follows every progress change, but only user drags reach the player
                // core, so setting progress in code never changes the volume.
                if (fromUser) onChange(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }
}
