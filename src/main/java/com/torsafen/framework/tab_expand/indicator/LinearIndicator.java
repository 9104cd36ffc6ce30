/*
 * Builds a white GradientDrawable with the set corner radius and opts in to tinting, so the bar
 * takes the tint TabLayout applies to its indicator.
 */
package com.torsafen.framework.tab_expand.indicator;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * A rounded bar (corner radius set by {@link #setAngle}) in the TabLayout's indicator colour.
 */
public class LinearIndicator extends BaseIndicator {
    /**
     * Corner radius in pixels; the default of 0 gives square corners.
     */
    private int angle;

    public LinearIndicator() {
    }

    public LinearIndicator setAngle(int angle) {
        this.angle = angle;
        return this;
    }

    @Override
    protected Drawable createDrawable() {
        GradientDrawable bar = new GradientDrawable();
        bar.setColor(Color.WHITE);
        bar.setCornerRadius(angle);
        return bar;
    }

    @Override
    protected boolean useTabIndicatorColor() {
        return true;
    }
}
