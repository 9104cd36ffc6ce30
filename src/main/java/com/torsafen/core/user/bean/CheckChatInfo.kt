/*
 * Carries one integer chat permission value, defaulting to zero.
 */
package com.torsafen.core.user.bean

data class CheckChatInfo(
    //私聊权限
    val chatPermission: Int = 0
)
