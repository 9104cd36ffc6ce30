/*
 * Pairs the current user's medal with a nullable list of medal details.
 */
package com.torsafen.core.user.bean

data class MedalDetail(

        /**
         * 获取当前用户勋章列表
         */
        val oneself: UserMedal = UserMedal(),

        /**
         * 勋章详细列表
         */
        val medalList: List<MedalInfo>? = emptyList()
)
