/*
 * Wraps the user-profile requests (blacklist add, remove and check, reporting, profile fetch, room
 * presence) in a view model that fragments observe. Each request method takes the calling
 * fragment's lifecycle provider so the Rx stream stops with that fragment, and most of them
 * publish the outcome into their own MutableLiveData field. Failures are mostly passed as a
 * message to the inherited toastData rather than to the per-request field.
 */
package com.torsafen.mobile.ui.me.user.vm

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.torsafen.core.im.user.UserIMModel
import com.torsafen.core.user.IUserCore
import com.torsafen.core.user.bean.UserInfo
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.mobile.base.vm.BaseViewModel
import com.torsafen.mobile.model.user.UserModel
import com.torsafen.mobile.ui.room.model.NewRoomModel
import com.trello.rxlifecycle4.LifecycleProvider
import com.trello.rxlifecycle4.android.FragmentEvent

class UserInfoVm : BaseViewModel() {
    /**
     * The blacklist and report fields hold a Kotlin Result wrapping whatever the server stream
     * emitted; they are typed Any, so observers must cast.
     */
    val addBlackListData = MutableLiveData<Any>()
    val removeBlackListByIdData = MutableLiveData<Any>()
    val reportData = MutableLiveData<Any>()
    /**
     * Holds success(true or false) or failure(throwable), so an observer can tell a failed check
     * apart from a user who is simply not blacklisted.
     */
    val inBlackListData = MutableLiveData<Result<Boolean>>()
    val userInfoData = MutableLiveData<UserInfo>()
    /**
     * Holds the uid of the room the user is in, or 0 when they are not in a valid room or the
     * lookup failed.
     */
    val roomUidData = MutableLiveData<Long>()

    @SuppressLint("CheckResult")
    fun addBlackListByUid(tgUid:String, provider: LifecycleProvider<FragmentEvent>) {
        // bindToLifecycle ends the stream at the lifecycle event opposite to the one current at
        // subscription time.
        NewRoomModel.addUserBlackList(tgUid)
            .compose(provider.bindToLifecycle())
            .subscribe( {
                this.addBlackListData.value = Result.success(it)
            }) {
                SingleToastUtil.showToast(it.message)
                it.printStackTrace()
            }
    }

    @SuppressLint("CheckResult")
    fun removeBlacklistByUid(tgUid: String, provider: LifecycleProvider<FragmentEvent>) {
        NewRoomModel.removeUserBlacklist(tgUid)
            .compose(provider.bindToLifecycle())
            .subscribe( {
                this.removeBlackListByIdData.value = Result.success(it)
            }) {
                this.toastData.value = it.message
                it.printStackTrace()
            }

    }

    @SuppressLint("CheckResult")
    fun commitReport(type: Int, targetUid: Long,reportType: Int, provider: LifecycleProvider<FragmentEvent>) {
        // The reporter's identity comes from the cached login; with no cached user, an empty phone
        // and uid 0 are sent.
        val user = CoreManager.getCore(IUserCore::class.java).getCacheLoginUserInfo()
        val phone = user?.phone ?: ""
        val uid = user?.uid ?: 0L
        NewRoomModel.commitReport(reportType.toString(), type.toString(), phone, uid.toString(), targetUid.toString())
            .compose(provider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe({ reportData.value = Result.success(it)
            }) {
                this.toastData.value = it.message
                it.printStackTrace()
            }
    }

    @SuppressLint("CheckResult")
    fun inBlackListRequest(tgUid: Long, provider: LifecycleProvider<FragmentEvent>) {
        UserIMModel.checkUserBlacklist(tgUid.toString()).compose(provider.bindToLifecycle())
            .subscribe({
                // A response that is not successful, or that has null data, leaves the LiveData
                // unchanged, so observers receive nothing.
                if (it.isSuccess) {
                    if (it.data !=null) {
                        this.inBlackListData.value = Result.success(it.data!!.isInBlacklist())
                    }
                }
            }){
                this.inBlackListData.value = Result.failure(it)
            }
    }

    @SuppressLint("CheckResult")
    fun requestUserInfo(queryUid:Long,provider: LifecycleProvider<FragmentEvent>){
        UserModel.getUserInfo(queryUid.toString()).compose(provider.bindToLifecycle())
            .subscribe ({
                if(it.isSuccess){
                    if(it.data!=null){
                        this.userInfoData.value = it.data
                    }
                }
            }){
                this.toastData.value = it.message
                it.printStackTrace()
        }
    }

    fun bosomFriendsCloseValue(userId:Long,provider:LifecycleProvider<FragmentEvent>){
        // Fire-and-forget: nothing observes the result.
        UserModel.addClosBosomFriend(userId.toString()).compose(provider.bindToLifecycle())
            .subscribe()
    }

    //用户是否在房间
    @SuppressLint("CheckResult")
    fun onlineCheck(userId:Long, provider: LifecycleProvider<FragmentEvent>){
        NewRoomModel.getUserRoomInfo(userId.toString()).compose(provider.bindToLifecycle())
            .subscribe({
                if (it.isSuccess){
                    if(it.data!=null){
                        // For example, valid room data with uid 123 posts 123, and data with
                        // isValid false posts 0.
                        this.roomUidData.value = if (it.data!!.isValid) it.data!!.uid else 0
                    }
                }
            }){
                // Errors also post 0, so observers see the same value as for "not in a room".
                this.roomUidData.value = 0
                it.printStackTrace()
            }

    }

}
