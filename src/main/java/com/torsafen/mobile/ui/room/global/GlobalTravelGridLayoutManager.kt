/*
 * Places the tiles in a fixed four-column grid with scrolling turned off on both axes, so the list
 * cannot be dragged.
 */
package com.torsafen.mobile.ui.room.global

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

class GlobalTravelGridLayoutManager(context: Context) : GridLayoutManager(context, 4) {

    override fun canScrollVertically(): Boolean {
        return false
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
