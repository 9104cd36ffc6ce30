/*
 * Connects a fragment's moment, topic, blacklist, praise, delete and report actions to server
 * calls, and exposes each outcome through a LiveData holding a Kotlin Result. Every method follows
 * the same path: it starts a reactive request from MomentModel, LiveIMModel or NewRoomModel, then
 * ties it to the caller's lifecycle so it ends at DESTROY_VIEW. It then assigns success or failure
 * to one LiveData. The fragment passes its own LifecycleProvider on each call and observes the
 * matching field.
 */
package com.torsafen.mobile.ui.dynamic.vm

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.torsafen.core.find.ZoneInfo
import com.torsafen.core.find.ZoneListInfo
import com.torsafen.core.im.model.LiveIMModel
import com.torsafen.core.user.IUserCore
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.mobile.base.vm.BaseViewModel
import com.torsafen.mobile.model.dynamic.MomentModel
import com.torsafen.mobile.ui.room.model.NewRoomModel
import com.trello.rxlifecycle4.LifecycleProvider
import com.trello.rxlifecycle4.android.FragmentEvent

class DynamicVm: BaseViewModel() {
    /**
     * Filled by both getTopicList and getUidZoneList, so an observer cannot tell which request
     * produced the latest value.
     */
    val listData = MutableLiveData<Result<List<ZoneInfo>>>()
    val dynamicListData = MutableLiveData<Result<ZoneListInfo>>()
    val inBlackListData = MutableLiveData<Result<Boolean>>()
    val blackListOperateData = MutableLiveData<Result<Boolean>>()
    val praiseData = MutableLiveData<Result<Int>>()
    val deleteMomentData = MutableLiveData<Result<Int>>()
    /**
     * Shared by reportUser and reportDynamic, so either report's outcome lands here.
     */
    val reportData = MutableLiveData<Result<Any>>()

    /**
     * The Disposable returned by subscribe is discarded, which is why CheckResult is suppressed.
     * The request's lifetime is governed only by bindUntilEvent, which stops delivery once the
     * fragment's view is destroyed. The same pattern repeats in every method below.
     */
    @SuppressLint("CheckResult")
    fun getTopicList(pageNum: Int, topicId : Int, dataType: Int, provider: LifecycleProvider<FragmentEvent>) {
        // The topic id and data type are sent as strings, while the page number stays an Int.
        MomentModel.getTopicDetails(topicId.toString(), dataType.toString(), pageNum)
            .compose(provider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe({
                listData.value = Result.success(it)
            }, {
                listData.value = Result.failure(it)
            })
    }

    @SuppressLint("CheckResult")
    fun getUidZoneList(pageNum: Int, queryUid : Long, provider: LifecycleProvider<FragmentEvent>){
        MomentModel.getUidZoneList(queryUid.toString(), pageNum)
            .compose(provider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe({
                listData.value = Result.success(it)
            }, {
                listData.value = Result.failure(it)
            })
    }

    @SuppressLint("CheckResult")
    fun dynamicListRequest(pageStart: Int, dataType : Int, provider: LifecycleProvider<FragmentEvent>){
        MomentModel.getZoneList(dataType.toString(), pageStart)
            .compose(provider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe({
                dynamicListData.value = Result.success(it)
            }, {
                dynamicListData.value = Result.failure(it)
            })
    }

    @SuppressLint("CheckResult")
    fun inBlackListRequest(tgUid : Long, provider: LifecycleProvider<FragmentEvent>){
        LiveIMModel.checkUserBlacklist(tgUid.toString())
            .compose(provider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe({
                // Only the isInBlacklist flag is kept, and the rest of the response is dropped.
                inBlackListData.value = Result.success(it.data.isInBlacklist)
            }, {
                inBlackListData.value = Result.failure(it)
            })
    }

    @SuppressLint("CheckResult")
    fun addBlackListOperate(add: Boolean, uid: Long, provider: LifecycleProvider<FragmentEvent>){
        (if (add){
            NewRoomModel.addUserBlackList(uid.toString())
        }else{
            NewRoomModel.removeUserBlacklist(uid.toString())
        })
            .compose(provider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe({
                // Emits the requested operation instead of the response, so true means the user
                // was added and false means removed.
                blackListOperateData.value = Result.success(add)
            }, {
                blackListOperateData.value = Result.failure(it)
            })
    }

    @SuppressLint("CheckResult")
    fun praiseOrCancel(momentsId: String, position: Int,  provider: LifecycleProvider<FragmentEvent>) {
        MomentModel.praiseOrCancel(momentsId)
            .compose(provider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe({
                // Echoes the caller's list position rather than the server result, so the observer
                // can refresh that row.
                praiseData.value = Result.success(position)
            }, {
                praiseData.value = Result.failure(it)
            })
    }

    @SuppressLint("CheckResult")
    fun deleteMoment(momentsId: String,position: Int, provider: LifecycleProvider<FragmentEvent>){
        MomentModel.deleteReviewMoments(momentsId)
            .compose(provider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe({
                // As with praise, the position lets the observer remove the matching item.
                deleteMomentData.value = Result.success(position)
            }, {
                deleteMomentData.value = Result.failure(it)
            })
    }

    @SuppressLint("CheckResult")
    fun reportUser(type: Int, targetUid: Long, reportType: Int, provider: LifecycleProvider<FragmentEvent>) {
        val userInfo = CoreManager.getCore(
            IUserCore::class.java
        ).cacheLoginUserInfo
        // If no login user is cached, the phone becomes "" and the uid becomes 0, so "0" is sent
        // as the reporter id.
        val phoneNo = userInfo?.phone ?: ""
        val loginUid = userInfo?.uid ?: 0L
        NewRoomModel.commitReport(reportType.toString(), type.toString(), phoneNo,loginUid.toString(),targetUid.toString())
            .compose(provider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe({
                reportData.value = Result.success(it)
            }, {
                reportData.value = Result.failure(it)
            })
    }

    @SuppressLint("CheckResult")
    fun reportDynamic(type:Int,commentId:Long,momentsId:Long, reason:String,provider: LifecycleProvider<FragmentEvent>){
        // Arguments are passed in a different order from the parameters: comment id, moments id,
        // type, then reason.
        MomentModel.reportFindUrl(commentId.toString(), momentsId.toString(), type.toString(),reason)
            .compose(provider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe({
                reportData.value = Result.success(it)
            }, {
                reportData.value = Result.failure(it)
            })
    }
}
