/*
 * A text view that paints its glyphs with a vertical linear gradient between two fixed colours
 * instead of a flat text colour. The shader is rebuilt on every size change, so it spans the
 * current height.
 */
package com.torsafen.framework.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose glyphs are filled with a top-to-bottom light-to-deep gold gradient.
 */
public class GradientTextView extends AppCompatTextView {
    private static final int START_COLOR = Color.parseColor("#FFFDE7A8");
    private static final int END_COLOR = Color.parseColor("#FFF5B43C");

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient runs at x 0 from the top padding edge to the bottom padding edge, so it
        // covers the text area; CLAMP extends the end colours beyond it. A padding change without
        // a size change keeps the old shader.
        getPaint().setShader(new LinearGradient(0, getPaddingTop(), 0, h - getPaddingBottom(),
                START_COLOR, END_COLOR, Shader.TileMode.CLAMP));
    }
}
