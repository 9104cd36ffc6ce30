/*
 * Maps a number to an emoji digit drawable on an ImageView.
 */
package com.torsafen.mobile.ui.room.view

import android.widget.ImageView

import com.torsafen.core.R

/**
 * Digits 1 to 9 each pick their own image. 0 and any value outside 1..9, such as 12 or -1, show
 * the 0 image, because multi-digit values are not split into digits.
 */
fun ImageView.setImageResourceByNumber(number: Int) {
    when (number) {
        1 -> setImageResource(R.drawable.nabd_emj_1)
        2 -> setImageResource(R.drawable.nabd_emj_2)
        3 -> setImageResource(R.drawable.nabd_emj_3)
        4 -> setImageResource(R.drawable.nabd_emj_4)
        5 -> setImageResource(R.drawable.nabd_emj_5)
        6 -> setImageResource(R.drawable.nabd_emj_6)
        7 -> setImageResource(R.drawable.nabd_emj_7)
        8 -> setImageResource(R.drawable.nabd_emj_8)
        9 -> setImageResource(R.drawable.nabd_emj_9)
        else -> setImageResource(R.drawable.nabd_emj_0)
    }
}
