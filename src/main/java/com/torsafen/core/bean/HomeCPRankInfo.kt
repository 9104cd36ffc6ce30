/*
 * Carries a mutable list of UserInfo entries for ranking, which stays null until assigned.
 */
package com.torsafen.core.bean

import com.torsafen.core.user.bean.UserInfo

data class HomeCPRankInfo(
    var rankList: List<UserInfo>? = null
)
