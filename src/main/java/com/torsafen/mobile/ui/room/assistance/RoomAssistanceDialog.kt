/*
 * Shows a bottom-anchored dialog where the user picks a gift type from a three-column grid and
 * taps a button to boost the room with it. Opening the dialog sends a rank request for the room,
 * and every outcome of that request asks the pay core for wallet info. The wallet result, or its
 * failure, then asks for start info, which fills in the light and moon counts. A successful boost
 * repeats this wallet-then-start chain so the balances refresh. The selected gift type in
 * mGiftType is shared by the grid click handler, switchItem and the boost button.
 */
package com.torsafen.mobile.ui.room.assistance

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.pay.IPayCore
import com.torsafen.core.pay.IPayCoreClient
import com.torsafen.core.pay.bean.WalletInfo
import com.torsafen.core.room.RoomBostRankParentInfo
import com.torsafen.core.room.bean.AssistanceGiftInfo
import com.torsafen.framework.coremanager.CoreEvent
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.coremanager.IAuthCore
import com.torsafen.framework.net.ServiceResult
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.mobile.R
import com.torsafen.mobile.base.fragment.BaseDialogFragment
import com.torsafen.mobile.databinding.DialogRoomAssistanceBinding
import com.torsafen.mobile.ui.home.view.NoMultiClickListener
import com.torsafen.mobile.ui.me.pay.GooglePayActivity
import com.torsafen.mobile.ui.room.model.NewRoomModel
import com.torsafen.mobile.utils.UIHelper
import com.torsafen.mobile.utils.ext.ownVisible

class RoomAssistanceDialog : BaseDialogFragment() {
    private var mRoomId: String? = null
    private lateinit var mBinding: DialogRoomAssistanceBinding

    private val mItemList: MutableList<AssistanceGiftInfo> = ArrayList()
    /**
     * Latest light and space counts, stored by onGetStartInfo and shown capped in the two count
     * labels.
     */
    private var mLightNum: Long = 0
    private var mMoonNum: Long = 0
    /**
     * Picks the default selection in switchItem: 0 selects gift type 1, any other value selects
     * 11.
     */
    private var mType: Int = 0
    /**
     * Currently selected gift type; the boost button sends it as a string. switchItem overwrites
     * it during initView.
     */
    private var mGiftType: Int = 1
    private var mAssistanceGiftAdapter: AssistanceGiftAdapter? = null
    /**
     * Passes type 0, so the dialog opens with gift type 1 selected.
     */
    fun create(fragmentManager: FragmentManager?, roomId: String?) {
        create(fragmentManager, roomId, 0)
    }

    /**
     * Sets the room id and type before showDialog, so initView reads them once the view exists.
     */
    fun create(fragmentManager: FragmentManager?, roomId: String?, type: Int) {
        mRoomId = roomId
        mType = type
        showDialog(fragmentManager, null)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_room_assistance, container, false)
        // Clears the background and decor padding and sets full width, wrapped height, bottom
        // gravity and a slide animation, so the dialog sits as a sheet along the bottom edge.
        dialog?.let {
            it.window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.decorView.setPaddingRelative(0, 0, 0, 0)
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                window.setGravity(Gravity.BOTTOM)
                window.setWindowAnimations(R.style.community_share_bottom_dialog_animation)
            }
        }
        setCancelable(true)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {


        // This button and goAround both open the travel dialog for the same room on the parent
        // manager, then close this one.
        mBinding.goTravel.setOnClickListener(object : NoMultiClickListener() {
            override fun onNoMultiClick(v: View) {
                RoomTravelDialog().create(parentFragmentManager,mRoomId)
                dismiss()
            }

        })
        mBinding.goAround.setOnClickListener(object : NoMultiClickListener() {
            override fun onNoMultiClick(v: View) {
                RoomTravelDialog().create(parentFragmentManager,mRoomId)
                dismiss()

            }

        })
        mBinding.ivGuide.setOnClickListener {
            UIHelper.showAssistanceGuizeH5(context)
        }

        // With a non-zero mType the default type 11 goes to boostSpacePurse; with type 0 the
        // default 1 goes to boostPurse.
        mBinding.ivAssistanceBtn.setOnClickListener {

            // Gift types 1, 2 and 5 use the purse boost, all others the space purse boost
            if (mGiftType == 1 || mGiftType == 2 || mGiftType == 5) {
                boostPurse(mGiftType)
            } else {
                boostSpacePurse(mGiftType)
            }

        }
        // Tapping the gold balance opens the pay screen and closes the dialog.
        mBinding.tvGoldNum.setOnClickListener {
            GooglePayActivity.start(context)
            dismiss()
        }




        mAssistanceGiftAdapter = AssistanceGiftAdapter(mItemList)
        // Marks every item whose giftType equals the tapped one as selected and clears the rest.
        // The adapter is only redrawn when the type changes, so tapping the selected item again
        // changes nothing on screen.
        mAssistanceGiftAdapter?.setOnItemClickListener { adapter, view, position ->
            val item: AssistanceGiftInfo = mAssistanceGiftAdapter?.getItem(position) as AssistanceGiftInfo
            for (i in 0 until adapter.data.size) {
                (adapter.data[i] as AssistanceGiftInfo).isSelBoolean = item.giftType == (adapter.data[i] as AssistanceGiftInfo).giftType
            }
            if (mGiftType != item.giftType) {
                mGiftType = item.giftType
                mAssistanceGiftAdapter?.notifyDataSetChanged()
            }
        }

        mBinding.receiver.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = mAssistanceGiftAdapter
        }

        // The rank request starts the wallet and start-info chain that fills all three balance
        // labels.
        rostRank()
        switchItem()
    }

    private fun switchItem() {
        // For example, create(fm, id, 2) leaves mType at 2, so mGiftType becomes 11 and only an
        // item with giftType 11 is drawn as selected.
        mGiftType = if (mType == 0) {
            1
        } else {
            11
        }
        mAssistanceGiftAdapter?.let {
            val data = it.data
            for (i in data.indices) {
                data[i].isSelBoolean = mGiftType == data[i].giftType
            }
            it.notifyDataSetChanged()
        }
    }

    /**
     * Builds one grid entry from a selection flag, an icon resource and a gift type.
     */
    private fun createItem(select: Boolean, icon: Int, type: Int): AssistanceGiftInfo {
        val item = AssistanceGiftInfo()
        item.isSelBoolean = select
        item.giftMipmap = (icon)
        item.giftType = (type)
        return item
    }

    /**
     * Runs when a getWalletInfo call succeeds. It shows the gold count, then asks for start info
     * for the current user so the light and moon counts follow.
     */
    @CoreEvent(coreClientClass = IPayCoreClient::class)
    fun onGetWalletInfo(walletInfo: WalletInfo) {
        mBinding.tvGoldNum.text = walletInfo.goldNum.toString()

        CoreManager.getCore(IPayCore::class.java)
                .getStart(CoreManager.getCore(IAuthCore::class.java).currentUid)
    }

    /**
     * On failure it shows the error but still asks for start info, so the light and moon counts
     * load even when gold does not.
     */
    @CoreEvent(coreClientClass = IPayCoreClient::class)
    fun onGetWalletInfoFail(error: String?) {
        SingleToastUtil.showToast(error)
        CoreManager.getCore(IPayCore::class.java)
                .getStart(CoreManager.getCore(IAuthCore::class.java).currentUid)
    }

    @CoreEvent(coreClientClass = IPayCoreClient::class)
    fun onGetStartInfo(walletInfo: WalletInfo) {
        mLightNum = walletInfo.lightNum
        mMoonNum = walletInfo.spaceNum

        // Caps what is shown, not what is stored: 1000000000 shows as "999999999+", while exactly
        // 999999999 shows as is.
        val maxNum: Long = 999999999

        if (mLightNum > maxNum) {
            mBinding.tvStartNum.text = maxNum.toString() + "+"
        } else {
            mBinding.tvStartNum.text = mLightNum.toString()
        }

        if (mMoonNum > maxNum) {
            mBinding.tvMoonNum.text = maxNum.toString() + "+"
        } else {
            mBinding.tvMoonNum.text = mMoonNum.toString()
        }
    }



    @CoreEvent(coreClientClass = IPayCoreClient::class)
    fun onGetStartInfoFail(error: String?) {
        SingleToastUtil.showToast(error)
    }

    @SuppressLint("CheckResult")
    private fun boostPurse(type: Int) {
        // bindToLifecycle ties the request to the dialog's lifecycle. Gift type 5 is sent as "5".
        // On success it refreshes the wallet, which in turn refreshes start info; on failure it
        // shows the server or error message.
        NewRoomModel.boostPurse(mRoomId, type.toString())
                .compose(bindToLifecycle<ServiceResult<String>>())
                .subscribe({
                    if (it.isSuccess) {
                        CoreManager.getCore(IPayCore::class.java).getWalletInfo()
                    } else {
                        SingleToastUtil.showToast(it.message)
                    }
                }, {
                    SingleToastUtil.showToast(it.message)
                })
    }

    @SuppressLint("CheckResult")
    private fun boostSpacePurse(type: Int) {
        // Same flow as boostPurse but against the space purse request; reached for every gift type
        // other than 1, 2 and 5.
        NewRoomModel.boostSpacePurse(mRoomId, type.toString())
                .compose(bindToLifecycle<ServiceResult<String>>())
                .subscribe({
                    if (it.isSuccess) {
                        CoreManager.getCore(IPayCore::class.java).getWalletInfo()
                    } else {
                        SingleToastUtil.showToast(it.message)
                    }
                }, {
                    SingleToastUtil.showToast(it.message)
                })
    }

    @SuppressLint("CheckResult")
    private fun rostRank() {
        // The returned rank info is not read. Success, server failure and error all end in
        // getWalletInfo, so the balances load whatever happens to the rank.
        NewRoomModel.getRoostRank(mRoomId)
            .compose(bindToLifecycle<ServiceResult<RoomBostRankParentInfo.MeInfo>>())
            .subscribe({
                if (it.isSuccess) {
                    CoreManager.getCore(IPayCore::class.java).getWalletInfo()
                } else {
                    SingleToastUtil.showToast(it.message)
                    CoreManager.getCore(IPayCore::class.java).getWalletInfo()
                }
            }, {
                SingleToastUtil.showToast(it.message)
                CoreManager.getCore(IPayCore::class.java).getWalletInfo()
            })
    }






    /**
     * Each cell shows its selection background only when isSelBoolean is set, and draws the icon
     * from giftMipmap.
     */
    inner class AssistanceGiftAdapter(data: MutableList<AssistanceGiftInfo>) : BaseQuickAdapter<AssistanceGiftInfo, BaseViewHolder>(R.layout.dialog_room_assistance_item, data) {
        override fun convert(holder: BaseViewHolder, item: AssistanceGiftInfo) {
            holder.getView<View>(R.id.viewBg).ownVisible(item.isSelBoolean)
            holder.getView<ImageView>(R.id.ivGift).setImageResource(item.giftMipmap)
        }
    }
}
