/*
 * View callbacks reporting whether a scan succeeded or failed with an error.
 */
package com.torsafen.mobile.ui.me.view

import com.torsafen.framework.base.IMvpBaseView

interface IMine : IMvpBaseView {

    fun onScanSuccess()

    fun onScanFail(error: String?)
}
