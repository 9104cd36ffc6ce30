/*
 * Shows the spin wheel winners ranking for the current room, plus a row with the viewer's own
 * rank. Both show() and pull-to-refresh call getWinList, which fetches the rank data through
 * SpinWheelModel, puts rankList into the adapter and fills the own-row views from data.my. Every
 * path stops the refresh spinner, including the one where there is no room id.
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
import com.torsafen.framework.utils.StringUtils
import com.torsafen.mobile.R
import com.torsafen.mobile.databinding.DialogSpinWheelWinListBinding
import com.torsafen.mobile.ui.room.spinwheel.adapter.SpinWheelWinListAdapter
import com.torsafen.mobile.ui.room.spinwheel.model.SpinWheelModel
import com.torsafen.mobile.utils.ImageLoadUtils

class SpinWheelWinListDialog(context: Context) : AppCompatDialog(context), View.OnClickListener {

    private val binding by lazy { DialogSpinWheelWinListBinding.inflate(layoutInflater) }
    private var mAdapter = SpinWheelWinListAdapter(false)

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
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

        // Auto-mirroring flips the two background drawables in right-to-left layouts.
        binding.imgTopBg.drawable?.setAutoMirrored(true)
        binding.imgBg.drawable?.setAutoMirrored(true)
        binding.viewClose.setOnClickListener(this)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.empty_view)
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener { getWinList() }
    }

    override fun show() {
        super.show()

        getWinList()
    }

    @SuppressLint("CheckResult")
    private fun getWinList() {
        val roomInfo = AvRoomDataManager.get().roomInfo
        val roomId = roomInfo?.roomId ?: 0L
        // A missing room, or a null id mapped to 0, skips the request but still ends any running
        // refresh.
        if (roomId <= 0) {
            binding.smartRefreshLayout.finishRefresh()
            return
        }

        // The request is bound to the dialog's context through RxHelper. A non-success response
        // only shows its message and keeps the current list and own row.
        SpinWheelModel.getWinRank(roomId)
            .compose(RxHelper.bindContext(context))
            .subscribe({
                binding.smartRefreshLayout.finishRefresh()
                if (it.isSuccess) {
                    val data = it.data
                    mAdapter.setList(data.rankList)

                    // When my is null, the own-row views keep whatever they showed before, whether
                    // from the layout or from an earlier load.
                    data.my?.run {
                        // Null fields fall back to 0 or to an empty nick, so a row whose seq is
                        // missing shows rank 0.
                        binding.tvRank.text = (this.seq ?: 0L).toString()
                        binding.tvNick.text = this.nick ?: ""
                        // The gold count is formatted by StringUtils.transformToW rather than
                        // shown raw.
                        binding.tvGold.text = StringUtils.transformToW(this.lotteryGoldNum ?: 0L)
                        ImageLoadUtils.loadImage(context, this.avatar, binding.imgAvatar)
                    }
                } else SingleToastUtil.showToast(it.message)
            }, {
                binding.smartRefreshLayout.finishRefresh()
                SingleToastUtil.showToast(it.message)
                it.printStackTrace()
            })
    }

    override fun onClick(v: View?) {
        // Only the close view is registered with this listener, so any other view is ignored.
        if (v == binding.viewClose) dismiss()
    }
}
