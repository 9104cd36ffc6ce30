/*
 * Holds one replaceable AsyncAudioPlayer behind a lazily created, synchronized singleton and
 * forwards each playback call to it, so every call silently does nothing until setPlayer has run.
 */
package com.torsafen.core.audio

import android.content.Context
import android.media.AudioManager.STREAM_MUSIC
import com.netease.nimlib.sdk.media.player.OnPlayListener

class AsyncAudioPlayManager {

    private var player: AsyncAudioPlayer? = null

    fun setPlayer(context: Context, listener: OnPlayListener) {
        player?.stop()
        player = AsyncAudioPlayer(context.applicationContext, listener)
    }

    fun setDataSource(dataSource: String?) {
        // A null source throws only when a player exists; with no player, the safe call skips
        // evaluating the argument.
        player?.setDataSource(dataSource!!)
    }

    fun play(type: Int = STREAM_MUSIC) {
        player?.start(type)
    }

    fun seekTo(position: Int) {
        player?.seekTo(position)
    }

    fun stopPlay() {
        player?.stop()
    }

    fun pausePlay() {
        player?.onPause()
    }

    fun start() {
        player?.let {
            // Resumes only when the player reports a positive duration; otherwise the call is
            // ignored.
            if (it.getDuration() > 0L) {
                it.start()
            }
        }
    }

    fun isPlaying(): Boolean = player?.isPlaying() == true

    fun release() {
        if (isPlaying()) stopPlay()
        // The player reference is kept, so later calls still reach it, just without a listener.
        player?.setOnPlayListener(null)
    }

    companion object {
        val sInstance: AsyncAudioPlayManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AsyncAudioPlayManager()
        }
    }
}
