/*
 * Callbacks a dress-mall presenter uses to report page loads, purchases and wear toggles to its
 * view, each with success and failure forms.
 */
package com.torsafen.mobile.ui.me.view

import com.torsafen.core.user.MallInfo
import com.torsafen.framework.base.IMvpBaseView

interface IDressMallView : IMvpBaseView {

    fun getMallListSuccess(pageNum: Int, list: List<MallInfo>?)

    fun getMallListFail(error: String?)

    fun onBuyProductSuccess()

    fun onBuyProductFail(error: String?, isNoBalance: Boolean)

    fun onWearSuccess(isUse: Boolean, position: Int)

    fun onWearFail(error: String?)

}
