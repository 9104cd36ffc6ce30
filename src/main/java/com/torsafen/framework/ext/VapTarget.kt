/*
 * Glide target for VAP files that only logs failure, readiness and clearing. Subclasses override
 * onResourceReady to use the file, as AnimView.load does.
 */
package com.torsafen.framework.ext

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.torsafen.framework.utils.DebugLogger
import java.io.File

open class VapTarget : CustomTarget<File>() {

    override fun onLoadFailed(errorDrawable: Drawable?) {
        DebugLogger.w("vap load", "onLoadFailed")

    }

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        DebugLogger.w("vap load", "onResourceReady")
    }

    /**
     * No placeholder or resource is held here, so clearing needs nothing beyond the log.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        DebugLogger.w("vap load", "onLoadCleared")
    }
}
