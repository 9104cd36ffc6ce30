/*
 * Holds two WeChat service identifiers as an immutable value pair.
 */
package com.torsafen.core.room.bean

data class WeChatInfo(
        val weChatCustomServiceID: String,
        val weChatOpenServiceID: String)
