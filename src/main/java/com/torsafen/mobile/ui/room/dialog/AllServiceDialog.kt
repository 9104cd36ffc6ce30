/*
 * Base for the transparent announcement dialogs: onCreate runs the subclass hook init only while
 * the host activity is still alive, and dismiss(showed) reports to onDialogDismissListener before
 * closing.
 */
package com.torsafen.mobile.ui.room.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatDialog
import com.torsafen.core.R

abstract class AllServiceDialog(
    context: Context,
    style: Int = R.style.TransparentDialog
) : AppCompatDialog(context, style) {
    private var dismissed: Boolean = false
    var onDialogDismissListener: OnDialogDismissListener? = null
    val dismissRunnable: () -> Unit = { dismiss(true) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            if (it is Activity) {
                // If the dialog's context is an activity that is finishing or destroyed, the
                // dialog closes with showed = false and init never runs.
                if (it.isDestroyed || it.isFinishing) {
                    dismiss(false)
                    return
                }
            }
        }
        init()
    }

    abstract fun init()


    fun dismiss(showed: Boolean) {
        Handler(Looper.getMainLooper())
            .removeCallbacks(dismissRunnable)
        if (dismissed) {
            return
        }

        onDialogDismissListener?.onCall(showed)
        dismiss()
    }

    /**
     * Exceptions from the platform dismiss are printed instead of thrown.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface OnDialogDismissListener {
        fun onCall(showed: Boolean)
    }
}
