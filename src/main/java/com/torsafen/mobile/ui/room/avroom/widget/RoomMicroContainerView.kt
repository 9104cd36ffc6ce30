/*
 * Builds a grid of CommonMicroView seats whose sizes scale a 375-unit design width to the screen.
 * setMicroLayout picks a row pattern from the seat count, clears the children and fills a cloned
 * ConstraintSet through setHorizontalLayout and setItemViewLayout, then applies it in one step.
 * Each seat gets a fixed id from getMicViewId, so a later row can anchor below a seat of the row
 * above. Seats copy the click listener when they are created, so setMicroClickListener must come
 * before setMicroLayout.
 */
package com.torsafen.mobile.ui.room.avroom.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.core.R
import com.torsafen.mobile.ui.room.avroom.other.OnMicroItemClickListener

class RoomMicroContainerView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    /**
     * Scale factor from design units to pixels; on a 1080 px wide screen it is 1080 / 375 = 2.88,
     * so itemViewWidth becomes 258, bigViewWidth 294 and offsetX 216.
     */
    private val mRatio: Float = DisplayUtil.getScreenWidth(context) / 375f
    private val itemViewWidth: Int = (89.8f * mRatio).toInt()
    private val bigViewWidth: Int = (102.1f * mRatio).toInt()
    private val bigViewOffset: Int = (mRatio * 77.45).toInt()
    private val offsetX: Int = (75f * mRatio).toInt()
    private val offsetY: Int = (101 * mRatio).toInt()

    private var mClickListener: OnMicroItemClickListener? = null
    /**
     * Seat count of the layout now built; it starts at 0, so a first call with 0 builds nothing.
     */
    private var mCurrentMode = 0

    /**
     * Places five seats around centerPosition: the center first, then each neighbor chained to the
     * seat beside it. Steps of offsetX (75 units) are narrower than a seat (89.8 units), so
     * neighbors overlap by 14.8 units.
     */
    private fun setHorizontalLayout(constraintSet: ConstraintSet, centerPosition: Int, constraintId: Int) {
        // center
        setItemViewLayout(
            constraintSet, centerPosition, constraintId,
            ConstraintSet.END, MicGravity.MIC_CENTER, 0
        )
        // left1
        val centerViewId: Int = getMicViewId(centerPosition)
        setItemViewLayout(
            constraintSet, centerPosition - 1, centerViewId,
            ConstraintSet.END, MicGravity.MIC_LEFT, offsetX
        )
        // left2
        val left1ViewId: Int = getMicViewId(centerPosition - 1)
        setItemViewLayout(
            constraintSet, centerPosition - 2, left1ViewId,
            ConstraintSet.END, MicGravity.MIC_LEFT, offsetX
        )
        // right1
        setItemViewLayout(
            constraintSet, centerPosition + 1, centerViewId,
            ConstraintSet.START, MicGravity.MIC_LEFT, offsetX
        )
        // right2
        val right1ViewId: Int = getMicViewId(centerPosition + 1)
        setItemViewLayout(
            constraintSet, centerPosition + 2, right1ViewId,
            ConstraintSet.START, MicGravity.MIC_LEFT, offsetX
        )
    }

    /**
     * Creates one seat, adds it as a child and records its constraints in constraintSet. A
     * constraintId of 0 means the parent, since ConstraintSet.PARENT_ID is 0.
     */
    private fun setItemViewLayout(
        constraintSet: ConstraintSet, position: Int, constraintId: Int,
        viewStartOrEnd: Int, gravity: MicGravity, margin: Int,
    ) {
        val itemView = CommonMicroView(context)
        val viewId: Int = getMicViewId(position)
        itemView.id = viewId
        itemView.setCurrentMicPosition(position)
        itemView.setMicroClickListener(mClickListener)
        val width: Int = if (gravity == MicGravity.MIC_HORIZONTAL) bigViewWidth else itemViewWidth
        itemView.layoutParams = LayoutParams(width, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        addView(itemView)

        when (gravity) {
            MicGravity.MIC_HORIZONTAL -> {
                constraintSet.connect(viewId, ConstraintSet.TOP, constraintId, ConstraintSet.TOP, 0)
                constraintSet.connect(viewId, viewStartOrEnd, constraintId, viewStartOrEnd, margin)
            }
            MicGravity.MIC_CENTER -> {
                // With no seat above, the center seat sits at the parent's top; otherwise it sits
                // offsetY below its anchor's top. Tying both sides to the parent centers it
                // horizontally.
                if (constraintId == 0) {
                    constraintSet.connect(viewId, ConstraintSet.TOP, constraintId, ConstraintSet.TOP, 0)
                } else {
                    constraintSet.connect(viewId, ConstraintSet.TOP, constraintId, ConstraintSet.TOP, offsetY)
                }
                constraintSet.connect(viewId, ConstraintSet.START, 0, ConstraintSet.START, 0)
                constraintSet.connect(viewId, ConstraintSet.END, 0, ConstraintSet.END, 0)
            }
            MicGravity.MIC_LEFT -> {
                constraintSet.connect(viewId, ConstraintSet.TOP, constraintId, ConstraintSet.TOP, 0)
                // Same edge to same edge: END with a margin shifts the seat left of its anchor,
                // and START with a margin shifts it right.
                constraintSet.connect(viewId, viewStartOrEnd, constraintId, viewStartOrEnd, margin)
            }
        }
        constraintSet.constrainWidth(viewId, width)
        constraintSet.constrainHeight(viewId, ConstraintLayout.LayoutParams.WRAP_CONTENT)
    }

    fun setMicroLayout(micSize: Int) {
        // An unchanged count keeps the current seats, including the listener they were built with.
        if (mCurrentMode == micSize) {
            return
        }
        mCurrentMode = micSize
        removeAllViews()
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        when (micSize) {
            // Two wide seats 0 and 1 sit bigViewOffset in from each side at the top, then rows of
            // five centered on 4 and 9 hang offsetY below seats 0 and 4.
            12 -> {
                // top
                setItemViewLayout(
                    constraintSet, 0, 0, ConstraintSet.START,
                    MicGravity.MIC_HORIZONTAL, bigViewOffset
                )
                setItemViewLayout(
                    constraintSet, 1, 0, ConstraintSet.END,
                    MicGravity.MIC_HORIZONTAL, bigViewOffset
                )

                // second row
                setHorizontalLayout(constraintSet, 4, R.id.micro_view_0)
                // third row
                setHorizontalLayout(constraintSet, 9, R.id.micro_view_4)
            }
            // Three rows of five, centered on seats 2, 7 and 12.
            15 -> {
                // center
                setHorizontalLayout(constraintSet, 2, 0)
                // center 2
                setHorizontalLayout(constraintSet, 7, R.id.micro_view_2)
                // bottom
                setHorizontalLayout(constraintSet, 12, R.id.micro_view_7)
            }
            else -> {
                // center
                setHorizontalLayout(constraintSet, 2, 0)
                // Together with the row centered on 2, any other count gives two rows of five,
                // seats 0 to 9.
                setHorizontalLayout(constraintSet, 7, R.id.micro_view_2)
            }
        }
        constraintSet.applyTo(this)
    }

    fun setMicroClickListener(listener: OnMicroItemClickListener?) {
        mClickListener = listener
    }

    /**
     * Positions outside 0 to 14 fall back to seat 0's id.
     */
    private fun getMicViewId(position: Int): Int {
        return when (position) {
            0 -> R.id.micro_view_0
            1 -> R.id.micro_view_1
            2 -> R.id.micro_view_2
            3 -> R.id.micro_view_3
            4 -> R.id.micro_view_4
            5 -> R.id.micro_view_5
            6 -> R.id.micro_view_6
            7 -> R.id.micro_view_7
            8 -> R.id.micro_view_8
            9 -> R.id.micro_view_9
            10 -> R.id.micro_view_10
            11 -> R.id.micro_view_11
            12 -> R.id.micro_view_12
            13 -> R.id.micro_view_13
            14 -> R.id.micro_view_14
            else -> R.id.micro_view_0
        }
    }

    enum class MicGravity(val value: Int) {
        MIC_CENTER(0), MIC_LEFT(1), MIC_HORIZONTAL(2)
    }
}
