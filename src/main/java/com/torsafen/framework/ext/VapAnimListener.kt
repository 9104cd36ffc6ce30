/*
 * Implements every VAP IAnimListener callback as an empty method, so subclasses override only the
 * events they need.
 */
package com.torsafen.framework.ext

import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener

open class VapAnimListener : IAnimListener {

    override fun onFailed(errorType: Int, errorMsg: String?) {
    }

    override fun onVideoComplete() {
    }

    override fun onVideoDestroy() {
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
    }

    override fun onVideoStart() {
    }
}
