/*
 * Holds travel gift records as two nullable lists: the current user's, and other room members'.
 */
package com.torsafen.core.gift

import java.io.Serializable
import java.util.ArrayList

data class TravelInfo(
    /**
     * 当前登录用户可见的旅行记录列表
     */
    var commonGiftVOS: ArrayList<GiftRecordInfo>? = null,
    /**
     * 房间其他人的旅行记录
     */
    var additionalGiftVOS: ArrayList<GiftRecordInfo>? = null
) : Serializable
