/*
 * A RecyclerView that fades only its top edge, over a 60 px fading length. It reports no top fade
 * while it has no size and never reports a bottom fade.
 */
package com.torsafen.mobile.ui.room.avroom.widget

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

class FadingEdgeTopRecyclerView: RecyclerView {

    constructor(context: Context) : super(context) {
        isVerticalFadingEdgeEnabled = true
        setFadingEdgeLength((60).toInt())
    }

    override fun getTopFadingEdgeStrength(): Float {
        return if (width <= 0 || height <= 0) {
            0f
        } else super.getTopFadingEdgeStrength()
    }
    override fun getBottomFadingEdgeStrength(): Float {
        return 0f
    }

}
