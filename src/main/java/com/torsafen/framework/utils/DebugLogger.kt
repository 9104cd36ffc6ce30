/*
 * Forwards to android.util.Log at the matching level. A null message is logged as the word "null",
 * since Log rejects a null message.
 */
package com.torsafen.framework.utils

import android.util.Log

/**
 * Log wrapper; messages may be null.
 */
object DebugLogger {
    @JvmStatic
    fun d(tag: String?, msg: String?) {
        Log.d(tag, msg ?: "null")
    }

    @JvmStatic
    fun i(tag: String?, msg: String?) {
        Log.i(tag, msg ?: "null")
    }

    @JvmStatic
    fun w(tag: String?, msg: String?) {
        Log.w(tag, msg ?: "null")
    }

    @JvmStatic
    fun e(tag: String?, msg: String?) {
        Log.e(tag, msg ?: "null")
    }
}
