/*
 * A RecyclerView that by default never intercepts touches from its children; setListState(true)
 * restores the normal interception.
 */
package com.torsafen.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewCustom extends RecyclerView {

    boolean listState = false;

    public RecyclerViewCustom(Context context) {
        super(context);
    }

    public RecyclerViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListState(boolean state){
        listState = state;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Only when enabled may the list take over a gesture, e.g. to start scrolling on a drag.
        if (listState) {
            return super.onInterceptTouchEvent(e);
        }
        return false;
    }
}
