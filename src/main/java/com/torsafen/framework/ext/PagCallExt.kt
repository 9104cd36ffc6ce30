package com.torsafen.framework.ext

import android.content.Context
import org.libpag.PAGImageView

/**
 * Call form of [PAGImageView.playPAGImageView] taking the view as an argument.
 */
fun playPAGImageView(view: PAGImageView?, context: Context?, assetName: String?) =
    view.playPAGImageView(context, assetName)
