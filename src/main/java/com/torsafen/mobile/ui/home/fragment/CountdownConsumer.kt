/*
 * Converts an elapsed tick count from an RxJava stream into the time left on a countdown and
 * writes it into the time label of the given RankDetailsFragment as zero-padded days, hours,
 * minutes and seconds.
 */
package com.torsafen.mobile.ui.home.fragment

import io.reactivex.rxjava3.functions.Consumer

class CountdownConsumer<T : Any>(private val countDownTime: Long, private val fragment: RankDetailsFragment)
    : Consumer<T> {
    override fun accept(t: T) {
        // Each item must be a Number, because anything else fails this cast.
        accept((t as Number).toLong())
    }

    fun accept(i: Long) {
        val seconds = countDownTime - i
        // 天
        val day = seconds / 86400
        // 时
        val hours = (seconds - 86400 * day) / 3600
        // 分
        val min = (seconds - 86400 * day - 3600 * hours) / 60
        // 秒
        val sec = seconds - 86400 * day - 3600 * hours - 60 * min
        // Example: 90061 remaining seconds splits into 1 day, 1 hour, 1 minute and 1 second, which
        // shows as 01 : 01 : 01 : 01.
        val dayStr: String = if (day < 10) "0$day" else day.toString()
        val hoursStr: String = if (hours < 10) "0$hours" else hours.toString()
        val minStr: String = if (min < 10) "0$min" else min.toString()
        val secStr: String = if (sec < 10) "0$sec" else sec.toString()
        fragment.headBinding.tvTime.text = dayStr + " : " + hoursStr + " : " + minStr + " : " + secStr
    }
}
