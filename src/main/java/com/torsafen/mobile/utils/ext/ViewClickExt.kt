package com.torsafen.mobile.utils.ext

import android.os.SystemClock
import android.view.View
import android.widget.ImageView

/**
 * Click listener that drops clicks arriving within [time] ms of the last accepted one.
 */
fun <T : View> T.clickWithTrigger(time: Long = 500, block: (T) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= time) {
            lastClick = now
            block(this)
        }
    }
}

/**
 * Gives every view the same click action; null views are skipped.
 */
fun setViewClick(vararg views: View?, block: (View) -> Unit) {
    views.forEach { it?.setOnClickListener(block) }
}

fun ownVisible(view: View?, visible: Boolean) = view.ownVisible(visible)

fun disappearVisible(view: View?, visible: Boolean) = view.disappearVisible(visible)

fun loadAvatar(view: ImageView, avatar: String?) = view.loadAvatar(avatar)

fun loadUrl(view: ImageView, url: String?) = view.loadUrl(url)

fun loadUrl(view: ImageView, url: String?, placeholder: Int) = view.loadUrl(url, placeholder)
