/*
 * Eases animation progress: a quadratic ease-in to 0.5 over the first 40%, a hold at 0.5 until
 * 60%, then a mirrored ease-out to 1.
 */
package com.torsafen.mobile.ui.room.ferriswheel.widgt

import android.view.animation.Interpolator

class CustomEaseInOutInterpolator : Interpolator {
    //自定义加速减速
    private var decelerationStart = 0.4f

    // 接收input参数，根据输入的比重决定返回停留多久
    override fun getInterpolation(input: Float): Float {
        return if (input < decelerationStart) {
            val t = input / decelerationStart
            0.5f * t * t
        } else if (input < 1f - decelerationStart) {
            0.5f
        } else {
            // Mirrors the ease-in, so input 0.8 gives t = 0.5 and 1 - 0.125 = 0.875.
            val t = (1f - input) / decelerationStart
            1f - 0.5f * t * t
        }
    }
}
