/*
 * Turns single taps on a RecyclerView's empty area into a click on the RecyclerView itself. It
 * replaces the view's touch listener with one that feeds each event to a GestureDetector. Each
 * gesture callback returns false, so scrolling and flinging stay with the RecyclerView.
 */
package com.torsafen.mobile.ui.dynamic.view

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

object RecyclerMarginClickHelper {

    /**
     * Delivers single taps that reach the RecyclerView itself (not consumed by its items)
     * to [onClickListener].
     */
    fun setOnMarginClickListener(recyclerView: RecyclerView?, onClickListener: View.OnClickListener?) {
        // If either argument is null, nothing is installed and any earlier touch listener stays.
        if (recyclerView == null || onClickListener == null) {
            return
        }
        val gestureDetector = GestureDetector(recyclerView.context, object : GestureDetector.OnGestureListener {
            override fun onDown(e: MotionEvent): Boolean {
                return false
            }

            override fun onShowPress(e: MotionEvent) {
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                if (onClickListener != null && recyclerView != null) {
                    onClickListener.onClick(recyclerView)
                }
                // Returning false leaves the tap unconsumed, so the RecyclerView's own touch
                // handling still gets it.
                return false
            }

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                return false
            }

            override fun onLongPress(e: MotionEvent) {
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                return false
            }
        })
        // This overwrites any touch listener set earlier, and it returns the detector's result, so
        // events are not consumed here.
        recyclerView.setOnTouchListener { v, event ->
            if (v != null && v is RecyclerView && gestureDetector != null) {
                gestureDetector.onTouchEvent(event)
            } else {
                false
            }
        }
    }
}
