/*
 * Plays room background music by mixing an audio file into the RTC stream. It tracks a stop, play
 * or pause state, the current track, and which list (mine or hot) next and previous step through.
 * play2 checks the user's mic seat and looks for a cached file under the music directory. It
 * downloads the file when missing or of the wrong size, and only then starts mixing and announces
 * onMusicPlaying2. pause2, resumeAudio2 and stop2 move between states and notify IPlayerCoreClient
 * listeners. Volumes persist in preferences, and chat-room events either stop playback or advance
 * to the next track after a delay.
 */
package com.torsafen.core.player;

import android.app.Activity;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.torsafen.core.R;
import com.torsafen.core.bean.RoomQueueInfo;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.manager.IMNetEaseManager;
import com.torsafen.core.manager.RtcEngineManager;
import com.torsafen.core.music.MusicModel;
import com.torsafen.core.player.bean.MusicInfo;
import com.torsafen.framework.CommonApplication;
import com.torsafen.framework.coremanager.AbstractBaseCore;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.utils.AppUtils;
import com.torsafen.framework.utils.RootManagementUtils;
import com.torsafen.framework.utils.SingleToastUtil;
import com.torsafen.framework.utils.download.FileDownloader;
import com.torsafen.framework.utils.pref.CommonPref;
import com.torsafen.framework.utils.valid.ValidateUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 房间内音乐播放
 */
public class PlayerCoreImpl extends AbstractBaseCore implements IPlayerCore {


    /**
     * Null while stopped; play2 falls back to it when called with no track, and playNextOrPre uses
     * it to find its position.
     */
    private MusicInfo currentMusic;

    /**
     * Holds one of STATE_STOP, STATE_PLAY or STATE_PAUSE and decides which of pause2 and
     * resumeAudio2 act.
     */
    private int state;
    private int volume;
    private int recordingVolume;
    private int playType; //播放列表  0我的列表  1热门列表
    /**
     * These are the live lists handed out by the getters, so callers fill them in place and
     * playNextOrPre reads whatever they currently hold.
     */
    private List<MusicInfo> myMusicList;
    private List<MusicInfo> hotMusicList;
    /**
     * Posts the delayed auto-next message; see PlayHandler.
     */
    private PlayHandler handler = new PlayHandler(this);

    public PlayerCoreImpl() {
        CoreManager.addClient(this);
        myMusicList = new ArrayList<>();
        hotMusicList = new ArrayList<>();
        state = STATE_STOP;

        // Volumes persisted by seekVolume and seekRecordingVolume are restored here, defaulting to
        // 50 when never set.
        volume = CommonPref.instance(CommonApplication.getInstance()).getInt("volume", 50);
        recordingVolume = CommonPref.instance(CommonApplication.getInstance()).getInt("recordingVolume", 50);

        // Chat-room events drive playback: codes 20, 2 and 8 always stop it, and 6 and 4 stop it
        // only when the event's account is the room owner.
        IMNetEaseManager.get().getChatRoomEventObservable()
                .subscribe(roomEvent -> {
                    if (roomEvent == null) {
                        return;
                    }
                    int event = roomEvent.getEvent();
                    switch (event) {
                        case 20:
                        case 2:
                        case 8:
                            stop2();
                            break;
                        case 6:
                        case 4:
                            if (AvRoomDataManager.get().isOwner(roomEvent.getAccount()))
                                stop2();
                            break;
                        // Message 0 is handled by PlayHandler, which calls playNextOrPre(true)
                        // half a second later.
                        case 40:
                            // 延迟后自动播放下一首
                            handler.sendEmptyMessageDelayed(0, 500);
                            break;

                    }
                });

    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public MusicInfo getCurrentMusic() {
        return currentMusic;
    }

    @Override
    public void setPlayProgress(int pos) {
        RtcEngineManager.get().setAudioPosition(pos);
    }

    /**
     * The value is stored, persisted for the next instance and applied to the mixer at once; play2
     * reapplies it before each track.
     */
    @Override
    public void seekVolume(int volume) {
        this.volume = volume;
        CommonPref.instance(CommonApplication.getInstance()).putInt("volume", volume);
        RtcEngineManager.get().adjustAudioMixingVolume(volume);
    }

    /**
     * Same pattern as seekVolume, for the recording signal.
     */
    @Override
    public void seekRecordingVolume(int recordingVolume) {
        this.recordingVolume = recordingVolume;
        CommonPref.instance(CommonApplication.getInstance()).putInt("recordingVolume", recordingVolume);
        RtcEngineManager.get().adjustRecordingSignalVolume(recordingVolume);
    }

    @Override
    public int getCurrentVolume() {
        return volume;
    }

    @Override
    public int getCurrentRecordingVolume() {
        return recordingVolume;
    }

    /**
     * Returns -3 when the user cannot play, -1 when mixing a cached file fails, and 0 otherwise. A
     * 0 on the download path only means the download was started, since playback begins later in
     * the callback.
     */
    @Override
    public int play2(MusicInfo musicInfo, int startPos) {
        // Counts as muted when the user has no seat entry, no chat-room member, no mic info, or a
        // muted mic.
        boolean myselfMute = false;
        if (AvRoomDataManager.get().getRoomQueueMemberInfoMyself() != null && AvRoomDataManager.get().getRoomQueueMemberInfoMyself().mChatRoomMember != null) {
            if (AvRoomDataManager.get().getRoomQueueMemberInfoMyself().getRoomMicInfo() == null) {
                myselfMute = true;
            } else {
                myselfMute = AvRoomDataManager.get().getRoomQueueMemberInfoMyself().getRoomMicInfo().isMicMute();
            }
        } else {
            myselfMute = true;
        }

        if (myselfMute) {
            Activity activity = ActivityUtils.getTopActivity();
            if (AppUtils.INSTANCE.isActivityAlive(activity)) {
                SingleToastUtil.showToast(activity.getString(R.string.当前麦位已被禁不能播放音乐哦));
            }

            // Nothing is played and the current state is left untouched.
            return -3;
        }
        // A null argument replays the current track; callers must not pass null while currentMusic
        // is also null.
        if (musicInfo == null)
            musicInfo = currentMusic;

        // The download callback needs a final reference, and musicInfo may have been reassigned
        // just above.
        final MusicInfo finalMusicInfo=musicInfo;

        RtcEngineManager.get().adjustAudioMixingVolume(volume);
        // Recording volume is only pushed while the room mic is open.
        if (AvRoomDataManager.get().isOpenMic()) {
            RtcEngineManager.get().adjustRecordingSignalVolume(recordingVolume);
        }
        // The cache file name is the last URL segment: a URL ending in /songs/abc.mp3 is stored as
        // abc.mp3.
        final String[] strings = musicInfo.getUrl().split("/");
        final String audioName = strings[strings.length - 1];
        File filesDir = RootManagementUtils.getDataDirectoryFiles(CommonApplication.getCommonApplication(), Environment.DIRECTORY_MUSIC);
        // Without a data directory the bare music directory name is used as a relative path.
        String path = filesDir != null ? filesDir.getAbsolutePath() : Environment.DIRECTORY_MUSIC;
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String localMusicFile = path + "/" + audioName;


        // 创建 File 对象并检查文件是否存在
        File file = new File(localMusicFile);
        // A file whose length differs from the track's declared size counts as incomplete and is
        // downloaded again.
        if (!file.exists() || file.length() != musicInfo.getSize()) {
            // The local path is set before downloading so the callback reads the same path it
            // plays from.
            musicInfo.setLocalPath(localMusicFile);
            FileDownloader.INSTANCE.downloadFile(musicInfo.getUrl(), localMusicFile, new FileDownloader.DownloadCallback() {
                @Override
                public void onDownloadComplete(boolean success) {
                    if (success) {
                        // Start position is in seconds and the mixer takes milliseconds: a
                        // startPos of 30 becomes 30000.
                        int val = RtcEngineManager.get().startAudioMixing(finalMusicInfo.getLocalPath(), false, 1, startPos * 1000);
                        // State, current track and listeners change only once mixing starts; a
                        // failed download or start leaves everything as it was.
                        if (val >= 0) {
                            currentMusic = finalMusicInfo;
                            currentMusic.setIsplay(true);
                            state = STATE_PLAY;
                            notifyClients(IPlayerCoreClient.class, "onMusicPlaying2", currentMusic);
                            countPlaybackTimes(currentMusic.getId());
                        }
                    }
                }

                @Override
                public void onDownloadFailed(@NonNull Throwable e) {

                }
            });
            // The download count is reported as soon as the download starts, whatever its outcome.
            downLoadCount(musicInfo.getId());
        } else {
            // A cached, complete file plays at once, so this path updates state before returning.
            int val = RtcEngineManager.get().startAudioMixing(file.getPath(), false, 1, startPos * 1000);
            // A -1 from the mixer is passed back to the caller; any other value takes the playing
            // path.
            if (val == -1) {
                return -1;
            } else {
                currentMusic = musicInfo;
                currentMusic.setIsplay(true);
                state = STATE_PLAY;
                notifyClients(IPlayerCoreClient.class, "onMusicPlaying2", currentMusic);
                countPlaybackTimes(currentMusic.getId());
            }
        }

        return 0;
    }

    /**
     * The request is subscribed to with no handlers, so its result is ignored.
     */
    private void downLoadCount(int id) {
        MusicModel.INSTANCE.playbackDownloadTimes(String.valueOf(id)).subscribe();
    }

    private void countPlaybackTimes(int id) {
        MusicModel.INSTANCE.countPlaybackTimes(String.valueOf(id)).subscribe();
    }

    /**
     * Only a playing track can be paused; in any other state the call does nothing.
     */
    @Override
    public void pause2() {
        if (state == STATE_PLAY) {
            RtcEngineManager.get().pauseAudioMixing();
            state = STATE_PAUSE;
            currentMusic.setIsplay(false);
            notifyClients(IPlayerCoreClient.class, "onMusicPause2", currentMusic);
        }

    }

    /**
     * Resumes only from pause with a track present, mirroring pause2.
     */
    @Override
    public void resumeAudio2() {
        if (state == STATE_PAUSE && currentMusic != null) {
            state = STATE_PLAY;
            RtcEngineManager.get().resumeAudioMixing();
            currentMusic.setIsplay(true);
            notifyClients(IPlayerCoreClient.class, "onMusicPlaying2", currentMusic);
        }
    }

    /**
     * Runs in any state, clears the current track and resets the list to my list, so the next
     * playNextOrPre starts from myMusicList.
     */
    @Override
    public void stop2() {
        RtcEngineManager.get().stopAudioMixing();
        state = STATE_STOP;
        currentMusic = null;
        playType = 0;
        notifyClients(IPlayerCoreClient.class, "onMusicStop2");
    }


    /**
     * Returns -4 when the user cannot play, -3 when there is nothing to play, and otherwise
     * play2's result.
     */
    @Override
    public int playNextOrPre(boolean nextOrPre) {
        boolean myselfMute = false;
        if (AvRoomDataManager.get().getRoomQueueMemberInfoMyself() != null && AvRoomDataManager.get().getRoomQueueMemberInfoMyself().mChatRoomMember != null) {
            if (AvRoomDataManager.get().getRoomQueueMemberInfoMyself().getRoomMicInfo() == null) {
                myselfMute = true;
            } else {
                myselfMute = AvRoomDataManager.get().getRoomQueueMemberInfoMyself().getRoomMicInfo().isMicMute();
            }
        } else {
            myselfMute = true;
        }

        if (myselfMute) {
            return -4;
        }


        // With no current track the first song of my list is played, regardless of playType.
        if (currentMusic == null) {
            //如果我的歌曲有歌则直接播 没有就返回-3
            if (ValidateUtil.isValidate(myMusicList)) {
                return play2(myMusicList.get(0), 0);
            } else {
                return -3;
            }
        }
        // Copies the chosen list, so changes made to it during the call do not affect this walk.
        final List<MusicInfo> playList = new ArrayList<>();
        if (playType == 0) {
            playList.addAll(myMusicList);
        } else {
            playList.addAll(hotMusicList);
        }


        if (ValidateUtil.isValidate(playList)) {
            // The match needs both URL and id; the last match wins, and with none index stays 0,
            // so next plays the second track.
            int index = 0;
            for (int i = 0; i < playList.size(); i++) {
                if (currentMusic.getUrl().equals(playList.get(i).getUrl()) && currentMusic.getId() == playList.get(i).getId()) {
                    index = i;
                }
            }
            // Wraps at both ends: with 3 tracks, next from index 2 gives 0 and previous from 0
            // gives 2.
            if (nextOrPre) {
                index = index == playList.size() - 1 ? 0 : index + 1;
            } else {
                index = index == 0 ? playList.size() - 1 : index - 1;
            }
            return play2(playList.get(index), 0);
        }
        return -3;
    }

    /**
     * Returns the live list, not a copy.
     */
    @Override
    public List<MusicInfo> getMyMusicList() {
        return myMusicList;
    }

    @Override
    public List<MusicInfo> getHotMusicList() {
        return hotMusicList;
    }


    @Override
    public int getPlayType() {
        return playType;
    }

    @Override
    public void setPlayType(int playType) {
        this.playType = playType;
    }


    /**
     * Runs the delayed auto-next on the thread the handler was created on.
     */
    public static class PlayHandler extends Handler {

        /**
         * A weak reference lets the core be collected even while a delayed message is still
         * queued.
         */
        private WeakReference<PlayerCoreImpl> mWeakReference;

        public PlayHandler(PlayerCoreImpl playerCore) {
            mWeakReference = new WeakReference<>(playerCore);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 0 is handled, and it is ignored if the core is gone.
            if (msg.what == 0) {
                PlayerCoreImpl playerCore = mWeakReference.get();
                if (playerCore != null) {
                    playerCore.playNextOrPre(true);
                }
            }
        }
    }
}
