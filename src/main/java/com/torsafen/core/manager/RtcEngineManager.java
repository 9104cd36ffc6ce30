/*
 * Wraps a single IBaseRtcEngine and forwards every audio call to it unchanged, passing return
 * values through. The engine is taken from AgoraRtcEngine.get() when the manager is built and
 * cannot be replaced afterwards.
 */
package com.torsafen.core.manager;

import com.torsafen.core.manager.zego.IBaseRtcEngine;
import com.torsafen.core.room.bean.RoomInfo;

/**
 * The app's single entry to room audio. Every call goes to the current engine, which is the Agora
 * one.
 */
public class RtcEngineManager {
    private static volatile RtcEngineManager sInstance;
    /**
     * final and set once in construction, so every call on the singleton reaches the same engine
     * object.
     */
    private final IBaseRtcEngine engine = AgoraRtcEngine.get();

    /**
     * Double-checked creation on the class lock; the volatile field lets later callers skip the
     * lock.
     */
    public static RtcEngineManager get() {
        if (sInstance == null) {
            synchronized (RtcEngineManager.class) {
                if (sInstance == null) {
                    sInstance = new RtcEngineManager();
                }
            }
        }
        return sInstance;
    }

    public void initRtcEngine() {
        engine.initRtcEngine();
    }

    public void configEngine(int roomType, boolean isSwitch) {
        engine.configEngine(roomType, isSwitch);
    }

    /**
     * The engine's result is returned unchanged; this class adds no retry or state.
     */
    public boolean joinChannel(long uid, String token, RoomInfo roomInfo) {
        return engine.joinChannel(uid, token, roomInfo);
    }

    public void leaveChannel() {
        engine.leaveChannel();
    }

    public int setMute(int role, boolean mute) {
        return engine.setMute(role, mute);
    }

    public boolean isRemoteMute() {
        return engine.isRemoteMute();
    }

    public void setRemoteMute(boolean mute) {
        engine.setRemoteMute(mute);
    }

    /**
     * The engine's status code is passed straight back to the caller.
     */
    public int startAudioMixing(String filePath, boolean loopback, int cycle, int startPos) {
        return engine.startAudioMixing(filePath, loopback, cycle, startPos);
    }

    public void pauseAudioMixing() {
        engine.pauseAudioMixing();
    }

    public void resumeAudioMixing() {
        engine.resumeAudioMixing();
    }

    public void stopAudioMixing() {
        engine.stopAudioMixing();
    }

    public long getAudioMixingCurrentPosition() {
        return engine.getAudioMixingCurrentPosition();
    }

    public void setAudioPosition(int position) {
        engine.setAudioPosition(position);
    }

    public void adjustAudioMixingVolume(int volume) {
        engine.adjustAudioMixingVolume(volume);
    }

    public void adjustRecordingSignalVolume(int volume) {
        engine.adjustRecordingSignalVolume(volume);
    }
}
