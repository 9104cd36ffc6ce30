/*
 * Glide target that loads a square image of the given size and sets it as the end compound
 * drawable of a VipColorTextView at its intrinsic bounds. Clearing the load leaves the drawable on
 * the view.
 */
package com.torsafen.mobile.ui.home.fragment

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.torsafen.framework.view.VipColorTextView

class NickDrawableTarget(size: Int, private val nick: VipColorTextView) : CustomTarget<Drawable>(size, size) {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        nick.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, resource, null)
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
