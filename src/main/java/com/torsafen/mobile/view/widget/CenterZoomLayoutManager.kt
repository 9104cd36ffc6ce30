/*
 * Lays out children in one horizontal row and scales each by its distance from the middle, so the
 * item nearest the center is largest. Scaling is redone after every layout pass and every nonzero
 * scroll, since both move children.
 */
package com.torsafen.mobile.view.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.max

class CenterZoomLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    private val mShrinkAmount = 0.1f

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        scaleChildViews()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        // A zero dx moves nothing, so the scale pass is skipped.
        if (dx != 0) {
            scaleChildViews()
        }
        return scrolled
    }

    // Shrinks each child by up to mShrinkAmount the farther its center is from the horizontal middle.
    private fun scaleChildViews() {
        val mid = width / 2f
        val d1 = mid / 3f
        for (i in 0 until childCount) {
            val child: View = getChildAt(i) ?: continue
            val childMid = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2f
            // Width 900 gives mid 450 and d1 150; a child centered at 525 is 75 away, so s = 1 -
            // 75/150 × 0.1 = 0.95, and any child 150 or more away stays at 0.9.
            val s = max(1f - mShrinkAmount, 1f - abs(mid - childMid) / d1 * mShrinkAmount)
            child.scaleX = s
            child.scaleY = s
        }
    }
}
