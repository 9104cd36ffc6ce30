/*
 * Receives a view's on-screen point, flagged when it is the coin view.
 */
package com.torsafen.mobile.ui.room.spinwheel.view

import android.graphics.Point
import android.view.View

import com.torsafen.framework.base.IMvpBaseView

interface ISpinWheelView : IMvpBaseView {
    fun onViewLocation(view: View?, point: Point, isCoinView: Boolean)
}
