/*
 * Wraps a caller's ParseCompletion for asset decoding. On success it stores a weak reference to
 * the decoded entity in the shared cache map, keyed by asset name. It then forwards the result
 * only if the caller is still reachable.
 */
package com.torsafen.mobile.svga

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import java.lang.ref.WeakReference
import java.util.HashMap

class SVGAPlayAssetCallback(var callback: SVGAParser.ParseCompletion?, var url: String, private val svgaEntity: HashMap<Any, WeakReference<SVGAVideoEntity>>) : SVGAParser.ParseCompletion {
    private val weakReference: WeakReference<SVGAParser.ParseCompletion?> = WeakReference(callback)

    override fun onComplete(videoItem: SVGAVideoEntity) {
        svgaEntity[url] = WeakReference(videoItem)
        weakReference.get()?.onComplete(videoItem)
    }

    override fun onError() {
        weakReference.get()?.onError()
    }
}
