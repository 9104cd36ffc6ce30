/*
 * Binds a parse result to one SVGAImageView held weakly, so a pending decode does not keep the
 * view alive. On success it calls disappearVisible(true), sets the entity and starts playback. On
 * error it calls disappearVisible(false) when isGone is set, else ownVisible(false).
 */
package com.torsafen.mobile.svga

import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.utils.ext.ownVisible
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import java.lang.ref.WeakReference

class SvgaParseCallback(svgaView: SVGAImageView, private val isGone: Boolean) :
    SVGAParser.ParseCompletion {


    private val weakReference: WeakReference<SVGAImageView?> =
        WeakReference(svgaView)

    override fun onComplete(videoItem: SVGAVideoEntity) {
        weakReference.get()?.disappearVisible(true)
        weakReference.get()?.setVideoItem(videoItem)
        weakReference.get()?.startAnimation()
    }

    override fun onError() {
        if (isGone){
            weakReference.get()?.disappearVisible(false)
        } else {
            weakReference.get()?.ownVisible(false)
        }
    }

}
