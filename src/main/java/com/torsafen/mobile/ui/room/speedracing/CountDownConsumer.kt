/*
 * Handles each countdown tick: it turns the tick count into the seconds left, shows that in the
 * activity's countdown text, and on reaching zero disables the betting views and shows the wait
 * view.
 */
package com.torsafen.mobile.ui.room.speedracing

import com.torsafen.core.R
import com.torsafen.framework.utils.DebugLogger
import io.reactivex.rxjava3.functions.Consumer

/**
 * 下注倒计时，倒计时结束时禁用下注并显示等待
 */
class CountDownConsumer(private val countDownTime: Long, private val activity: SpeedRacingActivity) : Consumer<Long> {
    override fun accept(it: Long) {
        // With countDownTime 10, tick 0 gives 9 and tick 9 gives 0, which triggers the zero
        // branch.
        val downTime = countDownTime - it - 1
        DebugLogger.e("SocketIOManager", "countDownTime:$countDownTime   it$it   downTime:$downTime")
        activity.binding.tvCountDownContent.text =
            activity.getString(R.string.countdown_str, "$downTime")
        if (downTime == 0L) {
            activity.viewsEnable(false)
            activity.showWaitView(true)
        }
    }
}
