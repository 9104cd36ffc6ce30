/*
 * Describes one user's level-up, with level type, level and animation URLs; java.io Serializable.
 */
package com.torsafen.core.im.custom.bean

import java.io.Serializable

data class UpgradeInfo(
        val uid: Long = 0,
        val erbanNo: Long = 0,
        val roomUid: Long = 0,
        val nick: String? = "",
        val avatar: String? = "",
        val levelType: Int? = 0,//1财富 2魅力
        val level: Int? = 0,
        var levelUpgradeVapUrl: String? = "",
        val levelPicUrl: String? = "",
        var isPAGView: Boolean? = false//是否是pag动画
) : Serializable {
    /**
     * False for null, 1 or any value other than 2.
     */
    fun isCharmType() = levelType == 2
}
