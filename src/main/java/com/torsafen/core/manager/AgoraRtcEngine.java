/*
 * Drives audio rooms through the Agora RtcEngine, held as a lazily created singleton. Callers run
 * initRtcEngine or configEngine before joinChannel; while the SDK engine is null, every wrapper
 * does nothing or returns -1, 0 or false. SDK callbacks in EngineEventHandler either post
 * RoomEvent codes straight to IMNetEaseManager's chat-room observable, or pass join, volume and
 * role messages to RtcEngineHandler, which runs them on its Looper thread. That work includes
 * joining the IM AV room, optionally starting a local recording, and turning speaker volume
 * reports into mic positions. The inherited uid, needRecord, isRemoteMute and
 * speakQueueMembersPosition are shared across these paths, and leaveChannel resets them and drops
 * queued messages.
 */
package com.torsafen.core.manager;

import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.torsafen.core.manager.zego.BaseRtcEngine;
import com.torsafen.core.player.IPlayerCore;
import com.torsafen.core.room.bean.RoomInfo;
import com.torsafen.core.user.IUserCore;
import com.torsafen.framework.CommonApplication;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.utils.DebugLogger;
import com.torsafen.framework.utils.RootManagementUtils;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.ClientRoleOptions;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.live.LiveTranscoding;
import io.agora.rtc2.video.VideoCanvas;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class AgoraRtcEngine extends BaseRtcEngine {


    /*===== 变量声明 =====*/
    public static final String TAG = "room_log ---> Agora";

    /**
     * Appended to the app files directory's log folder by getLogFilePath, which configEngine
     * passes to the SDK.
     */
    public static final String LOG_FILE_NAME = "agora-rtc.log";

    /**
     * Null until initRtcEngine succeeds; every wrapper checks it, so a failed create turns calls
     * into no-ops.
     */
    private RtcEngine mRtcEngine;

    /**
     * Created once and reused if initRtcEngine runs again after a failed create.
     */
    private EngineEventHandler engineEventHandler;


    /**
     * Code for role-change messages; join success and volume reports use the literal codes 0 and
     * 1.
     */
    private static final int MSG_ROLE_CHANGED = 3;

    private static final String SEPARATOR = ",";


    /**
     * Set only by initTranscoding, which keeps the first dimensions it receives.
     */
    private LiveTranscoding mLiveTranscoding;

    /**
     * Built during construction with Handler's no-argument constructor, so it binds to the Looper
     * of the thread that first calls get(), and that thread must have a Looper. SDK callbacks post
     * here to move their work onto that thread.
     */
    private Handler handler = new RtcEngineHandler(this);

    /*===== Inner Class =====*/

    public static class EngineEventHandler extends IRtcEngineEventHandler {

        /**
         * Weak so the callback object the SDK holds does not keep the engine alive; callbacks that
         * reach the engine check for null first.
         */
        private WeakReference<AgoraRtcEngine> mReference;

        public EngineEventHandler(AgoraRtcEngine engineManager) {
            mReference = new WeakReference<>(engineManager);
        }


        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
            DebugLogger.INSTANCE.i(TAG, "onJoinChannelSuccess ---> channel = " + channel + " ---> uid = " + uid + " ---> elapsed = " + elapsed);
            if (mReference.get() != null) {
                // Message 0 makes the handler join the IM AV room and, if needRecord is set, start
                // recording.
                mReference.get().handler.sendEmptyMessage(0);
            }
        }


        @Override
        public void onLastmileQuality(int quality) {
            super.onLastmileQuality(quality);
            // Quality values of 3 and above post room event 38; lower values post nothing.
            if (quality >= 3) {
                IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent()
                        .setEvent(38)
                );
            }
        }

        @Override
        public void onConnectionInterrupted() {
            super.onConnectionInterrupted();
            // Interrupted and lost connections both post event 39, so listeners cannot tell them
            // apart by code.
            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent()
                    .setEvent(39));
        }


        @Override
        public void onConnectionLost() {
            super.onConnectionLost();
            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent()
                    .setEvent(39));

        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            super.onAudioVolumeIndication(speakers, totalVolume);
            // Dropping empty reports here leaves the last speaker positions in place instead of
            // having the handler clear them.
            if (speakers.length == 0) {
                return;
            }
            AgoraRtcEngine agoraRtcEngine = mReference.get();
            if (agoraRtcEngine != null) {
                Message message = agoraRtcEngine.handler.obtainMessage();
                message.what = 1;
                // The SDK's array is passed without copying; the handler casts msg.obj back to
                // AudioVolumeInfo[].
                message.obj = speakers;
                agoraRtcEngine.handler.sendMessage(message);
            }
        }


        @Override
        public void onAudioMixingStateChanged(int state, int errorCode) {
            super.onAudioMixingStateChanged(state, errorCode);
            // Only this exact state and error pair posts event 40; every other mixing state change
            // is ignored.
            if (state == 713 && errorCode == 723) {
                IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(40));
            }
        }


        @Override
        public void onFirstRemoteAudioFrame(int uid, int elapsed) {
            super.onFirstRemoteAudioFrame(uid, elapsed);
            DebugLogger.INSTANCE.i(TAG, "onFirstRemoteAudioFrame --uid:" + uid);
            // The first remote audio frame and the first remote video frame both post event 66.
            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(66));
        }

        @Override
        public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
            DebugLogger.INSTANCE.i(TAG, "onFirstRemoteVideoFrame --uid:" + uid);
            super.onFirstRemoteVideoFrame(uid, width, height, elapsed);
            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(66));
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            super.onUserOffline(uid, reason);
        }

        @Override
        public void onClientRoleChanged(int oldRole, int newRole, ClientRoleOptions newRoleOptions) {
            super.onClientRoleChanged(oldRole, newRole, newRoleOptions);
            DebugLogger.INSTANCE.i(TAG, "onClientRoleChanged");
            AgoraRtcEngine agoraRtcEngine = mReference.get();
            if (agoraRtcEngine != null) {
                Message message = agoraRtcEngine.handler.obtainMessage();
                message.what = MSG_ROLE_CHANGED;
                // The new role travels in arg1 under the code MSG_ROLE_CHANGED.
                message.arg1 = newRole;
                agoraRtcEngine.handler.sendMessage(message);
            }
        }


    }

    @Override
    public void setOnLoginCompletionListener(OnLoginCompletionListener listener) {

    }


    public static class RtcEngineHandler extends Handler {

        /**
         * Weak for the same reason as in EngineEventHandler; messages that arrive after the engine
         * is collected are ignored.
         */
        private WeakReference<AgoraRtcEngine> mReference;

        public RtcEngineHandler(AgoraRtcEngine agoraRtcEngine) {
            super();
            mReference = new WeakReference<>(agoraRtcEngine);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AgoraRtcEngine agoraRtcEngine = mReference.get();
            if (agoraRtcEngine == null) {
                return;
            }
            // Only codes 0 and 1 have cases here; any other code reaches default and does nothing.
            switch (msg.what) {
                case 0:
                    IMNetEaseManager.get().joinAvRoom();
                    // leaveChannel clears needRecord, so it has to be set again before each join
                    // that should record.
                    if (agoraRtcEngine.needRecord) {
                        String filePath;
                        // On Android 11 (API R) and later the file goes under the directory
                        // returned by RootManagementUtils; earlier versions write to the external
                        // storage root, in a folder named after the package. Both paths end in
                        // /audio/ followed by the current millis and .aac.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            filePath = RootManagementUtils.getExternalStorageDirectoryFiles(CommonApplication.getInstance()).getAbsolutePath() + "/audio/" + System.currentTimeMillis() + ".aac";
                        } else {
                            filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + CommonApplication.getInstance().getPackageName() + "/audio/" + System.currentTimeMillis() + ".aac";
                        }
                        agoraRtcEngine.mRtcEngine.startAudioRecording(filePath, 0);
                    }
                    break;
                case 1:
                    IRtcEngineEventHandler.AudioVolumeInfo[] speakers = (IRtcEngineEventHandler.AudioVolumeInfo[]) msg.obj;
                    // Reports that arrive while no room info is held are dropped without touching
                    // the list.
                    if (AvRoomDataManager.get().getRoomInfo() == null) {
                        return;
                    }
                    // The list belongs to the engine and is refilled on each report, so it holds
                    // only the latest report's positions.
                    if (!agoraRtcEngine.speakQueueMembersPosition.isEmpty()) {
                        agoraRtcEngine.speakQueueMembersPosition.clear();
                    }
                    for (IRtcEngineEventHandler.AudioVolumeInfo speaker : speakers) {
                        long uid = speaker.uid;
                        // uid 为 0 表示本地用户
                        if (uid == 0) {
                            uid = agoraRtcEngine.uid;
                        }
                        // A negative position means the uid holds no mic, and that speaker is
                        // skipped. Example: speakers [0, 123], with local uid 55 on position 2 and
                        // 123 off mic, produce [2].
                        int position = AvRoomDataManager.get().getMicPosition(uid);
                        if (position >= 0) {
                            agoraRtcEngine.speakQueueMembersPosition.add(position);
                        }
                    }
                    if (!agoraRtcEngine.speakQueueMembersPosition.isEmpty()) {
                        // The event carries the engine's own list rather than a copy, so a
                        // listener that keeps it will see it cleared and refilled by the next
                        // report.
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent()
                                .setEvent(13)
                                .setMicPositionList(agoraRtcEngine.speakQueueMembersPosition)
                        );
                    }
                    break;
                default:
            }
        }

        private void handlePublishStreamUrl(AgoraRtcEngine agoraRtcEngine) {
        }
    }

    /*===== 公共方法 =====*/

    private AgoraRtcEngine() {
        // Private so that get() is the only entry point; the speaker-position list starts empty.
        super();
        speakQueueMembersPosition = new ArrayList<>();
    }


    /**
     * volatile lets the double-checked locking in get() publish a fully constructed instance.
     */
    private volatile static AgoraRtcEngine sEngineManager;

    public static AgoraRtcEngine get() {
        if (sEngineManager == null) {
            synchronized (AgoraRtcEngine.class) {
                if (sEngineManager == null) {
                    sEngineManager = new AgoraRtcEngine();
                }
            }
        }
        return sEngineManager;
    }

    @Override
    public void initRtcEngine() {
        // Creates the SDK engine at most once; once it exists, further calls do nothing, and a
        // failure leaves mRtcEngine null so the next call tries again.
        if (mRtcEngine == null) {
            try {
                if (engineEventHandler == null) {
                    engineEventHandler = new EngineEventHandler(this);
                }
                mRtcEngine = RtcEngine.create(CommonApplication.getInstance(),
                        "YOUR_AGORA_APP_ID", engineEventHandler);
            } catch (Exception e) {
                DebugLogger.INSTANCE.i("setRole", "need to check rtc sdk init fatal error = " + (e != null ? e.getMessage() : ""));
            }
        }
    }

    @Override
    public void configEngine(int cRole, boolean close) {
        // Initializing first lets configEngine be the first call; if creation failed, nothing
        // below runs. setMute then starts the client in its muted branch, with the open-mic flag
        // false.
        initRtcEngine();
        if (mRtcEngine != null) {
            //初始化关闭所有音小，下麦成员在上麦的时候在打开
            setMute(0, true);
            // Volume reports arrive every 1000 ms and drive onAudioVolumeIndication and the
            // speaker-position events.
            mRtcEngine.enableAudioVolumeIndication(1000, 3, false);
            //设置音频路由为扬声器
            mRtcEngine.setDefaultAudioRoutetoSpeakerphone(true);
            //设置日志存放路径
            mRtcEngine.setLogFile(getLogFilePath());
            //设置为直播频道模式
            mRtcEngine.setChannelProfile(1);
            //关闭视频，仅仅传输音频流
            mRtcEngine.disableVideo();
        }
    }


    @Override
    public boolean joinChannel(long uid, String accessToken, RoomInfo roomInfo) {
        // roomInfo must be non-null, since it is dereferenced before any check.
        DebugLogger.INSTANCE.i(TAG, "joinChannel RoomId = " + roomInfo.getRoomId() + " ---> uid = " + uid);
        this.uid = uid;
        boolean result = false;
        int audioLevel = roomInfo.getAudioLevel();
        int channelProfile;
        // Maps the room's audioLevel to the first setAudioProfile argument: 1 gives 3, 2 gives 4,
        // any value from 3 upward gives 5 (for example, 7 gives 5), and 0 or a negative value
        // gives 0.
        if (audioLevel == 1) {
            channelProfile = 3;
        } else if (audioLevel == 2) {
            channelProfile = 4;
        } else if (audioLevel >= 3) {
            channelProfile = 5;
        } else {
            channelProfile = 0;
        }
        // Remote mute is reset before joining, even when there is no engine.
        isRemoteMute = false;
        // joinChannel does not create the engine, so without an earlier initRtcEngine or
        // configEngine it returns false.
        if (mRtcEngine != null) {
            mRtcEngine.setAudioProfile(channelProfile, 3);
            ChannelMediaOptions channelMediaOptions = new ChannelMediaOptions();
            channelMediaOptions.autoSubscribeAudio = true;
            channelMediaOptions.autoSubscribeVideo = false;
            // The room id becomes the channel name as a string, and the long uid is narrowed to
            // int, so uids above Integer.MAX_VALUE wrap to other values.
            int status = mRtcEngine.joinChannel(accessToken, String.valueOf(roomInfo.getRoomId()), (int) uid, channelMediaOptions);
            DebugLogger.INSTANCE.i(TAG, "joinChannel ---> status = " + status);
            // A status of 0 means the SDK accepted the request; the join itself is reported later
            // through onJoinChannelSuccess.
            result = (status == 0);
        }
        return result;
    }


    @Deprecated
    @Override
    public void stopPlayingStream(String roomId) {

    }

    @Override
    public void stopAudioMixing() {
        if (mRtcEngine != null) {
            mRtcEngine.stopAudioMixing();
        }
    }

    @Override
    public void leaveChannel() {
        if (mRtcEngine != null) {
            // Mixing and the CDN push to the stored URL stop before the channel is left; the push
            // stop is skipped when no URL is stored.
            stopAudioMixing();
            if (!TextUtils.isEmpty(AvRoomDataManager.get().getCndUrl())) {
                mRtcEngine.stopRtmpStream(AvRoomDataManager.get().getCndUrl());
            }
            int logoutRoom = mRtcEngine.leaveChannel();
            DebugLogger.INSTANCE.i(TAG, "leaveChannel ---> logoutRoom = " + logoutRoom);
        }
        if (handler != null) {
            // Removing all queued messages stops a pending join or volume message from acting
            // after the leave.
            handler.removeCallbacksAndMessages(null);
        }
        // These flags are reset even when the engine was never created.
        isRemoteMute = false;
        needRecord = false;

    }


    @Override
    public void setRemoteMute(boolean isMute) {
        if (mRtcEngine == null) {
            return;
        }
        int result = mRtcEngine.muteAllRemoteAudioStreams(isMute);
        DebugLogger.INSTANCE.i(TAG, "setRemoteMute ---> mute = " + isMute + " ---> result = " + result);
        // isRemoteMute changes only when the SDK returns 0, so it reflects the last successful
        // call.
        if (result == 0) {
            isRemoteMute = isMute;
        } else {
            DebugLogger.INSTANCE.i("setRemoteMute", "mute = " + isMute + "  result = " + result);
        }
    }

    /**
     * 静音或房主不在麦上时切为观众角色，否则切为主播角色
     */
    @Override
    public int setMute(int cRole, boolean isMute) {
        int result = -1;
        if (mRtcEngine != null) {
            // Muting wins: any mute request, or an owner who is not on mic, takes the
            // setClientRole(2) branch, and only an unmuted request with the owner on mic takes
            // setClientRole(1). The open-mic flag follows the branch even when the SDK call fails.
            if (isMute || !AvRoomDataManager.get().isOwnerOnMic()) {
                result = mRtcEngine.setClientRole(2);
                AvRoomDataManager.get().setOpenMic(false);
            } else {
                result = mRtcEngine.setClientRole(1);
                AvRoomDataManager.get().setOpenMic(true);
            }
            DebugLogger.INSTANCE.i(TAG, "setMute ---> mute（true：静音，false：不静音） = " + isMute + " ---> result = " + result);
        }
        // Returns -1 when there is no engine; otherwise returns the SDK's result.
        return result;
    }


    /**
     * 此mute方法，演唱歌曲时开启mute后远端用户听不到该主播的语音
     */
    @Override
    public void setMuteWithoutMusic(boolean isMute) {
        // Goes through RtcEngineManager rather than this instance, and mutes by setting the
        // recording signal volume to 0, leaving the client role unchanged. Unmuting restores the
        // recording volume stored in IPlayerCore.
        if (isMute) {
            RtcEngineManager.get().adjustRecordingSignalVolume(0);
        } else {
            int currentRecordingVolume = CoreManager.getCore(IPlayerCore.class).getCurrentRecordingVolume();
            RtcEngineManager.get().adjustRecordingSignalVolume(currentRecordingVolume);
        }
    }

    @Override
    public int muteLocalVideoStream(boolean isMute) {
        int result = -1;
        if (mRtcEngine != null) {
            result = mRtcEngine.muteLocalVideoStream(isMute);
            // isLocalVideoMute changes only when the SDK reports success.
            if (result == 0) {
                isLocalVideoMute = isMute;
            }
        }
        return result;
    }


    @Override
    public String getLogFilePath() {
        // String concatenation uses the File's path, giving the app files directory followed by
        // /log/agora-rtc.log.
        return RootManagementUtils.getExternalStorageDirectoryFiles(CommonApplication.getCommonApplication()) + "/log/" + LOG_FILE_NAME;
    }

    @Override
    public void adjustSignalVolume(int volume) {
        if (mRtcEngine != null) {
            mRtcEngine.adjustPlaybackSignalVolume(volume);
        }
    }

    @Override
    public void adjustAudioMixingVolume(int volume) {
        if (mRtcEngine != null) {
            mRtcEngine.adjustAudioMixingVolume(volume);
        }
    }

    @Override
    public void adjustRecordingSignalVolume(int volume) {
        if (mRtcEngine != null) {
            mRtcEngine.adjustRecordingSignalVolume(volume);
        }
    }


    @Override
    public void resumeAudioMixing() {
        if (mRtcEngine != null) {
            mRtcEngine.resumeAudioMixing();
        }
    }


    @Override
    public void pauseAudioMixing() {
        if (mRtcEngine != null) {
            mRtcEngine.pauseAudioMixing();
        }
    }

    @Override
    public long getAudioMixingCurrentPosition() {
        // Returns 0 when there is no engine, the same value as a playback position of zero.
        if (mRtcEngine != null) {
            return mRtcEngine.getAudioMixingCurrentPosition();
        }
        return 0;
    }

    @Override
    public long getAudioMixingDuration() {
        if (mRtcEngine != null) {
            return mRtcEngine.getAudioMixingDuration();
        }
        return 0;
    }

    @Override
    public int startAudioMixing(String filePath, boolean loopBack, int cycle, int startPos) {
        if (mRtcEngine != null) {
            // Any running mix is stopped first so that only one file plays; an SDK exception maps
            // to -1, the same value returned when there is no engine.
            mRtcEngine.stopAudioMixing();
            try {
                return mRtcEngine.startAudioMixing(filePath, loopBack, cycle, startPos);
            } catch (Exception e) {
                return -1;
            }
        }
        return -1;
    }

    @Override
    public void setAudioPosition(int position) {
        if (mRtcEngine != null) {
            mRtcEngine.setAudioMixingPosition(position);
        }
    }

    @Override
    public void setupLocalVideo(VideoCanvas local) {
        if (mRtcEngine != null) {
            mRtcEngine.setupLocalVideo(local);
        }
    }

    @Override
    public void setupRemoteVideo(VideoCanvas video) {
        if (mRtcEngine != null) {
            mRtcEngine.setupRemoteVideo(video);
        }
    }

    @Override
    public void startPreview(boolean isPreview) {
        DebugLogger.INSTANCE.i(TAG, "startPreview: " + isPreview);
        if (mRtcEngine == null) {
            return;
        }
        if (isPreview) {
            mRtcEngine.startPreview();
        } else {
            mRtcEngine.stopPreview();
        }
    }

    @Override
    public void updateTranscodingUsers() {
    }

    /*===== 内部私有方法 =====*/

    private void initTranscoding(int w, int h, int recBitRate, int fps) {
        // Fills the settings only on the first call; later calls with other sizes, bitrates or
        // frame rates keep the first values.
        if (mLiveTranscoding == null) {
            mLiveTranscoding = new LiveTranscoding();
            mLiveTranscoding.height = h;
            mLiveTranscoding.videoBitrate = recBitRate;
            mLiveTranscoding.width = w;
            mLiveTranscoding.videoFramerate = fps;
        }
    }

    private ArrayList<UserInfo> getAllVideoUser() {
        // Returns a one-element list holding the logged-in user's uid, narrowed to int, or an
        // empty list when no login info is cached.
        ArrayList<UserInfo> infos = new ArrayList<>();
        UserInfo userInfo = new UserInfo();
        com.torsafen.core.user.bean.UserInfo cacheLoginUserInfo = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
        if (cacheLoginUserInfo != null) {
            userInfo.uid = (int) cacheLoginUserInfo.getUid();
            infos.add(userInfo);
        }
        return infos;
    }

    private ArrayList<LiveTranscoding.TranscodingUser> cdnLayout(ArrayList<UserInfo> infos, int w, int h) {
        ArrayList<LiveTranscoding.TranscodingUser> users = new ArrayList<>(infos.size());
        // Lays users out in a two-column grid: the width halves once there are two or more users,
        // and the height splits into rows once there are three or more. Example: w 720, h 1280 and
        // 3 users give 360 by 640 cells at (0,0), (360,0) and (0,640).
        if (infos.size() > 1) {
            w = w / 2;
        }
        if (infos.size() > 2) {
            // In integer arithmetic, (n - 1) / 2 + 1 equals n / 2 rounded up: 3 users give 2 rows,
            // and 5 give 3.
            h = h / ((infos.size() - 1) / 2 + 1);
        }
        int count = 0;
        for (UserInfo userInfo : infos) {
            // count % 2 picks the column and count / 2 the row, both computed in integer
            // arithmetic before the float conversion.
            float x = count % 2;
            float y = count / 2;
            LiveTranscoding.TranscodingUser transcodingUser = new LiveTranscoding.TranscodingUser();
            transcodingUser.uid = userInfo.uid;
            transcodingUser.x = (int) (x * w);
            transcodingUser.y = (int) (y * h);
            transcodingUser.width = w;
            transcodingUser.height = h;
            transcodingUser.zOrder = 0;
            transcodingUser.audioChannel = 0;
            transcodingUser.alpha = 1.0f;
            users.add(transcodingUser);
            count++;
        }
        return users;
    }


    public RtcEngine rtcEngine() {
        // Tries to create the engine first, but still returns null if the SDK engine could not be
        // created.
        initRtcEngine();
        return mRtcEngine;
    }
}
