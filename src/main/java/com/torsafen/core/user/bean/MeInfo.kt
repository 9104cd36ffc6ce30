package com.torsafen.core.user.bean

/**
 * 我的页面菜单项: itemType identifies the entry, tips is the optional right-hand text.
 */
class MeInfo(
    val itemType: Int,
    val resDrawable: Int,
    val title: String?,
    val tips: String? = null,
)
