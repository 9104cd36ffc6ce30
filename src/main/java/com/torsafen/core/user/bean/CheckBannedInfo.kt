/*
 * Four ban flags by scope, each false unless set.
 */
package com.torsafen.core.user.bean

data class CheckBannedInfo(
    val all: Boolean = false,
    val room: Boolean = false,
    val broadcast: Boolean = false,
    val chat: Boolean = false
)
