/*
 * Static helper that wires a ViewPager's page-change callbacks into a MagicIndicator.
 */
package com.torsafen.mobile.view.widget.magicindicator;

import androidx.viewpager.widget.ViewPager;

/**
 * The private constructor stops anyone from creating an instance.
 */
public final class ViewPagerHelper {

    private ViewPagerHelper() {
    }

    /**
     * Keeps the indicator in step with the pager's scrolling and page changes.
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        // The listener is added and never removed, so each bind call adds another forwarder, and
        // the pager keeps a reference to the indicator.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
