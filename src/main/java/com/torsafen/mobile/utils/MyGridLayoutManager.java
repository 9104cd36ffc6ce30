/*
 * GridLayoutManager whose vertical scrolling can be switched off through isScrollEnabled.
 */
package com.torsafen.mobile.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class MyGridLayoutManager extends GridLayoutManager {
    /**
     * Starts true and is never changed in this class, so scrolling follows the superclass.
     */
    private boolean isScrollEnabled = true;

    public MyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollVertically() {
        //是否禁止滚动，是否super方法处理滚动逻辑
        return isScrollEnabled && super.canScrollVertically();
    }
}
