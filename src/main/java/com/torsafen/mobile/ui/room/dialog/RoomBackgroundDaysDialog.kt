/*
 * Shows a bottom-anchored sheet that lists integer day options in a two-column grid, with the
 * entry at the given position preselected. Tapping an item reports its position and value to the
 * registered OnClickListener and then closes the sheet. Tapping outside or pressing back only
 * closes it.
 */
package com.torsafen.mobile.ui.room.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager

import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.GridLayoutManager

import com.torsafen.mobile.databinding.DialogRoomBackgroundDaysBinding
import com.torsafen.mobile.ui.room.adapter.RoomBackgroundDaysAdapter

class RoomBackgroundDaysDialog(context: Context, list: List<Int>?, position: Int) :
    AppCompatDialog(context) {

    private val binding = DialogRoomBackgroundDaysBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.BOTTOM
            params.dimAmount = 0.4f
            attributes = params
            decorView?.setPaddingRelative(0, 0, 0, 0)
        }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        val adapter = RoomBackgroundDaysAdapter()
        binding.recyclerView.adapter = adapter
        adapter.setSelectPosition(position)
        adapter.setList(list)
        // The lambda's position is the tapped index and shadows the constructor argument. The size
        // check skips the callback for an index past the data, but the sheet still closes.
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.data.size > position) {
                val info = adapter.data[position]
                mListener?.onSelectDays(position, info)
            }
            dismiss()
        }
    }


    /**
     * Set only through setClickListener and read when an item is tapped, so a listener registered
     * any time after construction is used. With none set, a tap just closes the sheet.
     */
    private var mListener: OnClickListener? = null
    fun setClickListener(listener: OnClickListener) {
        mListener = listener
    }

    interface OnClickListener {
        fun onSelectDays(position: Int, day: Int)
    }

    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
