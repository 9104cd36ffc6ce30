/*
 * Runs looping wobble rotations on views with ValueAnimator, each cycle going from 0 to 20 over
 * 2000 ms, so one unit is 100 ms. setRotateAnimator keeps its animator in the shared
 * mValueAnimator, so a later call stops the earlier wobble, and cancelRotateAnimator ends it.
 * setHomeItemAnimator instead ties a local animator to the view's window attachment.
 */
package com.torsafen.framework.utils.anim

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator

object AnimUtils {
    /**
     * Holds the one animator started by setRotateAnimator; it is null after cancelRotateAnimator.
     */
    var mValueAnimator: ValueAnimator? = null

    fun setRotateAnimator(rotateView: View?, pivotX: Int, pivotY: Int) {
        if(rotateView == null) return
        rotateView.pivotX = pivotX.toFloat()
        rotateView.pivotY = pivotY.toFloat()
        // Only one view can wobble through this field, so starting another cancels the running
        // one.
        if (mValueAnimator != null) {
            mValueAnimator!!.cancel()
        }
        mValueAnimator = ValueAnimator.ofFloat(0.0f, 20f)
        mValueAnimator!!.duration = 2000
        mValueAnimator!!.interpolator = LinearInterpolator()
        mValueAnimator!!.repeatCount = ValueAnimator.INFINITE
        // Wobbles during the first 4 of 20 units of each cycle, then rests
        mValueAnimator!!.addUpdateListener { animation ->
            val value = animation?.animatedValue
            if (value is Float) {
                // Rotation is ten degrees per unit of offset. At value 0.5 the view tilts to -5,
                // and at 2.5 the third branch gives (3 - 2.5) * 10 = 5.
                if (value <= 1) {
                    rotateView.rotation = -value * 10
                } else if (value <= 2) {
                    rotateView.rotation = (value - 1) * 10
                } else if (value <= 3) {
                    rotateView.rotation = (3 - value) * 10
                } else if (value <= 4) {
                    rotateView.rotation = (value - 4) * 10
                }
            }
        }
        mValueAnimator!!.start()
    }

    fun cancelRotateAnimator() {
        // Does nothing when no animator has been started.
        mValueAnimator?.cancel()
        mValueAnimator = null
    }

    fun setHomeItemAnimator(rotateView: View?, imgLight: View?, pivotX: Int, pivotY: Int) {
        if(rotateView == null) return
        rotateView.pivotX = pivotX.toFloat()
        rotateView.pivotY = pivotY.toFloat()
        val animator = ValueAnimator.ofFloat(0.0f, 20f)
        animator.duration = 2000
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = ValueAnimator.INFINITE
        animator.addUpdateListener { animation ->
            val value = animation?.animatedValue
            if (value is Float) {
                if (value <= 1) {
                    rotateView.rotation = -value * 10
                } else if (value <= 2) {
                    rotateView.rotation = (value - 1) * 10
                } else if (value <= 3) {
                    rotateView.rotation = (3 - value) * 10
                } else if (value <= 4) {
                    rotateView.rotation = (value - 4) * 10
                }
                if (imgLight != null) {
                    // Turns once per cycle, since 20 units times 18 degrees is 360.
                    imgLight.rotation = value * 18
                }
            }
        }
        animator.start()
        // Restarts the animator when the view is attached again and cancels it on detach, so it
        // does not run while the view is detached.
        rotateView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (!animator.isStarted) animator.start()
            }

            override fun onViewDetachedFromWindow(v: View) {
                animator.cancel()
            }
        })
    }


}
