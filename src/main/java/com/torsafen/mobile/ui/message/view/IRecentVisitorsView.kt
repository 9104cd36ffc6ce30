/*
 * These are the callbacks a view implements to receive one page of visit records, or the error
 * message from a failed load.
 */
package com.torsafen.mobile.ui.message.view

import com.torsafen.core.user.bean.VisitInfo
import com.torsafen.framework.base.IMvpBaseView

interface IRecentVisitorsView : IMvpBaseView
{
    fun getUserVisitRecordListSuccess(page: Int, list: List<VisitInfo>)

    fun getUserVisitRecordListFail(error: String?)
}
