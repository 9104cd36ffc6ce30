package com.torsafen.core.utils

import com.torsafen.core.MyObjectBox
import com.torsafen.framework.CommonApplication
import io.objectbox.BoxStore

/**
 * The app's ObjectBox store, opened once at start by ChatApplication.
 */
object DbUtil {
    lateinit var boxStore: BoxStore
        private set

    @JvmStatic
    fun init() {
        if (::boxStore.isInitialized) return
        boxStore = MyObjectBox.builder().androidContext(CommonApplication.getInstance()).build()
    }
}
