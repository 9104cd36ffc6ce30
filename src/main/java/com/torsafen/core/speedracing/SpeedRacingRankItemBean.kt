/*
 * Rank entry; only nick and lotteryGoldNum have public setters, the other four fields have private
 * ones.
 */
package com.torsafen.core.speedracing

import androidx.annotation.Keep

@Keep
class SpeedRacingRankItemBean {

    var avatar: String? = null
        private set
    var nick: String? = null
    var seq = 0
        private set
    var lotteryGoldNum: Long = 0
    var erbanNo: String? = null
        private set
    var uid: Long = 0
        private set
}
