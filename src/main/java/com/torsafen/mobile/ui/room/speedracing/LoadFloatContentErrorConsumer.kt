/*
 * Error handler for loading floating-item resources that silently ignores errors.
 */
package com.torsafen.mobile.ui.room.speedracing

import io.reactivex.rxjava3.functions.Consumer

/**
 * 加载漂浮物资源错误的处理
 */
object LoadFloatContentErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
    }
}
