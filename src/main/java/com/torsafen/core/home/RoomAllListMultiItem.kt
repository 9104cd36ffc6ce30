/*
 * One row of a multi-type list; itemType selects the view, with roomInfo or bannerList holding its
 * data.
 */
package com.torsafen.core.home

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.torsafen.core.bean.HomeHotRoom
import java.io.Serializable

data class RoomAllListMultiItem(
    var roomInfo: HomeHotRoom? = null,
    var bannerList: List<BannerInfo>? = null,
    override var itemType: Int = 0
) :Serializable, MultiItemEntity
