/*
 * Error handler for the countdown stream that silently discards every error.
 */
package com.torsafen.mobile.ui.room.speedracing

import io.reactivex.rxjava3.functions.Consumer

/**
 * 倒计时异常时
 */
object CountDownErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
    }
}
