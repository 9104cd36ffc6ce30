/*
 * View contract taking a non-null string list or an error message.
 */
package com.torsafen.mobile.ui.dynamic.view

import com.torsafen.framework.base.IMvpBaseView

interface IFamilyView: IMvpBaseView {
    fun loadDataSuccess(list: List<String>)
    fun loadDataFail(error: String?)
}
