/*
 * Dialog OK handler that opens GooglePayActivity from the spin wheel activity it holds when the
 * user confirms.
 */
package com.torsafen.mobile.ui.room.spinwheel.activity

import com.torsafen.mobile.ui.common.widget.dialog.DialogManager
import com.torsafen.mobile.ui.me.pay.GooglePayActivity

class SpinWheelInputCoinOkListener(private val activity: SpinWheelActivity) :
    DialogManager.AbsOkDialogListener() {
    override fun onOk() {
        GooglePayActivity.start(activity)
    }
}
