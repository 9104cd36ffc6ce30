// Stand-in for SVGAPlayer (com.opensource.svgaplayer.utils.log.SVGALogger): log switch of the player.
package com.opensource.svgaplayer.utils.log

object SVGALogger {
    private var enabled = false

    fun setLogEnabled(isEnabled: Boolean): SVGALogger {
        enabled = isEnabled
        return this
    }

    fun isLogEnabled(): Boolean = enabled
}
