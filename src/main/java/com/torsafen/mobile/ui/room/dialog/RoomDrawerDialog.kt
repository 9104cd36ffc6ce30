/*
 * Shows a full-screen overlay with minimize and exit actions for the room, reporting the choice to
 * a RoomDrawerDialogListener before closing. Click handling is wired in init, while the window
 * layout is applied in onCreate when the dialog is first created.
 */
package com.torsafen.mobile.ui.room.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatDialog

import com.torsafen.mobile.databinding.DialogRoomDrawerBinding

class RoomDrawerDialog(context: Context) : AppCompatDialog(context, 2131952878), View.OnClickListener {
    private val binding = DialogRoomDrawerBinding.inflate(layoutInflater)
    private var listener:RoomDrawerDialogListener ?= null
    init {
        setContentView(binding.root)
        binding.viewMinimize.setOnClickListener(this)
        binding.viewExit.setOnClickListener(this)
        binding.clRoot.setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        window?.apply {
            attributes.gravity = Gravity.CENTER
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            // These flags, together with the transparent status bar, let the content lay out under
            // the status bar so it fills the whole screen.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    )
        }
    }

    fun setRoomDrawerDialogListener(listener: RoomDrawerDialogListener){
        this.listener = listener
    }

    /**
     * The listener is called before dismiss, so it runs while the overlay is still showing. A tap
     * on the root area, or on any other view routed here, only closes the overlay.
     */
    override fun onClick(v: View?) {
        if (v == binding.viewMinimize){
            listener?.onMinimize()
            dismiss()
        }else if (v == binding.viewExit){
            listener?.onExit()
            dismiss()
        }else{
            dismiss()
        }
    }

    interface RoomDrawerDialogListener{
        fun onMinimize()
        fun onExit()
    }

    /**
     * Any exception from the base dismiss is swallowed without logging.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {

        }
    }
}
