/*
 * Shows the current user's spin wheel records for the room they are in, as a centered dialog. Each
 * show() and each pull-to-refresh calls getUserLotteryRecord, which reads the room id from
 * AvRoomDataManager, fetches the records through SpinWheelModel and gives them to the adapter. The
 * refresh layout's spinner is stopped on every path.
 */
package com.torsafen.mobile.ui.room.spinwheel.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.torsafen.core.manager.AvRoomDataManager
import com.torsafen.framework.net.rxnet.utils.RxHelper
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.mobile.R
import com.torsafen.mobile.databinding.DialogSpinWheelHistoryBinding
import com.torsafen.mobile.ui.room.spinwheel.adapter.SpinWheelHistoryAdapter
import com.torsafen.mobile.ui.room.spinwheel.model.SpinWheelModel

class SpinWheelHistoryDialog(context: Context) : AppCompatDialog(context), View.OnClickListener {

    /**
     * Inflated on first access, which happens in init through setContentView, so every later use
     * sees that same view tree.
     */
    private val binding by lazy { DialogSpinWheelHistoryBinding.inflate(layoutInflater) }
    private var mAdapter = SpinWheelHistoryAdapter()

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // Transparent background, full width, content height, centered, dim 0.4 and no decor
        // padding, so the layout's own background images set the dialog's look.
        window?.run {
            setBackgroundDrawable(ColorDrawable(0))
            val lp = attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            lp.dimAmount = 0.4f
            attributes = lp
            decorView.setPaddingRelative(0, 0, 0, 0)
        }

        binding.imgTopBg.drawable?.setAutoMirrored(true)
        binding.imgBg.drawable?.setAutoMirrored(true)
        binding.viewClose.setOnClickListener(this)

        mAdapter.setEmptyView(R.layout.empty_view)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter
        // Load-more is off, so pulling down is the only way inside the dialog to refetch.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener { getUserLotteryRecord() }
    }

    override fun show() {
        super.show()

        getUserLotteryRecord()
    }

    @SuppressLint("CheckResult")
    private fun getUserLotteryRecord() {
        val roomInfo = AvRoomDataManager.get().roomInfo
        val roomId = roomInfo?.roomId ?: 0L
        // With no room, or a null room id turned into 0, nothing is fetched, but finishRefresh
        // still runs so that a pull-to-refresh spinner does not stay on screen.
        if (roomId <= 0) {
            binding.smartRefreshLayout.finishRefresh()
            return
        }

        // The request is bound to the dialog's context through RxHelper. A non-success response or
        // an error only shows its message as a toast and leaves the current list as it is.
        SpinWheelModel.getUserLotteryRecord(roomId)
            .compose(RxHelper.bindContext(context))
            .subscribe({
                binding.smartRefreshLayout.finishRefresh()
                if (it.isSuccess) {
                    mAdapter.setList(it.data)
                } else SingleToastUtil.showToast(it.message)
            }, {
                binding.smartRefreshLayout.finishRefresh()
                SingleToastUtil.showToast(it.message)
                it.printStackTrace()
            })
    }

    override fun onClick(v: View?) {
        if (v == binding.viewClose) dismiss()
    }
}
