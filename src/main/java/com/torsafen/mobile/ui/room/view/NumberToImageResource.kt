package com.torsafen.mobile.ui.room.view

import android.widget.ImageView

/**
 * Call form of [ImageView.setImageResourceByNumber] taking the view as an argument.
 */
fun setImageResourceByNumber(view: ImageView, number: Int) = view.setImageResourceByNumber(number)
