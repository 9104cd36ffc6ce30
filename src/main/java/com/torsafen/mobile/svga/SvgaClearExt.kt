package com.torsafen.mobile.svga

import com.opensource.svgaplayer.SVGAImageView

/**
 * Call form of [SVGAImageView.clearView] taking the view as an argument.
 */
fun clearView(view: SVGAImageView?) { view?.clearView() }
