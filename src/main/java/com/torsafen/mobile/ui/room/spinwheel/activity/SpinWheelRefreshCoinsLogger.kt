/*
 * Debug-logs each received string under the SocketIOManager tag with a refreshCoins prefix.
 */
package com.torsafen.mobile.ui.room.spinwheel.activity

import com.torsafen.framework.utils.DebugLogger

internal object SpinWheelRefreshCoinsLogger : (String) -> Unit{
    override fun invoke(it: String) {
        DebugLogger.d("SocketIOManager", "refreshCoins: $it")
    }
}
