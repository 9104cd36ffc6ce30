/*
 * Receives the keyed bitmaps from GlideBitmapLoader, or a failure signal.
 */
package com.torsafen.mobile.utils

import android.graphics.Bitmap

interface GlideBitmapCallback {
    fun onBitmapsLoaded(bitmaps: Map<String?, Bitmap?>)
    fun onBitmapFailed()
}
