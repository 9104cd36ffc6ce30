/*
 * Supplies BaseIndicator with a drawable given either directly or as a resource id, never both.
 * bindTabLayout is overridden only so chained calls return this type.
 */
package com.torsafen.framework.tab_expand.indicator;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;

/**
 * An indicator showing a caller-supplied drawable (or drawable resource) in its own colours.
 */
public class CustomIndicator extends BaseIndicator {
    private Drawable drawable;
    private int drawableRes;

    public CustomIndicator() {
    }

    @Override
    public CustomIndicator bindTabLayout(TabLayout tabLayout) {
        super.bindTabLayout(tabLayout);
        return this;
    }

    /**
     * Each setDrawable overload clears the other source, so the last call wins.
     */
    public CustomIndicator setDrawable(Drawable drawable) {
        this.drawable = drawable;
        this.drawableRes = 0;
        return this;
    }

    public CustomIndicator setDrawable(int drawableRes) {
        this.drawableRes = drawableRes;
        this.drawable = null;
        return this;
    }

    public CustomIndicator setDrawable_2(Drawable drawable) {
        return setDrawable(drawable);
    }

    @Override
    protected Drawable createDrawable() {
        // A resource is resolved at bind time from the TabLayout's context. With neither source
        // set, the result is null and the wrapper draws nothing.
        if (drawable == null && drawableRes != 0 && tabLayout != null) {
            return ContextCompat.getDrawable(tabLayout.getContext(), drawableRes);
        }
        return drawable;
    }
}
