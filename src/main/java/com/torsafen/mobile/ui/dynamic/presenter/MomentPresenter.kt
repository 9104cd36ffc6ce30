/*
 * Asks MomentModel for page 1 with 10 items of the given type, sent as a string, and hands the
 * ZoneListInfo to the IMoment view until DESTROY.
 */
package com.torsafen.mobile.ui.dynamic.presenter

import android.annotation.SuppressLint
import com.torsafen.framework.base.PresenterEvent
import com.torsafen.mobile.model.dynamic.MomentModel
import com.torsafen.mobile.presenter.BaseMvpPresenter
import com.torsafen.mobile.ui.dynamic.view.IMoment

class MomentPresenter :BaseMvpPresenter<IMoment>() {
    @SuppressLint("CheckResult")
    fun requestDynamicList(dataType: Int) {
        MomentModel.getZoneList(dataType.toString(), 1, 10)
            .compose(bindUntilEvent(PresenterEvent.DESTROY))
            .subscribe({
                mvpView?.requestDynamicListSuccess(it)
            }) {
                // Errors are only printed; the view gets no callback.
                it.printStackTrace()
            }
    }
}
