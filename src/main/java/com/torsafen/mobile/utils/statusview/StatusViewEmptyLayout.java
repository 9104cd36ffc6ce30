package com.torsafen.mobile.utils.statusview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rallavel.lib.wigets.statusview.empty.EmptyLayout;

/**
 * Root of the status view's empty and loading layouts. Whatever the empty type, it shows the
 * layout's own icon and tip, laid out as the layout defines.
 */
public class StatusViewEmptyLayout extends EmptyLayout {

    public StatusViewEmptyLayout(Context context) {
        this(context, null);
    }

    public StatusViewEmptyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusViewEmptyLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setEmptyType(int emptyType) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(View.VISIBLE);
        }
        setVisibility(View.VISIBLE);
    }
}
