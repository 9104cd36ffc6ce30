/*
 * Maps a speed racing bet type constant to the drawable used as its icon.
 */
package com.torsafen.mobile.ui.room.speedracing

import com.torsafen.core.Constants
import com.torsafen.core.R

/**
 * Each of the ten bet type constants has its own drawable. Any other value returns 0, which is not
 * a valid Android resource id, so an unknown type yields no usable icon.
 */
fun typeToIcon(type: Int): Int {
    return when (type) {
        Constants.SPEED_RACING_BET_TYPE_1 -> R.drawable.ic_speed_racing_up_down_car
        Constants.SPEED_RACING_BET_TYPE_2 -> R.drawable.ic_speed_racing_all_up_down_car
        Constants.SPEED_RACING_BET_TYPE_3 -> R.drawable.ic_speed_racing_up_single_car
        Constants.SPEED_RACING_BET_TYPE_4 -> R.drawable.ic_speed_racing_up_double_car
        Constants.SPEED_RACING_BET_TYPE_5 -> R.drawable.ic_speed_racing_down_double_car
        Constants.SPEED_RACING_BET_TYPE_6 -> R.drawable.ic_speed_racing_down_single_car
        Constants.SPEED_RACING_BET_TYPE_7 -> R.drawable.ic_speed_racing_up_5_car
        Constants.SPEED_RACING_BET_TYPE_8 -> R.drawable.ic_speed_racing_down_5_car
        Constants.SPEED_RACING_BET_TYPE_9 -> R.drawable.ic_speed_racing_4_car
        Constants.SPEED_RACING_BET_TYPE_10 -> R.drawable.ic_speed_racing_single_car
        else -> 0
    }
}
