/*
 * onSizeChanged rebuilds a circular path from the new size minus padding. onDraw clips the canvas
 * to that path around the normal image drawing, then restores the canvas.
 */
package com.torsafen.mobile.ui.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose content is clipped to the largest circle centred in its padded bounds.
 */
public class CircleImageView extends AppCompatImageView {

    /**
     * The path is rebuilt on each size change and reused by every draw, so drawing allocates no
     * path.
     */
    private final Path mClip = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float cw = w - getPaddingLeft() - getPaddingRight();
        float ch = h - getPaddingTop() - getPaddingBottom();
        mClip.reset();
        // Example: a 100x60 view with padding 10 on all sides leaves an 80x40 area. The centre is
        // (50, 30) and the radius is min(80, 40)/2 = 20.
        mClip.addCircle(getPaddingLeft() + cw / 2f, getPaddingTop() + ch / 2f, Math.min(cw, ch) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        // Only the image content is clipped. The background is drawn before onDraw and stays
        // rectangular.
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        // Restoring to the saved count removes the clip for anything drawn afterwards.
        canvas.restoreToCount(save);
    }
}
