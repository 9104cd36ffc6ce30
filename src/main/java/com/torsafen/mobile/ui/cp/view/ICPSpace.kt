/*
 * Callbacks for a CP space view, covering the results of loading space info and of dissolving a CP
 * link.
 */
package com.torsafen.mobile.ui.cp.view

import com.torsafen.core.im.custom.bean.CPSpaceInfo
import com.torsafen.framework.base.IMvpBaseView

interface ICPSpace : IMvpBaseView {

    fun onCPSpaceInfoSuccess(info: CPSpaceInfo)

    fun onCPSpaceInfoFail(error : String?)

    fun onRelieveCPSuccess(maxCpLevel : Boolean)

    fun onRelieveCPFail(error : String?)
}
