package com.torsafen.core.find

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.torsafen.core.user.bean.UserInfo
import java.io.Serializable

/**
 * VIP账号
 */
data class VipListMultiItem(var userVOList: List<UserInfo> = emptyList(),
                            var vipType: Int = 0, var vipPicUrl: String = "", var vipMedalUrl: String = "", var staticPicUrl: String = "",
                            var vipDynamicPicUrl: String = "",
                            override var itemType: Int = 0) : MultiItemEntity, Serializable
