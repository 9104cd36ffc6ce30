/*
 * Shows the outcome of a public-screen star gift. The GiftInfo stored in the arguments decides
 * between an empty "Sorry" state and a gift card with its picture, name and, optionally, its gold
 * price. The fragment must be built through newInstance so the argument exists before initViews
 * reads it. The close and cancel buttons remove the fragment.
 */
package com.torsafen.mobile.ui.room.starlucky

import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.FragmentUtils
import com.torsafen.core.R
import com.torsafen.core.gift.GiftInfo
import com.torsafen.mobile.base.fragment.BaseCommonFragment
import com.torsafen.mobile.databinding.FraStarLuckyBinding
import com.torsafen.mobile.utils.QuickClickUtils
import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.utils.ext.loadNormalUrl
import com.torsafen.mobile.utils.ext.ownVisible

/**
 *公屏星光送礼
 */
class StarLuckyFragment : BaseCommonFragment<FraStarLuckyBinding>() {
    /**
     * Filled from the arguments in initViews and read straight away.
     */
    private var giftInfo: GiftInfo? = null
    override fun initViews(view: View?) {
        mBinding.fra = this
        // The cast is to a non-null type, so a missing argument throws here. newInstance always
        // stores one under this key.
        giftInfo = arguments?.getSerializable(DB_STAR_LUCKY_DATA) as GiftInfo
        // giftType 0 shows the empty result, 1 shows the gift with its coin price and 2 shows the
        // gift without it. Any other value leaves every view untouched.
        when (giftInfo!!.giftType) {
            0 -> {
                disappearVisible(mBinding?.emptyTv, true)//显示空内容
                ownVisible(mBinding?.onGroup, false)
                disappearVisible(mBinding?.coinTv, false)
                mBinding?.tvTitle?.text = getString(R.string.Sorry_)
            }
            1 -> commonSet(giftInfo, true)
            2 -> commonSet(giftInfo, false)
        }


    }

    /**
     * 有礼物两种不同显示数据
     */
    private fun commonSet(giftInfo: GiftInfo?, coinVisible: Boolean = false) {

        mBinding?.apply {
            ownVisible(emptyTv, false)//隐藏空内容
            disappearVisible(onGroup, true)
            giftIv.loadNormalUrl(giftInfo?.picUrl)
            nameTv.text = giftInfo?.giftName ?: ""
            tvTitle.text = getString(R.string.Very_Lucky)
            if (coinVisible) {
                coinTv.text = giftInfo?.goldPrice.toString()
                disappearVisible(coinTv, true)//金币显示
            } else {
                disappearVisible(coinTv, false)//金币隐藏
            }
        }
    }

    /**
     * Reached through the fra binding variable. Clicks on other ids are ignored, and the
     * double-click guard stops a second removal of the same fragment.
     */
    fun onClick(view: View) {
        if (view.id == R.id.close_iv || view.id == R.id.cancel_tv) {
            if (QuickClickUtils.isFastDoubleClick()) return
            FragmentUtils.remove(this)
        }
    }

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    companion object {
        const val DB_STAR_LUCKY_DATA = "dbStarLuckyData"
        fun newInstance(
            giftInfo: GiftInfo,
        ): StarLuckyFragment {
            val args = Bundle()
            args.putSerializable(DB_STAR_LUCKY_DATA, giftInfo)
            val fragment = StarLuckyFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
