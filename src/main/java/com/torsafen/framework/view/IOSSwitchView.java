/*
 * Draws a two-state toggle: a rounded track whose colour blends from COLOR_OFF to COLOR_ON, and a
 * round knob that slides right as progress goes from 0 to 1. A click flips the state with a 200 ms
 * animation and then notifies the listener. setOn from code jumps straight to the end and notifies
 * no one. onDraw reads only progress, so while an animation runs, on already holds the new state
 * but the drawing is still on its way.
 */
package com.torsafen.framework.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * iOS-style on/off switch; a tap toggles it and tells the listener.
 */
public class IOSSwitchView extends View {
    private static final int COLOR_ON = 0xFF4CD964;
    private static final int COLOR_OFF = 0xFFE5E5E5;

    public interface OnSwitchStateChangeListener {
        void onStateSwitched(boolean isOn);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean on;
    /**
     * Drawn position, from 0 (off, knob at left) to 1 (on, knob at right).
     */
    private float progress;
    private OnSwitchStateChangeListener listener;

    public IOSSwitchView(Context context) {
        this(context, null);
    }

    public IOSSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            setOn(!on, true);
            // The listener hears the new state right after the animation starts, before the knob
            // has finished moving.
            if (listener != null) listener.onStateSwitched(on);
        });
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        setOn(on, false);
    }

    private void setOn(boolean on, boolean animate) {
        this.on = on;
        float target = on ? 1f : 0f;
        if (!animate) {
            progress = target;
            invalidate();
            return;
        }
        // The animation starts from the current progress, so a tap during an animation turns the
        // knob back from where it is.
        ValueAnimator animator = ValueAnimator.ofFloat(progress, target).setDuration(200);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void setOnSwitchStateChangeListener(OnSwitchStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 51 by 31 dp, and resolveSize respects exact or smaller limits from
        // the parent. At density 2 the view asks for 102 by 62 px.
        setMeasuredDimension(resolveSize((int) (51 * density), widthMeasureSpec), resolveSize((int) (31 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2f;
        rect.set(0, 0, w, h);
        paint.setColor(blend(COLOR_OFF, COLOR_ON, progress));
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(0xFFFFFFFF);
        // The knob centre runs from r to w - r. With w = 102 and h = 62 (r = 31), progress 0.5
        // gives 31 + 40 * 0.5 = 51, the middle.
        float cx = r + (w - 2 * r) * progress;
        // The radius is reduced by 6% of the height to leave a rim of track around the knob. For h
        // = 62 that gives 31 - 3.72 = 27.28.
        canvas.drawCircle(cx, r, r - h * 0.06f, paint);
    }

    /**
     * Blends each RGB channel linearly and forces alpha opaque. t = 0 gives from and t = 1 gives
     * to; a channel going from 0 to 255 at t = 0.5 becomes (int) 127.5 = 127.
     */
    private static int blend(int from, int to, float t) {
        int a = 0xFF;
        int rr = (int) (((from >> 16) & 0xFF) * (1 - t) + ((to >> 16) & 0xFF) * t);
        int g = (int) (((from >> 8) & 0xFF) * (1 - t) + ((to >> 8) & 0xFF) * t);
        int b = (int) ((from & 0xFF) * (1 - t) + (to & 0xFF) * t);
        return (a << 24) | (rr << 16) | (g << 8) | b;
    }
}
