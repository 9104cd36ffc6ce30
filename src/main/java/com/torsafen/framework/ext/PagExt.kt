/*
 * Loads a PAG animation from the app's assets into a PAGView or PAGImageView, sets its repeat
 * count and, except in the preload helper, starts it. A null context returns at once, and a null
 * view makes every step do nothing. Exceptions while loading are logged, not thrown.
 */
package com.torsafen.framework.ext

import android.content.Context
import com.torsafen.framework.utils.DebugLogger
import org.libpag.PAGFile
import org.libpag.PAGImageView
import org.libpag.PAGView

/**
 * playCount defaults to Int.MAX_VALUE repeats.
 */
fun PAGView?.playPagView(context: Context?, assetName: String?, playCount:Int = Int.MAX_VALUE) {
    context ?: return
    try {
        val file = PAGFile.Load(context.assets, assetName)
        // A null load result leaves the view unchanged and logs nothing.
        if (file != null) {
            this?.composition = file
            this?.repeatCount = playCount
            this?.play()
        }
    } catch (e: Exception) {
        DebugLogger.e("PAGView", "load asset $assetName fail ${e.message}")
    }
}

fun PAGImageView?.playPAGImageView(
    context: Context?,
    assetName: String?,
    playCount: Int = Int.MAX_VALUE,
    defaultRes: Int = 0
) {
    context ?: return
    try {
        val file = PAGFile.Load(context.assets, assetName)
        if (file != null) {
            this?.composition = file
            this?.repeatCount = playCount
            this?.play()
        }
    } catch (e: Exception) {
        // The fallback background applies only when loading throws, not on a null result, and only
        // for a positive id, so the default of 0 means no fallback.
        if (defaultRes > 0) {
            this?.setBackgroundResource(defaultRes)
        }
        DebugLogger.e("PAGImageView", "load asset $assetName fail ${e.message}")
    }
}

/**
 * Same setup as playPAGImageView without play(), so a later play() on the view starts it at once.
 */
fun PAGImageView?.preloadImageView(context: Context?, assetName: String?, playCount: Int = Int.MAX_VALUE) {
    context ?: return
    try {
        val file = PAGFile.Load(context.assets, assetName)
        if (file != null) {
            this?.composition = file
            this?.repeatCount = playCount
        }
    } catch (e: Exception) {
        DebugLogger.e("PAGView", "load asset $assetName fail ${e.message}")
    }
}
