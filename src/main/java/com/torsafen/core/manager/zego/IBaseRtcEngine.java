/*
 * Contract for a real-time audio and video engine. It sets up and configures the engine and
 * camera, previews, and joins or leaves a channel for a room. It attaches local and remote Agora
 * video canvases, mutes audio or video, and mixes a music file into the outgoing audio with
 * volume, seek, pause, resume and stop controls.
 */
package com.torsafen.core.manager.zego;

import com.torsafen.core.manager.OnLoginCompletionListener;
import com.torsafen.core.room.bean.RoomInfo;

import io.agora.rtc2.video.VideoCanvas;

public interface IBaseRtcEngine {

    void initRtcEngine();
    void startPreview(boolean cameraSwitching);
    boolean isRemoteMute();
    void setRemoteMute(boolean isMute);

    boolean isLocalVideoMute();
    int muteLocalVideoStream(boolean mute);

    void configEngine(int cameraId, boolean isSwitch);

    void setOnLoginCompletionListener(OnLoginCompletionListener onLoginCompletionListener);

    /**
     * 加入房间连麦
     *
     * @param uid
     * @param channelId
     */
    boolean joinChannel(long uid, String channelId, RoomInfo roomInfo);

    void setupLocalVideo(VideoCanvas local);

    void setupRemoteVideo(VideoCanvas remote);

    void leaveChannel();

    int setMute(int type, boolean muted);

    void setMuteWithoutMusic(boolean mute);

    void stopPlayingStream(String streamId);

    void updateTranscodingUsers();

    int startAudioMixing(String filePath, boolean loopback, int cycle, int startPos);

    void adjustAudioMixingVolume(int volume);

    void adjustRecordingSignalVolume(int volume);

    void adjustSignalVolume(int volume);

    /**
     * The position and duration getters return long while setAudioPosition takes an int, so a
     * position read back must be narrowed before it is passed in.
     */
    long getAudioMixingCurrentPosition();

    long getAudioMixingDuration();

    void setAudioPosition(int position);

    void pauseAudioMixing();

    void stopAudioMixing();

    void resumeAudioMixing();
}
