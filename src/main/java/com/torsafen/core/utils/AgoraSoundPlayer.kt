/*
 * Plays one bundled game sound through the Agora audio effect manager: construction preloads it
 * under id 0, playGame plays it, and release unloads it and stops every effect.
 */
package com.torsafen.core.utils

import com.torsafen.core.manager.AgoraRtcEngine

class AgoraSoundPlayer {

    /**
     * Resolved on first use, which is the init block, so the Agora engine must already be set up
     * before this class is constructed.
     */
    private val audioEffectManager by lazy { AgoraRtcEngine.get().rtcEngine().audioEffectManager }
    private var gameSoundId = 0
    private val gameSoundName = "sound/sound_game.mp3"

    init {
        audioEffectManager.preloadEffect(gameSoundId, "/assets/" + gameSoundName)
    }

    fun playGame() {
        audioEffectManager.playEffect(gameSoundId,
            "/assets/" + gameSoundName,
            0,
            1.0,
            0.0,
            80.0,
            false,
            0)
    }

    fun release() {
        audioEffectManager.unloadEffect(gameSoundId)

        audioEffectManager.stopAllEffects()
    }

}
