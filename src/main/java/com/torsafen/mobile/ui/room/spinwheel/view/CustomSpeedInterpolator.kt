package com.torsafen.mobile.ui.room.spinwheel.view

import android.animation.TimeInterpolator
import kotlin.math.pow

class CustomSpeedInterpolator : TimeInterpolator {
    override fun getInterpolation(input: Float): Float {

        // The first and last thirds of the input are squared: at 0.2 the first branch gives (3*0.2)^2 / 4 = 0.09, and
        // at 0.5 the second gives 0.5.
        return if (input < 0.33f) {
            (3 * input).toDouble().pow(2.0).toFloat() / 4
        } else if (input < 0.66f) {
            0.25f + 1.5f * (input - 1.0f / 3)
        } else {
            1.0f - (3 * (1.0f - input)).toDouble().pow(2.0).toFloat() / 4
        }
    }
}
