// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAImageView): plays the SVGADrawable it is given frame by frame
// on the main thread (onStep per frame, onRepeat per loop, onFinished at the end); shows nothing.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::nextFrame;
    private int loops;
    private int loopsDone;
    private boolean clearsAfterStop = true;
    private boolean clearsAfterDetached = true;
    private boolean animating;
    private SVGACallback callback;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Number of loops to play; 0 loops forever. */
    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public boolean getClearsAfterDetached() {
        return clearsAfterDetached;
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        this.clearsAfterDetached = clearsAfterDetached;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    public SVGAVideoEntity getVideoItem() {
        SVGADrawable d = svgaDrawable();
        return d == null ? null : d.getVideoItem();
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setVideoItem(videoItem, new SVGADynamicEntity());
    }

    public void setVideoItem(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem, dynamicItem));
    }

    private SVGADrawable svgaDrawable() {
        Drawable d = getDrawable();
        return d instanceof SVGADrawable ? (SVGADrawable) d : null;
    }

    public void startAnimation() {
        SVGADrawable d = svgaDrawable();
        if (d == null) {
            return;
        }
        main.removeCallbacks(tick);
        loopsDone = 0;
        d.setCurrentFrame(0);
        animating = true;
        // Playback here is a chain of Handler posts, one every 1000/FPS ms (50 ms at the 20 FPS
        // default), where SVGAPlayer drives frames with a ValueAnimator; the first onStep comes
        // for frame 1, not frame 0.
        main.postDelayed(tick, frameMs(d));
    }

    /** Jumps to the frame at the given fraction of the animation, and plays on from there when andPlay. */
    public void stepToPercentage(double percentage, boolean andPlay) {
        SVGADrawable d = svgaDrawable();
        if (d == null) {
            return;
        }
        int frames = Math.max(1, d.getVideoItem().getFrames());
        stepToFrame((int) Math.min(frames - 1, Math.max(0, percentage * frames)), andPlay);
    }

    public void stepToFrame(int frame, boolean andPlay) {
        SVGADrawable d = svgaDrawable();
        if (d == null) {
            return;
        }
        main.removeCallbacks(tick);
        d.setCurrentFrame(frame);
        animating = andPlay;
        if (andPlay) {
            loopsDone = 0;
            main.postDelayed(tick, frameMs(d));
        } else if (callback != null) {
            callback.onStep(frame, percent(d, frame));
        }
    }

    public void pauseAnimation() {
        main.removeCallbacks(tick);
        animating = false;
        if (callback != null) {
            callback.onPause();
        }
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        main.removeCallbacks(tick);
        animating = false;
        SVGADrawable d = svgaDrawable();
        if (clear && d != null) {
            d.setCurrentFrame(0);
            d.getDynamicItem().clearDynamicObjects();
        }
    }

    private static long frameMs(SVGADrawable d) {
        return 1000L / Math.max(1, d.getVideoItem().getFPS());
    }

    private static double percent(SVGADrawable d, int frame) {
        return (frame + 1) / (double) Math.max(1, d.getVideoItem().getFrames());
    }

    private void nextFrame() {
        SVGADrawable d = svgaDrawable();
        if (d == null || !animating) {
            animating = false;
            return;
        }
        int frames = Math.max(1, d.getVideoItem().getFrames());
        int frame = d.getCurrentFrame() + 1;
        if (frame < frames) {
            d.setCurrentFrame(frame);
            if (callback != null) {
                callback.onStep(frame, percent(d, frame));
            }
            main.postDelayed(tick, frameMs(d));
            return;
        }
        loopsDone++;
        if (loops <= 0 || loopsDone < loops) {
            d.setCurrentFrame(0);
            if (callback != null) {
                callback.onRepeat();
            }
            main.postDelayed(tick, frameMs(d));
            return;
        }
        // Ending the last loop applies only clearsAfterStop here (back to frame 0 with dynamic
        // objects cleared when set); the stub has no fillMode, which in SVGAPlayer decides whether
        // the first or last frame stays shown or the view clears.
        stopAnimation(clearsAfterStop);
        if (callback != null) {
            callback.onFinished();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(clearsAfterDetached);
    }
}
