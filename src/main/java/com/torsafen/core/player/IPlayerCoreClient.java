/*
 * Listener for room music playing, pausing and stopping, notified by the player core.
 */
package com.torsafen.core.player;

import com.torsafen.core.player.bean.MusicInfo;
import com.torsafen.framework.coremanager.ICoreClient;

/**
 * Room music state of PlayerCoreImpl.
 */
public interface IPlayerCoreClient extends ICoreClient {
    void onMusicPlaying2(MusicInfo musicInfo);

    void onMusicPause2(MusicInfo musicInfo);

    void onMusicStop2();
}
