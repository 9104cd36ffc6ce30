/*
 * Loads one page of ferris wheel round records through FerrisWheelModel and reports the outcome to
 * the attached IFerrisWheelAllResult view. The request is bound to the presenter's DESTROY event.
 * A non-success ServiceResult and a stream error both end in the same fail callback, with their
 * message.
 */
package com.torsafen.mobile.ui.room.ferriswheel.presenter

import android.annotation.SuppressLint
import com.torsafen.framework.base.PresenterEvent
import com.torsafen.mobile.presenter.BaseMvpPresenter
import com.torsafen.mobile.ui.room.ferriswheel.model.FerrisWheelModel
import com.torsafen.mobile.ui.room.ferriswheel.view.IFerrisWheelAllResult
import io.reactivex.rxjava3.functions.Consumer

class FerrisWheelAllResultPresenter : BaseMvpPresenter<IFerrisWheelAllResult>() {

    @SuppressLint("CheckResult")
    fun getAllResultList(page: Int) {
        FerrisWheelModel.getFerrisWheelRoundRecord(page)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(Consumer {
                    if (it.isSuccess) {
                        // The requested page number is handed back with the data, which the view
                        // must accept as nullable.
                        mvpView?.getAllResultListSuccess(page, it.data)
                    } else {
                        mvpView?.getAllResultListFail(it.message)
                    }
                }, Consumer {
                    // Errors from the Single arrive here, and the safe call skips the callback
                    // when no view is attached.
                    mvpView?.getAllResultListFail(it.message)
                })
    }
}
