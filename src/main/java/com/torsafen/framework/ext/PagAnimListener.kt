/*
 * Implements every PAGView listener callback as an empty method, so subclasses override only the
 * events they need.
 */
package com.torsafen.framework.ext

import org.libpag.PAGView

open class PagAnimListener : PAGView.PAGViewListener {

    override fun onAnimationCancel(p0: PAGView?) {
    }

    override fun onAnimationEnd(p0: PAGView?) {
    }

    override fun onAnimationRepeat(p0: PAGView?) {
    }

    override fun onAnimationStart(p0: PAGView?) {
    }

    override fun onAnimationUpdate(p0: PAGView?) {
    }
}
