/*
 * Pairs the user's own entry with the rank list; both start null and have private setters.
 */
package com.torsafen.core.speedracing

import androidx.annotation.Keep

@Keep
class SpeedRacingRankMainBean {

    /**
     * 个人信息
     */
    var my: SpeedRacingRankItemBean? = null
        private set

    /**
     * 排行数据
     */
    var rankList: List<SpeedRacingRankItemBean>? = null
        private set
}
