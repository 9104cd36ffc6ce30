// Stand-in for libpag (org.libpag.PAGView): plays the composition it is given (see PagPlayback); shows nothing.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Routes play, pause, stop and the repeat count to one PagPlayback timer and passes each of its
 * callbacks to every registered listener; setComposition resets the timer first, which sends no
 * cancel callback.
 */
public class PAGView extends View {
    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }

    private final CopyOnWriteArrayList<PAGViewListener> listeners = new CopyOnWriteArrayList<>();
    private final PagPlayback playback = new PagPlayback() {
        @Override void onStart() { for (PAGViewListener l : listeners) l.onAnimationStart(PAGView.this); }
        @Override void onUpdate() { for (PAGViewListener l : listeners) l.onAnimationUpdate(PAGView.this); }
        @Override void onRepeat() { for (PAGViewListener l : listeners) l.onAnimationRepeat(PAGView.this); }
        @Override void onEnd() { for (PAGViewListener l : listeners) l.onAnimationEnd(PAGView.this); }
        @Override void onCancel() { for (PAGViewListener l : listeners) l.onAnimationCancel(PAGView.this); }
    };

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addListener(PAGViewListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(PAGViewListener listener) {
        listeners.remove(listener);
    }

    public PAGFile getComposition() {
        return playback.composition;
    }

    public void setComposition(PAGFile composition) {
        playback.reset();
        playback.composition = composition;
    }

    public int getRepeatCount() {
        return playback.repeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        playback.repeatCount = repeatCount;
    }

    public void play() {
        playback.play();
    }

    public void pause() {
        playback.pause();
    }

    public void stop() {
        playback.stop();
    }

    public boolean isPlaying() {
        return playback.isPlaying();
    }
}
