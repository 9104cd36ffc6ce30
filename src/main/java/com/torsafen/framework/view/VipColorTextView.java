/*
 * Paints the text in a plain colour, or, for a positive vipType, with a horizontal gradient chosen
 * from VIP_COLORS by that type. The gradient must span the view's width, so it is rebuilt both
 * when the type is set and when the size changes.
 */
package com.torsafen.framework.view;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Nick name text: VIP users (vipType > 0) get a gradient by level, others a plain colour.
 */
public class VipColorTextView extends AppCompatTextView {
    /**
     * Start and end colour for each of seven levels. Row 0 serves vipType 1.
     */
    private static final int[][] VIP_COLORS = {
            {0xFF8FD3F4, 0xFF84FAB0},
            {0xFF5EE7DF, 0xFFB490CA},
            {0xFFFFD86F, 0xFFFC6262},
            {0xFFF6D365, 0xFFFDA085},
            {0xFFFF9A9E, 0xFFFAD0C4},
            {0xFFC471F5, 0xFFFA71CD},
            {0xFFFFE259, 0xFFFFA751},
    };

    private int vipType;

    public VipColorTextView(Context context) {
        super(context);
    }

    public VipColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VipColorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVipColor(int vipType) {
        setVipColor(vipType, getCurrentTextColor());
    }

    public void setVipColor(int vipType, int defaultColor) {
        this.vipType = vipType;
        // The plain colour is set even under a gradient; it is what shows once the shader is
        // removed.
        setTextColor(defaultColor);
        applyShader(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Layout supplies the first real width here, so a type set before layout gets its gradient
        // at this point.
        applyShader(w);
    }

    private void applyShader(int width) {
        // Without a width there is no span for the gradient, so the text stays plain until
        // onSizeChanged.
        if (vipType <= 0 || width <= 0) {
            getPaint().setShader(null);
        } else {
            // vipType 1 picks row 0, and any type above seven uses the last row; for example, 9
            // gives row 6.
            int[] colors = VIP_COLORS[Math.min(vipType, VIP_COLORS.length) - 1];
            getPaint().setShader(new LinearGradient(0, 0, width, 0, colors, null, Shader.TileMode.CLAMP));
        }
        invalidate();
    }
}
