// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGASoundManager): shared sound pool of SVGA animations (no sound here).
package com.opensource.svgaplayer

object SVGASoundManager {
    private var initialized = false

    fun init() {
        initialized = true
    }

    fun isInit(): Boolean = initialized

    fun release() {
        initialized = false
    }
}
