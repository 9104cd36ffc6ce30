/*
 * Shows a list of prize gifts, each with its name, coin price and icon, as the page of
 * RoomPrizeMainDialog. The fraType argument picks the source: 0 loads the prize pool gifts, and
 * any other value loads the space prize pool gifts. initViews attaches GiftAdapter before starting
 * the request. A successful result replaces the adapter's list, and a failure shows the error
 * message as a toast.
 */
package com.torsafen.mobile.ui.room.assistance

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.gift.model.GiftModel
import com.torsafen.core.room.startravel.GiftPrizeInfo
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.mobile.R
import com.torsafen.mobile.base.fragment.BaseCommonFragment
import com.torsafen.mobile.databinding.FraItemRoomTravelPrizeBinding
import com.torsafen.mobile.utils.ImageLoadUtils

//fraType为0时加载奖池礼物，其余情况加载空间奖池礼物
class RoomPrizeItemFragment : BaseCommonFragment<FraItemRoomTravelPrizeBinding>() {

    companion object {
        const val FRA_TYPE = "fraType"

        /**
         * Puts the type in the arguments bundle, which is kept when the fragment is re-created;
         * newInstance(0) later loads the prize pool and newInstance(1) the space pool.
         */
        fun newInstance(type: Int): RoomPrizeItemFragment {
            val args = Bundle()
            args.putInt(FRA_TYPE, type)
            val fragment = RoomPrizeItemFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var mAdapter: GiftAdapter? = null

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }


    override fun initViews(view: View?) {
        mAdapter = GiftAdapter()
        mBinding.giftRv.adapter = mAdapter
        request()
    }

    @SuppressLint("CheckResult")
    private fun request() {
        (if (arguments?.getInt(FRA_TYPE) == 0)
            GiftModel.getPrizePoolGift()
        else
            GiftModel.getSpacePrizePoolGift()
        ).compose(bindToLifecycle()).subscribe({
            mAdapter?.setList(it)
        }, {
            SingleToastUtil.showToast(it.message)
        })
    }

    inner class GiftAdapter :
        BaseQuickAdapter<GiftPrizeInfo, BaseViewHolder>(R.layout.item_prize_gift, null) {

        /**
         * Binds one gift row, writing the coin value as plain text and loading the icon into
         * ivGiftAvatar.
         */
        override fun convert(holder: BaseViewHolder, item: GiftPrizeInfo) {
            holder.apply {
                setText(R.id.tvGiftName, item.name)
                setText(R.id.tvGiftPrice, item.coin.toString())
                ImageLoadUtils.loadNimAvatar(context, item.icon, getView<ImageView>(R.id.ivGiftAvatar))
            }
        }
    }

}
