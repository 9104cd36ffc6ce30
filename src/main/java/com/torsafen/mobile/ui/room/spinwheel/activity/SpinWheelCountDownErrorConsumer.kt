/*
 * Handles countdown stream errors by printing the throwable's stack trace only.
 */
package com.torsafen.mobile.ui.room.spinwheel.activity

import io.reactivex.rxjava3.functions.Consumer

internal object SpinWheelCountDownErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
