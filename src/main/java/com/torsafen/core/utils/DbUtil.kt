package com.torsafen.core.utils

import com.torsafen.core.MyObjectBox
import com.torsafen.framework.CommonApplication
import com.torsafen.framework.utils.DebugLogger
import io.objectbox.BoxStore

/**
 * The app's ObjectBox store, opened once at start by ChatApplication.
 */
object DbUtil {
    var boxStore: BoxStore? = null
        private set

    @JvmStatic
    fun init() {
        if (boxStore != null) return
        try {
            boxStore = MyObjectBox.builder().androidContext(CommonApplication.getInstance()).build()
        } catch (e: Throwable) {   // ObjectBox ships its native library for x86-64 Linux only
            DebugLogger.e("DbUtil", "no database: $e")
        }
    }
}
