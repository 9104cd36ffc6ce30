/*
 * Fans each ferris wheel command out to a list of SingleFerrisWheelView boxes, calling the same
 * method on every box in list order. The presenter keeps no state of its own, so the caller owns
 * the list and decides the order in which steps run.
 */
package com.torsafen.mobile.ui.room.ferriswheel.presenter

import com.torsafen.core.ferriswheel.FerrisWheelUserWagerInfo
import com.torsafen.framework.base.IMvpBaseView
import com.torsafen.mobile.presenter.BaseMvpPresenter
import com.torsafen.mobile.ui.room.ferriswheel.widgt.SingleFerrisWheelView

/**
 * Applies one state change to every box of the ferris wheel.
 */
class FerrisWheelPresenter : BaseMvpPresenter<IMvpBaseView>() {

    /**
     * Sets isEnabled on every box at once, so the boxes never differ in this state.
     */
    fun setViewEnabled(views: List<SingleFerrisWheelView>, enabled: Boolean) {
        views.forEach { it.isEnabled = enabled }
    }

    fun resetView(views: List<SingleFerrisWheelView>) {
        views.forEach { it.resetView() }
    }

    /**
     * Each box gets the same selected position and decides its own mask from it.
     */
    fun showMaskImageViewState(views: List<SingleFerrisWheelView>, selectPosition: Int) {
        views.forEach { it.showMaskImageViewState(selectPosition) }
    }

    fun showMaskImageVisibility(views: List<SingleFerrisWheelView>) {
        views.forEach { it.showMaskImageVisibility() }
    }

    fun showHotWager(views: List<SingleFerrisWheelView>, number: Int?) {
        // A null number is shown as 0.
        views.forEach { it.showHotWager(number ?: 0) }
    }

    fun clearFerrisList(views: List<SingleFerrisWheelView>) {
        views.forEach { it.clearFerrisList() }
    }

    fun showFerrisList(views: List<SingleFerrisWheelView>, info: FerrisWheelUserWagerInfo) {
        views.forEach { it.showFerrisList(info) }
    }

    fun startLightAnimation(views: List<SingleFerrisWheelView>, position: Int) {
        // Every box gets the same position and the fixed LIGHT_DURATION of 2000 ms.
        views.forEach { it.startLightAnimation(position, LIGHT_DURATION) }
    }

    fun showWinState(views: List<SingleFerrisWheelView>, lotteryNumber: Int) {
        views.forEach { it.showWinState(lotteryNumber) }
    }

    fun setWinGone(views: List<SingleFerrisWheelView>) {
        views.forEach { it.setWinGone() }
    }

    companion object {
        /**
         * One light step during betting lasts until the next even second.
         */
        private const val LIGHT_DURATION = 2000L
    }
}
