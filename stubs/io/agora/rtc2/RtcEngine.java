// Stand-in for the Agora voice SDK (io.agora.rtc2.RtcEngine): an in-process engine with no media. It keeps the channel,
// role, mute flags, volumes and audio-mixing state, and reports them to the event handler on the main thread
// (join/leave, role change, periodic volume indication, audio-mixing state). No other user ever joins.
package io.agora.rtc2;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import io.agora.rtc2.video.VideoCanvas;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * A single shared engine is kept in a static field, and create returns it for every later call.
 * State changes happen under the instance lock. Timed events run through two reusable runnables,
 * volumeTick and mixingDone, on a main-looper handler, so removeCallbacks can cancel a pending
 * volume report or mixing end. The mixing position is derived from the elapsed-realtime clock
 * minus mixingStartedAt. Pausing freezes that position in mixingPausedAt, where a negative value
 * means playing.
 */
public class RtcEngine {
    private static final int ROLE_BROADCASTER = 1;
    private static final int ROLE_AUDIENCE = 2;
    private static final int MIXING_PLAYING = 710;
    private static final int MIXING_PAUSED = 711;
    private static final int MIXING_STOPPED = 713;
    private static final int MIXING_FAILED = 714;
    private static final int REASON_CAN_NOT_OPEN = 701;
    private static final int REASON_STARTED_BY_USER = 720;
    private static final int REASON_ALL_LOOPS_COMPLETED = 723;
    private static final int REASON_STOPPED_BY_USER = 724;
    private static final int REASON_PAUSED_BY_USER = 725;
    private static final int REASON_RESUMED_BY_USER = 726;
    private static final int ERR_INVALID_ARGUMENT = -2;
    private static final int ERR_REFUSED = -5;
    private static final int ERR_NOT_IN_CHANNEL = -113;

    private static RtcEngine instance;

    private final Context context;
    private final IRtcEngineEventHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String channel;
    private int uid;
    private long joinedAt;
    private int role = ROLE_AUDIENCE;
    private boolean remoteMuted;
    private boolean localVideoMuted;
    private boolean videoEnabled = true;
    private int recordingVolume = 100;
    private int playbackVolume = 100;
    private int mixingVolume = 100;
    private int volumeInterval;
    private String logFile;
    private VideoCanvas localCanvas;
    private VideoCanvas remoteCanvas;
    private String mixingPath;
    private int mixingDuration;
    private int mixingCycle;
    private long mixingStartedAt;
    private int mixingPausedAt = -1;
    private final Runnable volumeTick = this::reportVolume;
    private final Runnable mixingDone = this::mixingCompleted;
    private final Map<Integer, String> effects = new HashMap<>();

    private RtcEngine(Context context, IRtcEngineEventHandler handler) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (context == null || appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("context and appId are required");
        }
        if (instance == null) {
            instance = new RtcEngine(context, handler);
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.leaveChannel();
            instance = null;
        }
    }

    private void post(Runnable r) {
        if (handler != null) {
            main.post(r);
        }
    }

    public synchronized int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        if (channelId == null || channelId.isEmpty()) {
            return ERR_INVALID_ARGUMENT;
        }
        if (channel != null) {
            return ERR_REFUSED;
        }
        channel = channelId;
        this.uid = uid != 0 ? uid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        joinedAt = SystemClock.elapsedRealtime();
        final String ch = channel;
        final int u = this.uid;
        post(() -> handler.onJoinChannelSuccess(ch, u, 0));
        scheduleVolume();
        return 0;
    }

    public synchronized int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        stopAudioMixing();
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
        stats.users = 1;
        channel = null;
        main.removeCallbacks(volumeTick);
        post(() -> handler.onLeaveChannel(stats));
        return 0;
    }

    public synchronized int setClientRole(int newRole) {
        if (newRole != ROLE_BROADCASTER && newRole != ROLE_AUDIENCE) {
            return ERR_INVALID_ARGUMENT;
        }
        final int old = role;
        role = newRole;
        if (channel != null && old != newRole) {
            post(() -> handler.onClientRoleChanged(old, newRole, new ClientRoleOptions()));
        }
        return 0;
    }

    /**
     * Only the flag is stored in this stub and nothing reads it, unlike Agora, where remote audio
     * stops being received.
     */
    public synchronized int muteAllRemoteAudioStreams(boolean muted) {
        remoteMuted = muted;
        return 0;
    }

    public synchronized int muteLocalVideoStream(boolean muted) {
        localVideoMuted = muted;
        return 0;
    }

    public synchronized int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        volumeInterval = interval;
        scheduleVolume();
        return 0;
    }

    private void scheduleVolume() {
        main.removeCallbacks(volumeTick);
        if (channel != null && volumeInterval > 0) {
            main.postDelayed(volumeTick, volumeInterval);
        }
    }

    private synchronized void reportVolume() {
        if (channel == null || volumeInterval <= 0) {
            return;
        }
        boolean mixing = mixingPath != null && mixingPausedAt < 0;
        boolean speaking = role == ROLE_BROADCASTER && (recordingVolume > 0 || (mixing && mixingVolume > 0));
        IRtcEngineEventHandler.AudioVolumeInfo[] speakers;
        int total = 0;
        if (speaking) {
            IRtcEngineEventHandler.AudioVolumeInfo me = new IRtcEngineEventHandler.AudioVolumeInfo();
            me.uid = 0;
            me.volume = Math.min(255, Math.max(recordingVolume, mixing ? mixingVolume : 0) * 255 / 100);
            me.vad = recordingVolume > 0 ? 1 : 0;
            speakers = new IRtcEngineEventHandler.AudioVolumeInfo[]{me};
            total = me.volume;
        } else {
            speakers = new IRtcEngineEventHandler.AudioVolumeInfo[0];
        }
        handler.onAudioVolumeIndication(speakers, total);
        main.postDelayed(volumeTick, volumeInterval);
    }

    /**
     * Returns 0 without changing the audio route in this stub, unlike Agora, which sends default
     * playback to the speakerphone or earpiece.
     */
    public int setDefaultAudioRoutetoSpeakerphone(boolean speakerphone) {
        return 0;
    }

    public synchronized int setLogFile(String filePath) {
        logFile = filePath;
        return 0;
    }

    public int setChannelProfile(int profile) {
        return profile == 0 || profile == 1 ? 0 : ERR_INVALID_ARGUMENT;
    }

    public synchronized int disableVideo() {
        videoEnabled = false;
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    /**
     * Writes no file in this stub, whereas Agora records the call audio to filePath.
     */
    public synchronized int startAudioRecording(String filePath, int quality) {
        return channel == null ? ERR_NOT_IN_CHANNEL : 0;
    }

    public int stopRtmpStream(String url) {
        return 0;
    }

    private static int volume(int v) {
        return v < 0 || v > 400 ? -1 : v;
    }

    public synchronized int adjustPlaybackSignalVolume(int volume) {
        if (volume(volume) < 0) {
            return ERR_INVALID_ARGUMENT;
        }
        playbackVolume = volume;
        return 0;
    }

    public synchronized int adjustRecordingSignalVolume(int volume) {
        if (volume(volume) < 0) {
            return ERR_INVALID_ARGUMENT;
        }
        recordingVolume = volume;
        return 0;
    }

    public synchronized int adjustAudioMixingVolume(int volume) {
        if (volume < 0 || volume > 100) {
            return ERR_INVALID_ARGUMENT;
        }
        mixingVolume = volume;
        return 0;
    }

    /** Plays a local file or "/assets/name"; a missing file is reported as a failed mixing state. */
    public synchronized int startAudioMixing(String filePath, boolean loopback, int cycle, int startPos) {
        // No sound is played in this stub: only the state callbacks and a timer that ends mixing
        // after duration times cycle milliseconds. For example, a 3000 ms file with cycle 2 ends
        // after 6000 ms. A cycle of -1 schedules no end, so mixing continues until it is stopped.
        main.removeCallbacks(mixingDone);
        mixingPath = null;
        final int duration = durationOf(filePath);
        if (duration < 0) {
            post(() -> handler.onAudioMixingStateChanged(MIXING_FAILED, REASON_CAN_NOT_OPEN));
            return 0;
        }
        mixingPath = filePath;
        mixingDuration = duration;
        mixingCycle = cycle;
        mixingPausedAt = -1;
        mixingStartedAt = SystemClock.elapsedRealtime() - Math.max(0, startPos);
        post(() -> handler.onAudioMixingStateChanged(MIXING_PLAYING, REASON_STARTED_BY_USER));
        scheduleMixingEnd();
        return 0;
    }

    private int durationOf(String path) {
        if (path == null || path.isEmpty()) {
            return -1;
        }
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            if (path.startsWith("/assets/")) {
                try (AssetFileDescriptor fd = context.getAssets().openFd(path.substring(8))) {
                    r.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                }
            } else {
                File f = new File(path);
                if (!f.isFile() || !f.canRead()) {
                    return -1;
                }
                r.setDataSource(path);
            }
            String d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Integer.parseInt(d);
        } catch (Exception e) {
            return path.startsWith("/assets/") ? -1 : 0;
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
                // nothing held
            }
        }
    }

    private void scheduleMixingEnd() {
        main.removeCallbacks(mixingDone);
        if (mixingPath != null && mixingPausedAt < 0 && mixingDuration > 0 && mixingCycle > 0) {
            long left = (long) mixingDuration * mixingCycle - (SystemClock.elapsedRealtime() - mixingStartedAt);
            main.postDelayed(mixingDone, Math.max(0, left));
        }
    }

    private synchronized void mixingCompleted() {
        if (mixingPath == null) {
            return;
        }
        mixingPath = null;
        handler.onAudioMixingStateChanged(MIXING_STOPPED, REASON_ALL_LOOPS_COMPLETED);
    }

    public synchronized int stopAudioMixing() {
        main.removeCallbacks(mixingDone);
        if (mixingPath != null) {
            mixingPath = null;
            post(() -> handler.onAudioMixingStateChanged(MIXING_STOPPED, REASON_STOPPED_BY_USER));
        }
        return 0;
    }

    public synchronized int pauseAudioMixing() {
        if (mixingPath == null || mixingPausedAt >= 0) {
            return ERR_REFUSED;
        }
        mixingPausedAt = getAudioMixingCurrentPosition();
        main.removeCallbacks(mixingDone);
        post(() -> handler.onAudioMixingStateChanged(MIXING_PAUSED, REASON_PAUSED_BY_USER));
        return 0;
    }

    public synchronized int resumeAudioMixing() {
        if (mixingPath == null || mixingPausedAt < 0) {
            return ERR_REFUSED;
        }
        mixingStartedAt = SystemClock.elapsedRealtime() - mixingPausedAt;
        mixingPausedAt = -1;
        scheduleMixingEnd();
        post(() -> handler.onAudioMixingStateChanged(MIXING_PLAYING, REASON_RESUMED_BY_USER));
        return 0;
    }

    public synchronized int getAudioMixingCurrentPosition() {
        if (mixingPath == null) {
            return 0;
        }
        if (mixingPausedAt >= 0) {
            return mixingPausedAt;
        }
        long pos = SystemClock.elapsedRealtime() - mixingStartedAt;
        return (int) (mixingDuration > 0 ? pos % mixingDuration : pos);
    }

    public synchronized int getAudioMixingDuration() {
        return mixingPath == null ? 0 : mixingDuration;
    }

    public synchronized int setAudioMixingPosition(int pos) {
        if (mixingPath == null || pos < 0) {
            return ERR_REFUSED;
        }
        if (mixingPausedAt >= 0) {
            mixingPausedAt = pos;
        } else {
            mixingStartedAt = SystemClock.elapsedRealtime() - pos;
            scheduleMixingEnd();
        }
        return 0;
    }

    public synchronized int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    public synchronized int setupRemoteVideo(VideoCanvas canvas) {
        remoteCanvas = canvas;
        return 0;
    }

    public int startPreview() {
        return videoEnabled ? 0 : ERR_REFUSED;
    }

    public int stopPreview() {
        return 0;
    }

    public IAudioEffectManager getAudioEffectManager() {
        return new IAudioEffectManager() {
            @Override
            public int preloadEffect(int soundId, String filePath) {
                synchronized (RtcEngine.this) {
                    effects.put(soundId, filePath);
                }
                return 0;
            }

            @Override
            public int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain,
                                  boolean publish, int startPos) {
                // Plays nothing in this stub: it only checks that the id was preloaded or that the
                // file opens, whereas Agora plays the effect.
                synchronized (RtcEngine.this) {
                    return effects.containsKey(soundId) || durationOf(filePath) >= 0 ? 0 : ERR_INVALID_ARGUMENT;
                }
            }

            @Override
            public int unloadEffect(int soundId) {
                synchronized (RtcEngine.this) {
                    effects.remove(soundId);
                }
                return 0;
            }

            @Override
            public int stopAllEffects() {
                return 0;
            }
        };
    }
}
