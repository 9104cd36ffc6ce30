/*
 * Shows one category of a user's glory gifts in a four-column grid. newInstance stores the glory
 * type and queried uid in the arguments. initViews reads them back, builds the adapter, subscribes
 * to the view model and asks it to load. Results arrive through userGloryData and go to
 * getUserGloryInfo, while toast messages are shown as they come.
 */
package com.torsafen.mobile.ui.me.user.information

import android.os.Bundle
import android.view.View
import androidx.annotation.IntRange
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.torsafen.core.user.bean.UserGloryInfo
import com.torsafen.mobile.base.fragment.BaseCommonFragment
import com.torsafen.mobile.databinding.FraGloryItemBinding
import com.torsafen.mobile.ui.me.user.adapter.CardItemAdapter
import com.torsafen.mobile.ui.me.user.vm.GloryItemVm
import com.torsafen.mobile.utils.ext.addEmptyView

class GloryItemFragment : BaseCommonFragment<FraGloryItemBinding>() {

    private val mViewModel by viewModels<GloryItemVm>()
    private lateinit var mAdapter: CardItemAdapter
    //glory type passed to newInstance, 0 to 2
    private var mGloryType = 0
    private var mQueryUid = 0L

    companion object {
        fun newInstance(@IntRange(from = 0, to = 2) gloryType: Int, queryUid: Long): GloryItemFragment {
            val fragment = GloryItemFragment()
            val b = Bundle()
            b.putInt("gloryType", gloryType)
            b.putLong("queryUid", queryUid)
            fragment.arguments = b
            return fragment
        }
    }

    override fun initViews(view: View?) {
        // Without arguments both fields keep their defaults, type 0 and uid 0.
        arguments?.apply {
            mGloryType = this.getInt("gloryType")
            mQueryUid = this.getLong("queryUid")
        }
        mAdapter = CardItemAdapter()

        mBinding.recyclerview.apply {
            layoutManager = GridLayoutManager(this.context, 4)
            itemAnimator = null
            adapter = mAdapter
        }
        mAdapter.addEmptyView()
        observer()
        // The view model gets the type shifted by one, so type 0 is sent as 1 and type 2 as 3.
        mViewModel.getGlory(mQueryUid, mGloryType + 1, this)
    }

    private fun observer() {
        mViewModel.toastData.observe(this) {
            toast(it)
        }
        mViewModel.userGloryData.observe(this) {
            getUserGloryInfo(it)
        }
    }

    private fun getUserGloryInfo(data: UserGloryInfo?) {
        val temp = data?.gloryVOS

        // Null data, a null list or an empty list all hand null to the adapter. Otherwise only the
        // first entry's gifts are shown, even when more entries exist.
        if (temp.isNullOrEmpty()) {
            mAdapter.setList(null)
        } else {
            val temp2 = temp[0]
            mAdapter.setList(temp2?.gloryGiftVOS)
        }
    }


    override fun isImmersionBarEnabled(): Boolean {
        return false
    }
}
