package com.torsafen.mobile.svga

import com.opensource.svgaplayer.SVGAImageView

/**
 * 停止播放并清空 SVGA 动画
 *
 * @receiver 当前的 SVGAImageView 对象
 */
fun SVGAImageView?.clearView() {
    // A null receiver does nothing. Otherwise it stops playback, drops the drawable and clears the
    // view animation.
    this?.stopAnimation()
    this?.setImageDrawable(null)
    this?.clearAnimation()
}
