/*
 * Callbacks through which BillAllPresenter delivers a page of gold records or a failure message.
 */
package com.torsafen.mobile.ui.me.bills.view

import com.torsafen.core.bills.bean.AllGoldRecordInfo
import com.torsafen.framework.base.IMvpBaseView

interface IBillAll : IMvpBaseView {
    fun getAllGoldRecordSuccess(page: Int, list: List<AllGoldRecordInfo>?)
    fun getAllGoldRecordFail(error: String?)
}
