/*
 * Runs a draw panel for a room: each of three labels sends a request through
 * GiftModel.getStarTrekTravel with a fixed amount ("1", "10" or "50") and the room id from the
 * fragment arguments. On success the normal group is hidden, and the result group with a
 * three-column gift grid is shown. The wallet balance in tvStarlight is requested at start and
 * after each successful draw. The new balance arrives asynchronously through the CoreEvent
 * handlers registered for IPayCoreClient. The back button restores the normal view.
 */
package com.torsafen.mobile.ui.room.assistance

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.torsafen.core.R
import com.torsafen.core.eventbus.StarTravelDismissEvent
import com.torsafen.core.gift.GiftRecordInfo
import com.torsafen.core.gift.TravelInfo
import com.torsafen.core.gift.model.GiftModel
import com.torsafen.core.pay.IPayCore
import com.torsafen.core.pay.IPayCoreClient
import com.torsafen.core.pay.bean.WalletInfo
import com.torsafen.framework.coremanager.CoreEvent
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.net.ServiceResult
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.framework.utils.SpanUtils
import com.torsafen.mobile.base.fragment.BaseCommonFragment
import com.torsafen.mobile.databinding.FraItemAssistTravelBinding
import com.torsafen.mobile.ui.common.widget.dialog.DialogManager
import com.torsafen.mobile.ui.me.pay.GooglePayActivity
import com.torsafen.mobile.ui.room.assistance.adapter.RoomTravelGirdViewAdapter
import com.torsafen.mobile.utils.ext.disappearVisible

class RoomAssistTravelItemFragment : BaseCommonFragment<FraItemAssistTravelBinding>(),
    View.OnClickListener {
    /**
     * Read once from the arguments in initViews and passed unchanged to every request, so a null
     * from newInstance stays null.
     */
    private var mRoomId: String? = null
    /**
     * Starts with an empty list; each successful request replaces its whole list.
     */
    private var mAdapter: RoomTravelGirdViewAdapter? = null

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    override fun initViews(view: View?) {
        mRoomId = arguments?.getString(ROOM_ID)
        mAdapter = RoomTravelGirdViewAdapter(ArrayList())
        mBinding.imgBox.setImageResource(R.drawable.img_room_assist_star_travel)
        mBinding.giftListview.layoutManager = GridLayoutManager(context, 3)
        mBinding.giftListview.adapter = mAdapter
        mBinding.ivClose.setOnClickListener(this)
        mBinding.tvContent.setOnClickListener(this)
        mBinding.tvContent1.setOnClickListener(this)
        mBinding.tvContent2.setOnClickListener(this)
        mBinding.tvStarlight.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)
        mBinding.imgGift.setOnClickListener(this)
        mBinding.imgRank.setOnClickListener(this)
        mBinding.imgRecord.setOnClickListener(this)
        mBinding.imgHelp.setOnClickListener(this)
        // Each label shows its amount in 16sp followed by the time string in 12sp; these amounts
        // must match the strings onClick passes to setTravel.
        SpanUtils.with(mBinding.tvContent)
            .append("1")
            .setFontSize(resources.getDimensionPixelSize(R.dimen.sp_16))
            .append(getString(R.string.time))
            .setFontSize(resources.getDimensionPixelSize(R.dimen.sp_12))
            .create()
        SpanUtils.with(mBinding.tvContent1)
            .append("10")
            .setFontSize(resources.getDimensionPixelSize(R.dimen.sp_16))
            .append(getString(R.string.time))
            .setFontSize(resources.getDimensionPixelSize(R.dimen.sp_12))
            .create()
        SpanUtils.with(mBinding.tvContent2)
            .append("50")
            .setFontSize(resources.getDimensionPixelSize(R.dimen.sp_16))
            .append(getString(R.string.time))
            .setFontSize(resources.getDimensionPixelSize(R.dimen.sp_12))
            .create()
        // Returns nothing here; the balance comes back later through onGetWalletInfo or
        // onWalletInfoUpdate.
        CoreManager.getCore(IPayCore::class.java).getWalletInfo()
    }


    /**
     * This handler and onGetWalletInfo do the same thing; a null wallet is ignored, so the label
     * keeps its last value.
     */
    @CoreEvent(coreClientClass = IPayCoreClient::class)
    fun onWalletInfoUpdate(walletInfo: WalletInfo?) {
        if (walletInfo != null) {
            mBinding.tvStarlight.text = walletInfo.goldNum.toString()
        }
    }

    @CoreEvent(coreClientClass = IPayCoreClient::class)
    fun onGetWalletInfo(walletInfo: WalletInfo?) {
        if (walletInfo != null) {
            mBinding.tvStarlight.text = walletInfo.goldNum.toString()
        }
    }

    /**
     * Shows whatever error text the pay core reports, with no local mapping.
     */
    @CoreEvent(coreClientClass = IPayCoreClient::class)
    fun onGetStartInfoFail(error: String?) {
        SingleToastUtil.showToast(error)
    }


    companion object {
        const val ROOM_ID = "roomId"
        /**
         * Keeps the room id in the arguments bundle under ROOM_ID, where initViews reads it back.
         */
        fun newInstance(roomId: String?): RoomAssistTravelItemFragment {
            val bundle = Bundle()
            bundle.putString(ROOM_ID, roomId)
            val fragment = RoomAssistTravelItemFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The returned subscription is not kept, which is why CheckResult is suppressed;
     * bindToLifecycle ties the subscription to the fragment's lifecycle instead.
     */
    @SuppressLint("CheckResult")
    private fun setTravel(room: String?, stnum: String) {
        GiftModel.getStarTrekTravel(room, stnum).compose(bindToLifecycle<ServiceResult<TravelInfo>>())
            .subscribe({
                if (it.isSuccess) {
                    // Asks for a fresh balance after a successful draw; the label updates only
                    // when the CoreEvent callback arrives.
                    CoreManager.getCore(IPayCore::class.java).getWalletInfo()
                    mBinding.imgBox.setImageResource(R.drawable.img_room_assist_star_travel1)
                    mBinding.normalGp.disappearVisible(false)
                    mBinding.resultGp.disappearVisible(true)
                    // Common gifts come first, then additional ones; a null list is skipped, so if
                    // both are null the grid ends up empty.
                    mAdapter?.setList(
                        ArrayList<GiftRecordInfo>().apply {
                            it.data?.commonGiftVOS?.let { it1 -> this.addAll(it1) }
                            it.data?.additionalGiftVOS?.let { it1 -> this.addAll(it1) }
                        }
                    )
                } else {
                    // 2112: balance too low, offer to recharge
                    if (it.code == 2112) {
                        // Any open dialog is closed first, so only the recharge prompt is shown.
                        if (dialogManager?.isDialogShowing == true) {
                            dialogManager?.dismissDialog()
                        }
                        dialogManager?.showOkCancelDialog(
                            getString(R.string.余额不足_是否充值),
                            true,
                            object : DialogManager.AbsOkDialogListener() {
                                override fun onOk() {
                                    // Only the OK button opens the payment screen; cancel just
                                    // closes the dialog.
                                    GooglePayActivity.start(context)
                                }
                            })
                    } else {
                        // Every other failure code shows the server message as a toast.
                        SingleToastUtil.showToast(it.message)
                    }
                }
            }, {
                // Errors raised by the stream itself, not by a server result code, land here.
                SingleToastUtil.showToast(it.message)
            })
    }

    override fun onClick(v: View?) {
        // Back swaps the image and groups but leaves the adapter's list in place until the next
        // success replaces it.
        if (v == mBinding.ivBack) {
            mBinding.imgBox.setImageResource(R.drawable.img_room_assist_star_travel)
            mBinding.normalGp.disappearVisible(true)
            mBinding.resultGp.disappearVisible(false)
        } else if (v == mBinding.tvStarlight) {
            GooglePayActivity.start(context)
        } else if (v == mBinding.tvContent2) {
            setTravel(mRoomId, "50")
        } else if (v == mBinding.tvContent1) {
            setTravel(mRoomId, "10")
        } else if (v == mBinding.tvContent) {
            setTravel(mRoomId, "1")
        } else if (v == mBinding.ivClose) {
            // Closing is left to whoever handles this event; the fragment does not remove itself.
            postEvent(StarTravelDismissEvent(true))
        } else if (v == mBinding.imgHelp) {
            RoomTravelDoubtDialog().show(parentFragmentManager)
        } else if (v == mBinding.imgGift) {
            RoomPrizeMainDialog().show(parentFragmentManager, 0)
        } else if (v == mBinding.imgRecord) {
            RoomTravelRecordDialog().show(parentFragmentManager, 0)
        } else if (v == mBinding.imgRank) {
            RoomTravelRankDialog().show(parentFragmentManager)
        }
    }

    /**
     * The dialog is dismissed before super so it does not outlive the view it was shown from.
     */
    override fun onDestroyView() {
        dialogManager?.dismissDialog()
        super.onDestroyView()
    }

}
