/*
 * Fetches one page of gold records, optionally limited by start and end times, and passes the
 * result to the attached IBillAll view as either a success list or an error message.
 */
package com.torsafen.mobile.ui.me.bills.presenter

import android.annotation.SuppressLint
import com.torsafen.core.bills.bean.AllGoldRecordInfo
import com.torsafen.framework.base.PresenterEvent
import com.torsafen.framework.net.ServiceResult
import com.torsafen.mobile.presenter.BaseMvpPresenter
import com.torsafen.mobile.ui.me.bills.view.IBillAll
import com.torsafen.mobile.ui.room.model.UserGiftRecordModel
import io.reactivex.rxjava3.functions.Consumer

class BillAllPresenter : BaseMvpPresenter<IBillAll>() {

    @SuppressLint("CheckResult")
    fun getAllGoldRecord(page: Int, startTime: String?, endTime: String?) {
        // The subscription is bound until PresenterEvent.DESTROY. mvpView is reached through ?.,
        // so a result that arrives when no view is attached is dropped.
        UserGiftRecordModel.getAllGoldRecord(page, startTime, endTime).compose(
            bindUntilEvent(
                PresenterEvent.DESTROY
            )
        )
            .subscribe({ listServiceResult: ServiceResult<MutableList<AllGoldRecordInfo>> ->
                if (listServiceResult.isSuccess) {
                    // The page number is passed back so the view knows which page the data belongs
                    // to. The data itself may be null.
                    mvpView?.getAllGoldRecordSuccess(page, listServiceResult.data)
                } else {
                    mvpView?.getAllGoldRecordFail(listServiceResult.message)
                }
            }) { throwable: Throwable ->
                mvpView?.getAllGoldRecordFail(
                    throwable.message
                )
            }
    }

}
