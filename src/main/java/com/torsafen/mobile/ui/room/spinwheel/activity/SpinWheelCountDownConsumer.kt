/*
 * Turns each countdown tick into the remaining count and shows it as a tens digit image and a
 * units digit image on the activity's binding.
 */
package com.torsafen.mobile.ui.room.spinwheel.activity

import com.torsafen.mobile.ui.room.spinwheel.view.setImageResourceByTime

import io.reactivex.rxjava3.functions.Consumer

internal class SpinWheelCountDownConsumer(private val countDownTime: Long, private val activity: SpinWheelActivity) : Consumer<Long> {
    override fun accept(tick: Long) {
        // With countDownTime 30, tick 0 gives 29, shown as 2 and 9; tick 29 gives 0, shown as 0
        // and 0.
        val count = countDownTime - tick - 1
        // Split the remaining time into tens and units digits
        var first: Int
        var second: Int
        if (count >= 10) {
            first = (count / 10).toInt()
            second = (count % 10).toInt()
        } else {
            first = 0
            second = count.toInt()
        }
        activity.binding.imgTimeFirst.setImageResourceByTime(first)
        activity.binding.imgTimeSecond.setImageResourceByTime(second)
    }
}
