/*
 * Shows a full-width dialog at the bottom of the screen that lists the user rank returned by
 * GiftModel.getStarTrekUserRank. onCreateView inflates the binding and styles the dialog window.
 * onViewCreated then builds the adapter and starts the first fetch, and pull-to-refresh reruns the
 * same fetch. Each result replaces the whole list, so the dialog keeps no paging state.
 */
package com.torsafen.mobile.ui.room.assistance

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.torsafen.core.gift.model.GiftModel
import com.torsafen.mobile.base.fragment.BaseDialogFragment
import com.torsafen.mobile.databinding.DialogRoomTravelRankBinding
import com.torsafen.mobile.ui.room.assistance.adapter.RoomTravelRankAdapter

class RoomTravelRankDialog : BaseDialogFragment() {

    private lateinit var mBinding: DialogRoomTravelRankBinding
    private lateinit var mRoomTravelRankAdapter: RoomTravelRankAdapter

    fun show(fragmentManager: FragmentManager?) {
        showDialog(fragmentManager, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = DialogRoomTravelRankBinding.inflate(inflater, container, false)
        // DialogFragment creates its Dialog before onCreateView, so the window can be styled here;
        // the ?. calls just skip styling when no dialog exists.
        val window = dialog?.window
        // A fully transparent window background lets the layout's own background and shape show
        // through.
        window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        window?.decorView?.setPaddingRelative(0, 0, 0, 0)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(2131952855)
        // A dim amount of zero leaves the screen behind the dialog undimmed.
        window?.attributes?.dimAmount = 0f
        isCancelable = true
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ivBack.setOnClickListener { dismiss() }

        mRoomTravelRankAdapter = RoomTravelRankAdapter()
        mRoomTravelRankAdapter.setEmptyView(2131493268)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this.context)
        mBinding.recyclerView.adapter = mRoomTravelRankAdapter

        // Only pull-to-refresh is wired, because each response is set as the complete list rather
        // than appended.
        mBinding.swipeRefresh.setEnableLoadMore(false)
        mBinding.swipeRefresh.setOnRefreshListener {
            getRankList()
        }
        // Initial load, run once the adapter is attached so setList has somewhere to render.
        getRankList()
    }

    @SuppressLint("CheckResult")
    private fun getRankList() {
        GiftModel.getStarTrekUserRank()
            .compose(bindToLifecycle())
            .subscribe({
                // Refresh is finished in both callbacks, so the spinner stops whether the request
                // succeeds or fails.
                mBinding.swipeRefresh.finishRefresh()
                mRoomTravelRankAdapter.setList(it)
            }, {
                mBinding.swipeRefresh.finishRefresh()
                it.printStackTrace()
            })
    }
}
