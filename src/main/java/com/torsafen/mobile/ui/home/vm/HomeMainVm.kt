/*
 * Backs the home screen: fetches the header data and the guess-you-like list, and runs blacklist
 * checks, blacklist add and remove, and reports. Each method subscribes to one model call and
 * writes a success or failure Result into its own LiveData, so observers tell outcomes apart by
 * which field changed. Most requests are disposed at the matching fragment lifecycle event, while
 * the report lives until the fragment's view is destroyed. The methods share no state and can be
 * called in any order.
 */
package com.torsafen.mobile.ui.home.vm

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.torsafen.core.bean.HomeTalkInfo
import com.torsafen.core.home.InBlack
import com.torsafen.core.im.model.LiveIMModel
import com.torsafen.core.user.IUserCore
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.coremanager.IAuthCore
import com.torsafen.mobile.base.vm.BaseViewModel
import com.torsafen.mobile.model.home.HomeModel
import com.torsafen.mobile.ui.home.fragment.YYHomeInfo
import com.torsafen.mobile.ui.room.model.NewRoomModel
import com.trello.rxlifecycle4.LifecycleProvider
import com.trello.rxlifecycle4.android.FragmentEvent

class HomeMainVm : BaseViewModel() {
    val homeHeadData = MutableLiveData<Result<HomeTalkInfo>>()
    /**
     * Carries only the response's data field, not the whole response.
     */
    val blackListData = MutableLiveData<Result<InBlack>>()
    /**
     * The add, remove and report results are stored untyped as Any, so observers only learn
     * success or failure.
     */
    val addBlackData = MutableLiveData<Result<Any>>()
    val removeBlackData = MutableLiveData<Result<Any>>()
    val reportData = MutableLiveData<Result<Any>>()
    val guessLikeListData = MutableLiveData<Result<List<YYHomeInfo>>>()
    @SuppressLint("CheckResult")
    fun getHomeHead(pageNum: String, provider: LifecycleProvider<FragmentEvent>) {
        HomeModel.getHomeHeadV2("3", pageNum)
            .compose(provider.bindToLifecycle()).subscribe({
                homeHeadData.value = Result.success(it)
            }, {
                homeHeadData.value = Result.failure(it)
            })
    }

    @SuppressLint("CheckResult")
    fun checkUserBlacklist(
        uid: String, provider: LifecycleProvider<FragmentEvent>
    ) {
        LiveIMModel.checkUserBlacklist(uid).compose(provider.bindToLifecycle()).subscribe({
            blackListData.value = Result.success(it.data)
        }, {
            blackListData.value = Result.failure(it)
        })
    }

    @SuppressLint("CheckResult")
    fun addUserBlackList(
        tgUid: String, provider: LifecycleProvider<FragmentEvent>
    ) {
        NewRoomModel.addUserBlackList(tgUid).compose(provider.bindToLifecycle()).subscribe({
            addBlackData.value = Result.success(it)
        }, {
            addBlackData.value = Result.failure(it)
        })
    }

    @SuppressLint("CheckResult")
    fun removeUserBlackList(
        tgUid: String, provider: LifecycleProvider<FragmentEvent>
    ) {
        NewRoomModel.removeUserBlacklist(tgUid).compose(provider.bindToLifecycle()).subscribe({
            removeBlackData.value = Result.success(it)
        }, {
            removeBlackData.value = Result.failure(it)
        })
    }

    @SuppressLint("CheckResult")
    fun report(
        type: Int, targetUid: String, reportType: Int, provider: LifecycleProvider<FragmentEvent>
    ) {
        // The phone falls back to an empty string when there is no cached login user or it has no
        // phone.
        val infoCache = CoreManager.getCore(IUserCore::class.java)
            .cacheLoginUserInfo
        // reportType is sent before type, both as strings; for example, type 1 with reportType 2
        // sends "2" then "1", followed by the phone, the current uid and targetUid.
        NewRoomModel.commitReport(reportType.toString(),
            type.toString(),
            infoCache?.phone?:"",
            CoreManager.getCore(IAuthCore::class.java).currentUid.toString(),
            targetUid).compose(provider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe({
                reportData.value = Result.success(it)
            }, {
                reportData.value = Result.failure(it)
            })
    }

    @SuppressLint("CheckResult")
    fun guessLikeList(provider: LifecycleProvider<FragmentEvent>) {
        HomeModel.getHomeGuessList().compose(provider.bindToLifecycle()).subscribe({
            // An empty response publishes nothing, so observers get no callback and keep the
            // previous value.
            if (it.isEmpty()) return@subscribe
            val roomList = ArrayList<YYHomeInfo>()
            for (i in it.indices) {
                val homeInfo = YYHomeInfo()
                homeInfo.setHomeRecommendRoom(it[i])
                // 猜你喜欢条目类型
                homeInfo.setItemType(4)
                roomList.add(homeInfo)
            }
            guessLikeListData.value = Result.success(roomList)
        }, {
            guessLikeListData.value = Result.failure(it)
        })
    }
}
