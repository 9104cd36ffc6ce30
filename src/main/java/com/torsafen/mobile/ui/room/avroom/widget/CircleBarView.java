/*
 * Custom view that draws a white, round-capped stroke arc whose sweep is progress divided by
 * maximum, clamped to one full circle; each setter stores its value and invalidates so that onDraw
 * recomputes the arc.
 */
package com.torsafen.mobile.ui.room.avroom.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that fills clockwise from 12 o'clock as progress goes from 0 to the maximum.
 */
public class CircleBarView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private float mMaxNum = 100f;
    private float mProgressNum;

    public CircleBarView(Context context) {
        this(context, null);
    }

    public CircleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(Color.WHITE);
        // Stroke width is 3dp in pixels; onDraw insets the oval by half of it so the stroke stays
        // inside the padding.
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setMaxNum(float maxNum) {
        mMaxNum = maxNum;
        invalidate();
    }

    public void setProgressNum(long progressNum) {
        mProgressNum = progressNum;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A zero or negative maximum draws nothing, which also avoids dividing by zero.
        if (mMaxNum <= 0) {
            return;
        }
        float half = mPaint.getStrokeWidth() / 2;
        mOval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        // Progress 25 of max 100 gives 90 degrees; progress above max clamps to 360, below zero to
        // 0.
        float sweep = 360f * Math.min(1f, Math.max(0f, mProgressNum / mMaxNum));
        // Start angle -90 is 12 o'clock; useCenter false draws only the arc, not a wedge.
        canvas.drawArc(mOval, -90f, sweep, false, mPaint);
    }
}
