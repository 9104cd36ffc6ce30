/*
 * Keeps an in-memory cache of gift lists in seven categories as fields of one Kotlin object, so
 * every caller shares the same state. Each category has a getter that hands out the live list and
 * a cache method that refills that same list in place, so a list fetched earlier shows later
 * refills. clearAllGiftList empties every category without replacing the list objects.
 */
package com.torsafen.core.gift.manager

import com.torsafen.core.gift.GiftInfo

object GiftDataManager {
    /**
     * Each field starts as an empty list and is reassigned only by its getter when null; cache and
     * clear calls change it in place.
     */
    private var backpackGiftList: MutableList<GiftInfo>? = mutableListOf()  //背包礼物
    private var normalGiftList: MutableList<GiftInfo>? = mutableListOf()  //普通礼物
    private var luckGiftList: MutableList<GiftInfo>? = mutableListOf() //幸运礼物
    private var vipGiftList: MutableList<GiftInfo>? = mutableListOf()  // vip礼物
    private var customizedGiftList: MutableList<GiftInfo>? = mutableListOf()  // 定制礼物
    private var cpGiftList: MutableList<GiftInfo>? = mutableListOf()  // cp礼物
    private var flagGiftList: MutableList<GiftInfo>? = mutableListOf()  // 小旗子礼物

    /**
     * Returns the cached list itself, not a copy, so a caller that adds or removes items changes
     * the cache for every other caller.
     */
    fun getBackpackGiftList(): MutableList<GiftInfo>? {
        if (backpackGiftList == null) {
            backpackGiftList = mutableListOf()
        }
        return backpackGiftList
    }

    /**
     * A null argument leaves the cached gifts as they were, and an empty list clears them; caching
     * [a, b] over [c] leaves exactly [a, b].
     */
    fun cacheBackpackGift(giftInfoList: List<GiftInfo>?) {
        if (giftInfoList != null) {
            // Clearing first makes this a replacement rather than an append and keeps the instance
            // that earlier getter calls returned.
            backpackGiftList?.clear()
            backpackGiftList?.addAll(giftInfoList)
        }
    }

    fun getNormalGiftList(): MutableList<GiftInfo>? {
        if (normalGiftList == null) {
            normalGiftList = mutableListOf()
        }
        return normalGiftList
    }

    fun cacheNormalGiftList(giftInfoList: List<GiftInfo>?) {
        if (giftInfoList != null) {
            normalGiftList?.clear()
            normalGiftList?.addAll(giftInfoList)
        }
    }

    fun getLuckGiftList(): MutableList<GiftInfo>? {
        if (luckGiftList == null) {
            luckGiftList = mutableListOf()
        }
        return luckGiftList
    }

    fun cacheLuckGiftList(giftInfoList: List<GiftInfo>?) {
        if (giftInfoList != null) {
            luckGiftList?.clear()
            luckGiftList?.addAll(giftInfoList)
        }
    }

    fun getCPGiftList(): MutableList<GiftInfo>? {
        if (cpGiftList == null) {
            cpGiftList = mutableListOf()
        }
        return cpGiftList
    }

    fun cacheCPGiftList(giftInfoList: List<GiftInfo>?) {
        if (giftInfoList != null) {
            cpGiftList?.clear()
            cpGiftList?.addAll(giftInfoList)
        }
    }

    fun getVIPGiftList(): MutableList<GiftInfo>? {
        if (vipGiftList == null) {
            vipGiftList = mutableListOf()
        }
        return vipGiftList
    }

    fun cacheVIPGiftList(giftInfoList: List<GiftInfo>?) {
        if (giftInfoList != null) {
            vipGiftList?.clear()
            vipGiftList?.addAll(giftInfoList)
        }
    }

    fun getCustomizedGiftList(): MutableList<GiftInfo>? {
        if (customizedGiftList == null) {
            customizedGiftList = mutableListOf()
        }
        return customizedGiftList
    }

    fun cacheCustomizedGiftList(giftInfoList: List<GiftInfo>?) {
        if (giftInfoList != null) {
            customizedGiftList?.clear()
            customizedGiftList?.addAll(giftInfoList)
        }
    }

    fun getFlagGiftList(): MutableList<GiftInfo>? {
        if (flagGiftList == null) {
            flagGiftList = mutableListOf()
        }
        return flagGiftList
    }

    fun cacheFlagGiftList(giftInfoList: List<GiftInfo>?) {
        if (giftInfoList != null) {
            flagGiftList?.clear()
            flagGiftList?.addAll(giftInfoList)
        }
    }


    /**
     * Keeps each list object, so lists already handed out by the getters become empty.
     */
    fun clearAllGiftList() {
        luckGiftList?.clear()
        normalGiftList?.clear()
        vipGiftList?.clear()
        backpackGiftList?.clear()
        customizedGiftList?.clear()
        flagGiftList?.clear()
        cpGiftList?.clear()
    }
}
