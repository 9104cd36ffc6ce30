/*
 * Keeps one process-wide, in-memory list of banners: setBannerLis replaces its contents, clearList
 * empties it, and getCacheBannerList returns that same live list instance.
 */
package com.torsafen.core.manager

import com.torsafen.core.home.BannerInfo

object HomeBannerDataManager {

    private var mBannerList: MutableList<BannerInfo> = mutableListOf()

    fun clearList(){
        if (mBannerList.size > 0) {
            mBannerList.clear()
        }
    }

    fun setBannerLis(list: List<BannerInfo>?) {
        clearList();
        if (list != null && list.size > 0) {
            mBannerList.addAll(list)
        }
    }

    fun getCacheBannerList(): List<BannerInfo> {
        return mBannerList
    }
}
