/*
 * Plays one audio file at a time through MediaPlayer. start(int) releases any previous player,
 * builds a new one and prepares it asynchronously; once prepared it starts playback and a progress
 * loop on a main-thread Handler. Callbacks from a replaced player are ignored by comparing it with
 * the current player field, and release resets all state, which stop also reports as an
 * interruption.
 */
package com.torsafen.core.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.media.player.OnPlayListener;

/**
 * Plays one audio file with MediaPlayer, preparing it asynchronously, and reports preparation,
 * progress (every 500 ms), completion, interruption and errors to the listener on the main thread.
 */
public class AsyncAudioPlayer {
    /**
     * Milliseconds between progress reports.
     */
    private static final long PROGRESS_INTERVAL = 500;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPlayListener listener;
    private MediaPlayer player;
    private String dataSource;
    private boolean prepared;

    /**
     * Reposts itself only while playing, so a pause or release ends the loop at the next tick.
     */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (player != null && prepared && player.isPlaying()) {
                if (listener != null) listener.onPlaying(player.getCurrentPosition());
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public AsyncAudioPlayer(Context context, OnPlayListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setOnPlayListener(OnPlayListener listener) {
        this.listener = listener;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    /** Starts the data source from the beginning on the given audio stream. */
    public void start(int streamType) {
        // Releasing first keeps at most one MediaPlayer alive.
        release();
        // With no data source it just returns after the release, without any callback.
        if (dataSource == null) return;
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        try {
            mp.setAudioStreamType(streamType);
            mp.setDataSource(dataSource);
            mp.setOnPreparedListener(p -> {
                // Stale callbacks from an earlier player fail this check and are dropped.
                if (p != player) return;
                prepared = true;
                if (listener != null) listener.onPrepared();
                p.start();
                handler.post(progress);
            });
            mp.setOnCompletionListener(p -> {
                if (p != player) return;
                // Released before notifying, so the listener already sees isPlaying false and may
                // start again.
                release();
                if (listener != null) listener.onCompletion();
            });
            mp.setOnErrorListener((p, what, extra) -> {
                // Returning true marks the error handled, so MediaPlayer does not also call the
                // completion listener.
                if (p != player) return true;
                release();
                if (listener != null) listener.onError("MediaPlayer error " + what + "/" + extra);
                return true;
            });
            mp.prepareAsync();
        } catch (Exception e) {
            release();
            if (listener != null) listener.onError(e.getMessage());
        }
    }

    /** Resumes a paused, prepared player. */
    public void start() {
        if (player != null && prepared && !player.isPlaying()) {
            player.start();
            // Removing before posting keeps a single progress loop.
            handler.removeCallbacks(progress);
            handler.post(progress);
        }
    }

    public void onPause() {
        // The progress loop is not removed here; it stops on its next tick because isPlaying is
        // false.
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
    }

    public void seekTo(int position) {
        if (player != null && prepared) {
            player.seekTo(position);
        }
    }

    public void stop() {
        // With no player nothing happens and no interruption is reported.
        if (player == null) return;
        release();
        if (listener != null) listener.onInterrupt();
    }

    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    /**
     * Milliseconds, or 0 before preparation finishes.
     */
    public long getDuration() {
        return player != null && prepared ? player.getDuration() : 0L;
    }

    private void release() {
        handler.removeCallbacks(progress);
        if (player != null) {
            MediaPlayer mp = player;
            // The field is cleared first so late callbacks from mp fail the player check.
            player = null;
            prepared = false;
            try {
                // stop can throw IllegalStateException in states such as preparing; it is ignored
                // so release still runs.
                mp.stop();
            } catch (IllegalStateException ignored) {
            }
            mp.release();
        }
    }
}
