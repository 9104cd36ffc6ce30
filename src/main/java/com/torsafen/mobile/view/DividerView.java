/*
 * Draws one dashed line through the middle of the view; the constructor builds a stroke paint from
 * XML attributes, onDraw picks the direction from orientation, and setBgColor recolors that paint.
 */
package com.torsafen.mobile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.torsafen.mobile.R;

public class DividerView extends View {
    public static int ORIENTATION_HORIZONTAL;
    public static int ORIENTATION_VERTICAL = 1;

    static {
        ORIENTATION_HORIZONTAL = 0;
    }

    private Paint mPaint;
    private int orientation;

    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.DividerView, 0, 0);

        // 属性顺序：dashWidth, dashGap, lineWidth, lineColor, orientation
        final int dashWidth, dashGap, lineWidth, lineColor;
        try {
            // Attributes are read by position in the order noted above; the defaults are raw
            // pixels, since getDimensionPixelSize returns the default unchanged.
            dashWidth = a.getDimensionPixelSize(0,
                    5);
            dashGap = a.getDimensionPixelSize(1,
                    5);
            lineWidth = a.getDimensionPixelSize(2,
                    3);
            lineColor = a.getColor(3,
                    Color.BLACK);
            orientation = a.getInt(4, ORIENTATION_HORIZONTAL);
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            a.recycle();
        }

        // 初始化虚线画笔
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(lineColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(lineWidth);
        // Intervals are {on, off}: with the defaults a 5px dash and a 5px gap repeat every 10px,
        // starting at phase 0.
        mPaint.setPathEffect(new DashPathEffect(new float[]{dashWidth, dashGap}, 0));
    }

    /**
     * Recolors the dashed line itself, then requests a redraw.
     */
    public void setBgColor(@NonNull int bgColor) {
        mPaint.setColor(bgColor);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 绘制分割虚线
        if (orientation == ORIENTATION_HORIZONTAL){
            // Full-width line at half the height, e.g. y = 20 in a 40px-tall view.
            canvas.drawLine(0, getHeight() * .5f, getWidth(), getHeight() * .5f, mPaint);
        }else {
            // Any orientation value other than 0 draws a full-height line at half the width.
            canvas.drawLine(getWidth() * .5f, 0, getWidth() * .5f, getHeight(), mPaint);
        }
    }
}
