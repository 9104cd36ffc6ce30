/*
 * Fetches a user's glory info of a given type and publishes it in userGloryData. Any failure is
 * reported as a message in toastData. The request is bound to the supplied fragment lifecycle, so
 * its result is not delivered once that lifecycle ends.
 */
package com.torsafen.mobile.ui.me.user.vm

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.torsafen.core.user.bean.UserGloryInfo
import com.torsafen.mobile.base.vm.BaseViewModel
import com.torsafen.mobile.model.user.UserModel
import com.trello.rxlifecycle4.LifecycleProvider
import com.trello.rxlifecycle4.android.FragmentEvent

class GloryItemVm : BaseViewModel() {

    val userGloryData = MutableLiveData<UserGloryInfo>()

    @SuppressLint("CheckResult")
    fun getGlory(
        queryUid: Long,
        type: Int,
        provider: LifecycleProvider<FragmentEvent>
    ) {
        // The ids are converted to strings because UserModel.getGlory takes string arguments.
        UserModel.getGlory(queryUid.toString(), type.toString())
            .compose(provider.bindToLifecycle())
            .subscribe({
                // An unsuccessful response posts its message and returns early, so userGloryData
                // keeps its last value.
                if (!it.isSuccess()) {
                    toastData.value = it.message
                    return@subscribe
                }
                // Assigning .value needs the main thread, so the subscription must deliver results
                // there.
                userGloryData.value = it.data
            }, {
                toastData.value = it.message
            })
    }

}
