/*
 * Holds the indicator's size settings. On bind, it wraps the subclass drawable in a private
 * Drawable that centres it at the chosen width, installs that wrapper as the TabLayout's
 * selected-tab indicator, and sets either a pixel height or stretch gravity. Subclasses supply
 * createDrawable and may opt in to tinting. with, newInstance and the fluent setters create and
 * configure an instance before bind; without a bound TabLayout, bind does nothing.
 */
package com.torsafen.framework.tab_expand.indicator;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

/**
 * Replaces a TabLayout's selected-tab indicator by {@link #createDrawable()}, drawn {@code width}
 * wide (centred in the tab) and {@code height} high at the bottom; {@link #MATCH} fills the tab in
 * that direction. Configure with the setters, then call {@link #bind()}.
 */
public abstract class BaseIndicator {
    public static final int MATCH = -1;
    /**
     * Marks "no height given", so bind takes the height from the drawable or the current
     * indicator. It is kept distinct from MATCH.
     */
    private static final int UNSET = -2;

    protected TabLayout tabLayout;
    protected int width = MATCH;
    protected int height = UNSET;

    /**
     * clazz needs a no-argument constructor; failures surface as IllegalArgumentException from
     * newInstance.
     */
    public static <T extends BaseIndicator> T with(TabLayout tabLayout, Class<T> clazz) {
        T indicator = newInstance(clazz);
        indicator.bindTabLayout(tabLayout);
        return indicator;
    }

    public static <T extends BaseIndicator> T newInstance(Class<T> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + clazz.getName(), e);
        }
    }

    public BaseIndicator bindTabLayout(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
        return this;
    }

    public BaseIndicator setWidth(int width) {
        this.width = width;
        return this;
    }

    public BaseIndicator setHeight(int height) {
        this.height = height;
        return this;
    }

    /**
     * The _2 variants forward to the plain setters; the Kotlin extensions cast their results to
     * the caller's type.
     */
    public BaseIndicator setWidth_2(int width) {
        return setWidth(width);
    }

    public BaseIndicator setHeight_2(int height) {
        return setHeight(height);
    }

    /** The drawable shown under the selected tab. */
    protected abstract Drawable createDrawable();

    /** Whether the TabLayout's indicator colour tints the drawable. */
    protected boolean useTabIndicatorColor() {
        return false;
    }

    public void bind() {
        if (tabLayout == null) return;
        Drawable inner = createDrawable();
        Drawable old = tabLayout.getTabSelectedIndicator();
        // The height is chosen in order: an explicit height (MATCH included), then the drawable's
        // positive intrinsic height, then the old indicator's bound height, else -1. For example,
        // an unset height with a 6 px drawable gives 6.
        int h = height != UNSET ? height
                : inner != null && inner.getIntrinsicHeight() > 0 ? inner.getIntrinsicHeight()
                : old != null ? old.getBounds().height() : -1;
        // Full width makes TabLayout give the indicator the whole tab span, so the wrapper centres
        // within the tab's width.
        tabLayout.setTabIndicatorFullWidth(true);
        // The height goes to the installed drawable, so it is set after installing it.
        tabLayout.setSelectedTabIndicator(new IndicatorDrawable(inner, width, height, useTabIndicatorColor()));
        // A MATCH height is expressed through stretch gravity rather than a pixel value. An h of
        // -1 leaves TabLayout's height unchanged.
        if (height == MATCH) {
            tabLayout.setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_STRETCH);
        } else if (h >= 0) {
            tabLayout.setSelectedTabIndicatorHeight(h);
        }
        // Requests a new layout of the TabLayout's first child so the changed indicator is
        // applied.
        View strip = tabLayout.getChildAt(0);
        if (strip != null) strip.requestLayout();
    }

    /** Draws the inner drawable at a fixed width, centred in the bounds the TabLayout gives. */
    private static final class IndicatorDrawable extends Drawable {
        private final Drawable inner;
        private final int width;
        private final int height;
        private final boolean tintable;

        IndicatorDrawable(Drawable inner, int width, int height, boolean tintable) {
            // mutate gives the wrapper its own drawable state, so tint or alpha set here does not
            // reach other users of the same resource.
            this.inner = inner == null ? null : inner.mutate();
            this.width = width;
            this.height = height;
            this.tintable = tintable;
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (inner == null) return;
            Rect b = getBounds();
            // The width is capped at the tab's width and centred. A 40 px indicator in a tab
            // spanning 100 to 300 has centre 200, so it is drawn from 180 to 220 over the full
            // given height.
            int w = width == MATCH ? b.width() : Math.min(width, b.width());
            int left = b.centerX() - w / 2;
            inner.setBounds(left, b.top, left + w, b.bottom);
            inner.draw(canvas);
        }

        @Override
        public int getIntrinsicHeight() {
            // Reports the fixed height when it is 0 or more. UNSET and MATCH both fall back to the
            // inner drawable's own height, or -1 when there is no inner drawable.
            return height >= 0 ? height : inner == null ? -1 : inner.getIntrinsicHeight();
        }

        @Override
        public void setTintList(@Nullable ColorStateList tint) {
            // Tint and colour filter reach the inner drawable only when tintable; otherwise the
            // drawable keeps its own colours.
            if (tintable && inner != null) inner.setTintList(tint);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            if (tintable && inner != null) inner.setColorFilter(colorFilter);
        }

        @Override
        public void setAlpha(int alpha) {
            if (inner != null) inner.setAlpha(alpha);
        }

        @Override
        public int getOpacity() {
            // Reported as translucent because the inner drawable may cover only part of the bounds
            // and may have any alpha.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
