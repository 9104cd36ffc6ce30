package com.torsafen.mobile.ui.room.spinwheel.view

import android.animation.TimeInterpolator
import kotlin.math.pow

class CustomSpeedInterpolator : TimeInterpolator {
    override fun getInterpolation(input: Float): Float {

        // Each third of the input is squared: at 0.2 the first branch gives (3*0.2)^2 = 0.36, and
        // at 0.5 the second gives about 0.77.
        return if (input < 0.33f) {
            (3 * input).toDouble().pow(2.0).toFloat()
        } else if (input < 0.66f) {
            1.0f - ((3 * (0.66f - input)).toDouble().pow(2.0).toFloat())
        } else {
            (3 * (input - 0.66f)).toDouble().pow(2.0).toFloat()
        }
    }
}
