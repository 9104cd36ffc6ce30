/*
 * Implements every PAGImageView listener callback as an empty method, so subclasses override only
 * the events they need.
 */
package com.torsafen.framework.ext

import org.libpag.PAGImageView

open class PagImageViewAnimListener : PAGImageView.PAGImageViewListener {

    override fun onAnimationCancel(p0: PAGImageView?) {
    }

    override fun onAnimationEnd(p0: PAGImageView?) {
    }

    override fun onAnimationRepeat(p0: PAGImageView?) {
    }

    override fun onAnimationStart(p0: PAGImageView?) {
    }

    override fun onAnimationUpdate(p0: PAGImageView?) {
    }
}
