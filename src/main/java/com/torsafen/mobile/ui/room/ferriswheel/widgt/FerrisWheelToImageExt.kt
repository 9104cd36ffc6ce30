/*
 * Sets an ImageView to one of eight car images chosen by a type from 1 to 8. Null or any other
 * value sets resource 0.
 */
package com.torsafen.mobile.ui.room.ferriswheel.widgt

import android.widget.ImageView
import com.torsafen.mobile.R

fun ImageView.setImageResourceByType(type: Int?) {

    when (type) {
        // Types are one ahead of the image names: type 1 shows the zero car and type 8 the seven
        // car.
        1 -> setImageResource(R.mipmap.ferris_wheel_car_zero)
        2 -> setImageResource(R.mipmap.ferris_wheel_car_one)
        3 -> setImageResource(R.mipmap.ferris_wheel_car_two)
        4 -> setImageResource(R.mipmap.ferris_wheel_car_three)
        5 -> setImageResource(R.mipmap.ferris_wheel_car_four)
        6 -> setImageResource(R.mipmap.ferris_wheel_car_five)
        7 -> setImageResource(R.mipmap.ferris_wheel_car_six)
        8 -> setImageResource(R.mipmap.ferris_wheel_car_seven)

        else -> setImageResource(0)
    }
}
