/*
 * Callbacks a view implements to receive one page of round records or a failure message.
 */
package com.torsafen.mobile.ui.room.ferriswheel.view

import com.torsafen.core.ferriswheel.FerrisWheelInfo
import com.torsafen.framework.base.IMvpBaseView

interface IFerrisWheelAllResult : IMvpBaseView {

    fun getAllResultListSuccess(page: Int, list: List<FerrisWheelInfo>?)

    fun getAllResultListFail(error: String?)
}
