/*
 * Plays VAP animations by URL: Glide fetches the file into a VapTarget, whose ready callback
 * starts the AnimView. playAfterFree waits for a running animation to complete before loading the
 * next.
 */
package com.torsafen.framework.ext

import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.tencent.qgame.animplayer.AnimView
import java.io.File

fun AnimView.load(url: String?) {
    Glide.with(this).asFile().load(url).into(object : VapTarget() {
        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
            startPlay(resource)
        }
    })
}

fun AnimView.playAfterFree(url: String) {
    if (isRunning()) {
        // This replaces any listener already set on the view, and a second call before completion
        // replaces the first, so only the last URL plays.
        setAnimListener(object : VapAnimListener() {
            override fun onVideoComplete() {
                super.onVideoComplete()
                // Clearing the listener first keeps this one-shot handler from firing again when
                // the next animation completes.
                setAnimListener(null)
                load(url)
            }
        })
    } else {
        load(url)
    }
}
