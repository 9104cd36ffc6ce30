/*
 * Loads one page of hot rooms for a tag and publishes the outcome as a Result in LiveData for the
 * fragment to observe. The request is bound to the fragment lifecycle, so it is disposed at the
 * matching lifecycle event.
 */
package com.torsafen.mobile.ui.home.vm

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.torsafen.core.bean.HomeHotRoom
import com.torsafen.mobile.base.vm.BaseViewModel
import com.torsafen.mobile.model.home.HomeModel
import com.trello.rxlifecycle4.LifecycleProvider
import com.trello.rxlifecycle4.android.FragmentEvent

class HomeMainItemVm : BaseViewModel() {
    /**
     * Holds the latest page's outcome; a failure carries the throwable instead of a list.
     */
    val itemData = MutableLiveData<Result<List<HomeHotRoom>>>()

    @SuppressLint("CheckResult")
    fun requestHomeHot(
        tagId: String, pageNum: String, provider: LifecycleProvider<FragmentEvent>
    ) {
        // Sends a fixed "3" with the tag and page number; the response's roomList becomes the
        // success value.
        HomeModel.homeBodyByTag(tagId, "3", pageNum)
            .compose(provider.bindToLifecycle()).subscribe({
                itemData.value = Result.success(it.roomList)
            }, {
                itemData.value = Result.failure(it)
            })
    }
}
