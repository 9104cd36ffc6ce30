/*
 * Loads a user's profile and that user's bosom-friend list for a fragment, publishing each result
 * in its own LiveData. Failures go to toastData instead. The two requests are independent, so they
 * can be made in either order. Each one is bound to the given fragment lifecycle.
 */
package com.torsafen.mobile.ui.me.user.vm

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.torsafen.core.follow.FollowModel
import com.torsafen.core.user.bean.BosomFriendInfo
import com.torsafen.core.user.bean.UserInfo
import com.torsafen.mobile.base.vm.BaseViewModel
import com.torsafen.mobile.model.user.UserModel
import com.trello.rxlifecycle4.LifecycleProvider
import com.trello.rxlifecycle4.android.FragmentEvent

class UserDetailVm : BaseViewModel() {

    val userInfoData = MutableLiveData<UserInfo>()
    val bosomFriendsData = MutableLiveData<BosomFriendInfo>()

    @SuppressLint("CheckResult")
    fun requestUserInfo(queryUid: Long, provider: LifecycleProvider<FragmentEvent>) {
        UserModel.getUserInfo(queryUid.toString())
            .compose(provider.bindToLifecycle())
            .subscribe({
                // A response counts as usable only if it is successful and carries data. A
                // successful response with null data is therefore reported through toastData,
                // which may show a null message.
                if (it.isSuccess() && it.data != null) {
                    userInfoData.value = it.data
                } else {
                    toastData.value = it.message
                }
            }, {
                toastData.value = it.message
                it.printStackTrace()
            })

    }

    @SuppressLint("CheckResult")
    fun getBosomFriends(userId: Long, provider: LifecycleProvider<FragmentEvent>) {
        // Both the user id and the two extra arguments, "1" and "200", are passed as strings
        // because FollowModel.getBosomFriends takes string parameters.
        FollowModel.getBosomFriends(userId.toString(), "1", "200")
            .compose(provider.bindToLifecycle())
            .subscribe({
                if (it.isSuccess() && it.data != null) {
                    bosomFriendsData.value = it.data
                } else {
                    toastData.value = it.message
                }
            }, {
                // Errors are shown to the user and also printed, while bosomFriendsData keeps
                // whatever it held before.
                toastData.value = it.message
                it.printStackTrace()
            })
    }
}
