// Stand-in for libpag (org.libpag.PAGImageView): plays the composition it is given (see PagPlayback); shows nothing.
// setPathAsync opens local files and http(s) files on this machine only; other hosts are not contacted (null file).
package org.libpag;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Playback state and the start, update, repeat, end and cancel events come from the PagPlayback
 * field, whose hooks forward each event to every registered listener.
 */
public class PAGImageView extends View {
    public interface PAGImageViewListener {
        void onAnimationStart(PAGImageView view);

        void onAnimationEnd(PAGImageView view);

        void onAnimationCancel(PAGImageView view);

        void onAnimationRepeat(PAGImageView view);

        void onAnimationUpdate(PAGImageView view);
    }

    public interface PathAsyncCallback {
        void onFileLoaded(PAGFile file);
    }

    private final CopyOnWriteArrayList<PAGImageViewListener> listeners = new CopyOnWriteArrayList<>();
    private final PagPlayback playback = new PagPlayback() {
        @Override void onStart() { for (PAGImageViewListener l : listeners) l.onAnimationStart(PAGImageView.this); }
        @Override void onUpdate() { for (PAGImageViewListener l : listeners) l.onAnimationUpdate(PAGImageView.this); }
        @Override void onRepeat() { for (PAGImageViewListener l : listeners) l.onAnimationRepeat(PAGImageView.this); }
        @Override void onEnd() { for (PAGImageViewListener l : listeners) l.onAnimationEnd(PAGImageView.this); }
        @Override void onCancel() { for (PAGImageViewListener l : listeners) l.onAnimationCancel(PAGImageView.this); }
    };
    private int scaleMode;

    public PAGImageView(Context context) {
        super(context);
    }

    public PAGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addListener(PAGImageViewListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(PAGImageViewListener listener) {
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

    public int getScaleMode() {
        return scaleMode;
    }

    /**
     * Only stored in this stub; nothing is drawn, so the mode has no effect, unlike libpag, where
     * it sets how the composition fits the view.
     */
    public void setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
    }

    public void play() {
        playback.play();
    }

    public void pause() {
        playback.pause();
    }

    public boolean isPlaying() {
        return playback.isPlaying();
    }

    /** Loads a local path or a URL on a worker thread and answers on the main thread (null when it cannot be opened). */
    public void setPathAsync(String path, PathAsyncCallback callback) {
        final Context ctx = getContext().getApplicationContext() != null ? getContext().getApplicationContext() : getContext();
        new Thread(() -> {
            PAGFile file = null;
            try {
                file = path == null ? null : path.contains("://") ? download(ctx, new URL(path)) : PAGFile.Load(path);
            } catch (Exception ignored) {
                // unreadable source: null file
            }
            final PAGFile result = file;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback != null) {
                    callback.onFileLoaded(result);
                }
            });
        }, "pag-load").start();
    }

    private static PAGFile download(Context ctx, URL url) throws Exception {
        if ("file".equals(url.getProtocol())) {
            return PAGFile.Load(new File(url.toURI()).getPath());
        }
        String host = url.getHost();
        if (!("127.0.0.1".equals(host) || "localhost".equals(host))) {
            return null;
        }
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(10000);
        if (c.getResponseCode() / 100 != 2) {
            return null;
        }
        File out = new File(ctx.getCacheDir(), "pag-" + Integer.toHexString(url.toString().hashCode()) + ".pag");
        try (InputStream in = c.getInputStream(); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                os.write(buf, 0, n);
            }
        }
        return PAGFile.Load(out.getPath());
    }
}
