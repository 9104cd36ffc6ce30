/*
 * Draws outlined text by rendering it twice per frame: first as a stroke in the attribute color
 * and width, then filled in the normal colors on top.
 */
package com.torsafen.mobile.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.torsafen.mobile.R;

public class StrokeTextView extends AppCompatTextView {

    private float strokeWidth = 0.0F;
    private int strokeColor;

    public StrokeTextView(Context context) {
        super(context);
        initView(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        // 索引 1 为描边宽度，索引 0 为描边颜色
        strokeWidth = array.getDimension(1, 0.0f);
        // The defaults are width 0 and opaque white.
        strokeColor = array.getColor(0, 0xFFFFFFFF);
        array.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Saved first because the stroke pass overwrites the text colors, and the fill pass must
        // restore them.
        ColorStateList cl = getTextColors();

        getPaint().setStyle(Paint.Style.STROKE);
        getPaint().setStrokeWidth(strokeWidth);
        setTextColor(strokeColor);
        // Outline pass; the fill later covers the inner half of the stroke, so a 4px stroke shows
        // about 2px outside the glyphs.
        super.onDraw(canvas);

        getPaint().setStyle(Paint.Style.FILL);
        setTextColor(cl);
        super.onDraw(canvas);
    }
}
