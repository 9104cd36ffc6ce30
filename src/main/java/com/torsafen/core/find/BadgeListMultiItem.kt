package com.torsafen.core.find

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.torsafen.core.user.bean.MedalInfo
import java.io.Serializable

/**
 * 我的页面的勋章的列表
 */
data class BadgeListMultiItem(var medalList:MutableList<MedalInfo> = ArrayList(), override var itemType: Int = 0):
    MultiItemEntity, Serializable
