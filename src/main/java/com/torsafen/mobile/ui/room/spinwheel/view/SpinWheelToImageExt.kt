/*
 * Maps spin-wheel integers to drawables on an ImageView, each function using a fixed when-table
 * that falls back to a default.
 */
package com.torsafen.mobile.ui.room.spinwheel.view

import android.widget.ImageView

import com.torsafen.core.R

/**
 * Values 1 to 9 each select their own multiplier icon. Zero, negatives and anything above 9 all
 * fall back to the x02 icon, so 0 and 10 look the same.
 */
fun ImageView.setImageResourceByTime(time: Int) {
    when (time) {
        1 -> setImageResource(R.drawable.nabd_icon_spin_wheel_x03)
        2 -> setImageResource(R.drawable.nabd_icon_spin_wheel_x05)
        3 -> setImageResource(R.drawable.nabd_icon_spin_wheel_x07)
        4 -> setImageResource(R.drawable.nabd_icon_spin_wheel_x09)
        5 -> setImageResource(R.drawable.nabd_icon_spin_wheel_x10)
        6 -> setImageResource(R.drawable.nabd_icon_spin_wheel_x15)
        7 -> setImageResource(R.drawable.nabd_icon_spin_wheel_x31)
        8 -> setImageResource(R.drawable.nabd_icon_spin_wheel_x47)
        9 -> setImageResource(R.drawable.nabd_icon_spin_wheel_x63)
        else -> setImageResource(R.drawable.nabd_icon_spin_wheel_x02)
    }
}

/**
 * A null or unknown type sets resource id 0, which leaves the view with no drawable instead of
 * keeping the previous background.
 */
fun ImageView.setImageResourceByType(type: Int?) {
    when (type) {
        1 -> setImageResource(R.drawable.nabd_luxurious_spin_wheel_bg)
        2 -> setImageResource(R.drawable.nabd_good_spin_wheel_bg)
        3 -> setImageResource(R.drawable.nabd_complete_spin_wheel_bg)
        else -> setImageResource(0)
    }
}

/**
 * Only the exact amounts 100, 1000, 10000 and 100000 have icons. Any other amount, such as 500, or
 * null, sets resource 0, so the icon disappears rather than using a nearby value's image.
 */
fun ImageView.setImageResourceByCoin(coin: Int?) {
    when (coin) {
        100 -> setImageResource(R.drawable.nabd_icon_spin_coin_100)
        1000 -> setImageResource(R.drawable.nabd_icon_spin_coin_1000)
        10000 -> setImageResource(R.drawable.nabd_icon_spin_coin_10000)
        100000 -> setImageResource(R.drawable.nabd_icon_spin_coin_100000)
        else -> setImageResource(0)
    }
}
