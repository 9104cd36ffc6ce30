/*
 * NestedScrollView that lets a caller decide whether drag moves are taken away from its children.
 * On each ACTION_MOVE it records the finger's travel and then returns the flag set through
 * setNeedScroll, so while the flag is false, children keep receiving moves. ACTION_DOWN resets the
 * tracking and, like all other actions, falls through to NestedScrollView's own interception.
 */
package com.torsafen.mobile.ui.me.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class MyNestedScrollView extends NestedScrollView {
    private float xDistance, yDistance, xLast, yLast;
    /**
     * False by default, so a new instance never intercepts moves until setNeedScroll(true) is
     * called.
     */
    private boolean isNeedScroll = false;

    private OnScrollChanged mOnScrollChanged;

    public MyNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public MyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only this constructor enables fill-viewport; views inflated from XML use the
        // two-argument constructor and skip it.
        setFillViewport(true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xDistance = yDistance = 0f;
                xLast = ev.getX();
                yLast = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getX();
                final float curY = ev.getY();

                xDistance += Math.abs(curX - xLast);
                yDistance += Math.abs(curY - yLast);
                xLast = curX;
                yLast = curY;
                return isNeedScroll;
        }

        return super.onInterceptTouchEvent(ev);
    }

    public void setNeedScroll(boolean isCan){
        isNeedScroll = isCan;
    }

    public interface OnScrollChanged{
    }

    public void setOnScrollChanged(OnScrollChanged onScrollChanged) {
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
