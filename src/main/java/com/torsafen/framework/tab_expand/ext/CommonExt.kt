package com.torsafen.framework.tab_expand.ext

import android.content.res.Resources
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Calls block every `seconds` seconds on the main thread with the tick number (0, 1, ...);
 * dispose the result to stop.
 */
fun rxInterval(seconds: Long, block: (Long) -> Unit): Disposable =
    Observable.interval(seconds, seconds, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ block(it) }, { it.printStackTrace() })

/**
 * s cut to max characters, with suffix appended when it was cut; null gives "".
 */
fun substringStr(s: String?, max: Int, suffix: String): String {
    if (s == null) return ""
    return if (s.length > max) s.substring(0, max) + suffix else s
}

/**
 * dp to px.
 */
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
