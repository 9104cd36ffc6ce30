/*
 * Declares three single-shot requests, and each Single carries the payload itself rather than a
 * ServiceResult. DynamicModel is the implementation shown.
 */
package com.torsafen.mobile.model.dynamic

import com.torsafen.core.gift.GiftBannerInfo
import io.reactivex.rxjava3.core.Single

interface IDynamicModel {

    /**
     * 获取被打招呼人的问候语
     */
    fun newUserGreeting(targetUid: String): Single<String>

    /**
     * 获取王者标识
     */
    fun getKing(): Single<GiftBannerInfo>


    /**
     * 表白墙
     */
    fun getWall(pageNum: Int): Single<List<GiftBannerInfo>>
}
