// Part of the libpag stand-in: timing shared by PAGView and PAGImageView (start, update per frame, repeat, end on the
// main thread). repeatCount 0 repeats forever.
package org.libpag;

import android.os.Handler;
import android.os.Looper;

/**
 * Advances a clock by 33 ms per main-thread tick, calling onUpdate each tick and onRepeat or onEnd
 * once playedMs * 1000 reaches composition.duration(), so durations are compared in microseconds.
 */
abstract class PagPlayback {
    private static final long FRAME_MS = 1000L / 30;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::frame;
    PAGFile composition;
    int repeatCount = 1;
    private boolean playing;
    private long playedMs;
    private int repeats;

    abstract void onStart();

    abstract void onUpdate();

    abstract void onRepeat();

    abstract void onEnd();

    abstract void onCancel();

    void play() {
        if (composition == null || playing) {
            return;
        }
        if (playedMs == 0 && repeats == 0) {
            onStart();
        }
        playing = true;
        main.postDelayed(tick, FRAME_MS);
    }

    void pause() {
        playing = false;
        main.removeCallbacks(tick);
    }

    void stop() {
        boolean was = playing;
        pause();
        playedMs = 0;
        repeats = 0;
        if (was) {
            onCancel();
        }
    }

    void reset() {
        pause();
        playedMs = 0;
        repeats = 0;
    }

    boolean isPlaying() {
        return playing;
    }

    private void frame() {
        if (!playing || composition == null) {
            return;
        }
        playedMs += FRAME_MS;
        onUpdate();
        if (playedMs * 1000 >= composition.duration()) {
            playedMs = 0;
            repeats++;
            if (repeatCount > 0 && repeats >= repeatCount) {
                playing = false;
                repeats = 0;
                onEnd();
                return;
            }
            onRepeat();
        }
        main.postDelayed(tick, FRAME_MS);
    }
}
