/*
 * AppBarLayout behavior that can be created from XML attributes, and whose drag callback always
 * allows dragging the app bar.
 */
package com.torsafen.mobile.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

public class FlingBehavior extends AppBarLayout.Behavior {
    public FlingBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    public final void initView() {
        // Returning true lets the bar be dragged by touch whatever state the scrolling content is
        // in.
        setDragCallback(new DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return true;
            }
        });
    }
}
