/*
 * Callbacks a CP link history view implements; page carries the requested page number back, and
 * the list may be null.
 */
package com.torsafen.mobile.ui.cp.view

import com.torsafen.core.im.custom.bean.CPHistoryInfo
import com.torsafen.framework.base.IMvpBaseView

interface ICPLinkHistory : IMvpBaseView {

    fun getCPLinkHistoryListSuccess(page :Int, list: List<CPHistoryInfo>?)

    fun getCPLinkHistoryListFail(page: Int, error: String?)
}
