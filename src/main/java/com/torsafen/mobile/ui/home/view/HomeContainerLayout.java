/*
 * A RelativeLayout that watches each touch it dispatches and classifies the gesture as a mostly
 * vertical swipe down or up, then passes the event on as usual. Down records the start point. Each
 * move stores the offset from that point. Up classifies the last offset and resets all four fields
 * to zero.
 */
package com.torsafen.mobile.ui.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class HomeContainerLayout extends RelativeLayout {


    private float actionY = 0;
    private float moveY = 0;
    private float moveX = 0;
    private float actionX = 0;
    private OnHomeFunctionHideListener onHomeFunctionHideListener;

    public HomeContainerLayout(Context context) {
        super(context);
    }

    public HomeContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                actionX = event.getX();
                actionY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = event.getX() - actionX;
                moveY = event.getY() - actionY;
                break;
            case MotionEvent.ACTION_UP:
                // Example: down at y=100, last move at x offset 3 and y=115 gives moveY 15, which
                // exceeds 10 and 3, so the downward branch is taken; a tap with no move matches
                // neither.
                if ((Math.abs(moveX) < Math.abs(moveY)) && (moveY > 10)) {
                    if (null != onHomeFunctionHideListener) {

                    }
                } else if ((Math.abs(moveX) < Math.abs(moveY)) && (moveY < -10)) {
                    if (null != onHomeFunctionHideListener) {

                    }
                }
                actionY = 0;
                moveY = 0;
                moveX = 0;
                actionX = 0;
                break;
        }
        try {
            // An IllegalArgumentException from normal dispatch is printed, and the event is
            // reported as handled.
            return super.dispatchTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return true;
        }
    }

    public void setOnHomeFunctionHideListener(OnHomeFunctionHideListener onHomeFunctionHideListener) {
    }

    public interface OnHomeFunctionHideListener {

    }
}
