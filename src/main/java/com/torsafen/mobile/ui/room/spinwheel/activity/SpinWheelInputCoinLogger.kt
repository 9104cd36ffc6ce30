/*
 * Debug-logs each received string under the SocketIOManager tag with a user-wager prefix.
 */
package com.torsafen.mobile.ui.room.spinwheel.activity

import com.torsafen.framework.utils.DebugLogger

internal object SpinWheelInputCoinLogger : (String) -> Unit {
    override fun invoke(it: String) {
        DebugLogger.d("SocketIOManager", "lucky_seven_user_wager: $it")
    }
}
