/*
 * Error handler for the countdown stream that only prints the stack trace.
 */
package com.torsafen.mobile.ui.home.fragment

import io.reactivex.rxjava3.functions.Consumer

object CountdownErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
