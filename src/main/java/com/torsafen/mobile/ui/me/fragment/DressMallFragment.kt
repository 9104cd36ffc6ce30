/*
 * Shows one tab of dress items in a two-column grid, either the shop catalogue or the user's own
 * items, with both chosen by the arguments set in newInstance. initViews reads those arguments,
 * wires the buttons and pull-to-refresh, and asks the presenter for the first page. The presenter
 * answers through the IDressMallView callbacks, which fill the adapter and update the bottom
 * action bar. Tapping an item stores mSelectPosition, which the wear, send and purchase buttons in
 * onClick later read. Purchases confirmed in MallDetailsDialog come back through onBuyProduct to
 * the presenter.
 */
package com.torsafen.mobile.ui.me.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.torsafen.core.R
import com.torsafen.core.eventbus.ShowMallSendFriendEvent
import com.torsafen.core.pay.IPayCore
import com.torsafen.core.user.MallInfo
import com.torsafen.framework.base.factory.CreatePresenter
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.mobile.base.fragment.BaseMvpFragment
import com.torsafen.mobile.databinding.FragmentDressMallBinding
import com.torsafen.mobile.databinding.LayoutEmptyViewBinding
import com.torsafen.mobile.ui.common.widget.dialog.DialogManager
import com.torsafen.mobile.ui.me.adapter.DressMallAdapter
import com.torsafen.mobile.ui.me.dialog.MallDetailsDialog
import com.torsafen.mobile.ui.me.pay.GooglePayActivity
import com.torsafen.mobile.ui.me.presenter.DressMallPresenter
import com.torsafen.mobile.ui.me.view.IDressMallView
import com.torsafen.mobile.utils.ext.disappearVisible
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

/**
 * 商城 界面
 */
@CreatePresenter(DressMallPresenter::class)
class DressMallFragment : BaseMvpFragment<IDressMallView, DressMallPresenter>(), IDressMallView, MallDetailsDialog.OnnBuyProductListener, View.OnClickListener {
    private lateinit var binding: FragmentDressMallBinding

    companion object {
        /**
         * The keys "tabId" and "TYPE" must match the ones initViews reads back from the arguments.
         */
        fun newInstance(tabId: Int, isMyDress: Boolean): DressMallFragment {
            val bundle = Bundle()
            bundle.putInt("tabId", tabId)
            bundle.putBoolean("TYPE", isMyDress)
            val fragment = DressMallFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds the details dialog currently shown, so it can be dismissed before a new one opens and
     * when the view is destroyed.
     */
    private var mDetailsDialog: MallDetailsDialog? = null
    private lateinit var mMallAdapter: DressMallAdapter

    /**
     * Tab id: it picks which id and name fields the send button uses, and whether wearing an item
     * clears the others (type 5 does not).
     */
    private var mCurrentType: Int = 0
    private var mIsMyDress: Boolean = false
    /**
     * Next page to request: refresh resets it to 1, and each successful load sets it to the loaded
     * page plus one.
     */
    private var mPage: Int = 1
    /**
     * -1 means no item is selected, so the action buttons ignore clicks until an item is tapped.
     */
    private var mSelectPosition: Int = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDressMallBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View?) {
        // If the arguments are missing, the fragment falls back to tab type 0 in shop mode.
        mCurrentType = arguments?.getInt("tabId", 0) ?: 0
        mIsMyDress = arguments?.getBoolean("TYPE", false) ?: false

        binding.tvSend.setOnClickListener(this)
        binding.tvPurchase.setOnClickListener(this)
        binding.tvWear.setOnClickListener(this)

        // Load-more stays off until a full page arrives; getMallListSuccess re-enables it.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                mvpPresenter?.getMallList(mIsMyDress, mCurrentType, mPage)
            }

            // mPage already holds the next page here, because getMallListSuccess advanced it.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mvpPresenter?.getMallList(mIsMyDress, mCurrentType, mPage)
            }
        })

        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        mMallAdapter = DressMallAdapter()
        mMallAdapter.setCurrentType(mCurrentType, mIsMyDress)
        binding.recyclerView.adapter = mMallAdapter

        val emptyViewBinding: LayoutEmptyViewBinding = LayoutEmptyViewBinding.inflate(layoutInflater)
        // The empty-state text differs between the user's own items and the shop.
        emptyViewBinding.noDataText.setText(if (mIsMyDress) getString(R.string.You_haven_dressed_up_yet) else getString(R.string.No_badges_yet))
        mMallAdapter.setEmptyView(emptyViewBinding.root)

        // The action bar is shown and the selection is recorded before the bounds checks, so
        // onClick checks the index against the data again.
        mMallAdapter.setOnItemClickListener { adapter, view, pos ->
            disappearVisible(binding.group, true)
            mSelectPosition = pos
            mMallAdapter.selectPosition(pos)
            if (pos >= mMallAdapter.data.size) {
                return@setOnItemClickListener
            }
            if (mMallAdapter.data.size <= 0) {
                return@setOnItemClickListener
            }
            val mallInfo = mMallAdapter.data[pos]
            // In own-items mode, isPurse() == 2 marks an item as worn, so the button offers
            // Remove; any other value offers Wear.
            if (mIsMyDress) { // 我的装扮：只显示佩戴/卸下按钮
                binding.tvGold.text = "${mallInfo.goldPrice} / ${mallInfo.days}${context?.getString(R.string.days)}"
                disappearVisible(binding.tvSend, false)
                disappearVisible(binding.tvPurchase, false)
                disappearVisible(binding.tvActivityAcquisition, false)
                disappearVisible(binding.tvWear, true)
                val purse: Boolean = mallInfo.isPurse() == 2
                context?.let {
                    if (purse) {
                        binding.tvWear.background = ContextCompat.getDrawable(it, R.drawable.btn_dress_wear)
                        binding.tvWear.text = getString(R.string.Remove)
                    } else {
                        binding.tvWear.background = ContextCompat.getDrawable(it, R.drawable.btn_search)
                        binding.tvWear.text = getString(R.string.wear)
                    }
                }
            } else {// 装扮中心：可购买时显示赠送、购买，否则显示活动获取
                // Shop items show effectiveTime, while owned items above show days.
                binding.tvGold.text = "${mallInfo.goldPrice} / ${mallInfo.effectiveTime}${context?.getString(R.string.days)}"
                // A null allowPurse counts as purchasable; only an explicit false switches to the
                // activity-acquisition label.
                if (mallInfo.allowPurse == null || mallInfo.allowPurse == true) {
                    disappearVisible(binding.tvSend, true)
                    disappearVisible(binding.tvPurchase, true)
                    disappearVisible(binding.tvWear, false)
                    disappearVisible(binding.tvActivityAcquisition, false)
                } else {
                    disappearVisible(binding.tvSend, false)
                    disappearVisible(binding.tvPurchase, false)
                    disappearVisible(binding.tvWear, false)
                    disappearVisible(binding.tvActivityAcquisition, true)
                }
            }

        }
        mMallAdapter.addChildClickViewIds(R.id.order)
        // Tapping the order view opens the details dialog with mode 1; the purchase button opens
        // it with mode 0.
        mMallAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (mDetailsDialog?.isShowing == true) {
                mDetailsDialog?.dismiss()
                mDetailsDialog = null
            }
            if (position < 0) {
                return@setOnItemChildClickListener
            }
            if (mMallAdapter.data.size <= position) {
                return@setOnItemChildClickListener
            }
            val mallInfo = mMallAdapter.data[position]
            context?.let {
                mDetailsDialog = MallDetailsDialog(it, mallInfo, mCurrentType, 1, this.mIsMyDress)
                mDetailsDialog?.setClickListener(this)
                mDetailsDialog?.show()
            }
        }
        mvpPresenter?.getMallList(mIsMyDress, mCurrentType, mPage)
    }

    override fun getMallListSuccess(pageNum: Int, list: List<MallInfo>?) {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // Page 1 replaces the whole list, and later pages append only when they are non-empty.
        if (pageNum == 1) {
            mMallAdapter.setList(list)
        } else {
            if (list != null && !list.isEmpty()) {
                mMallAdapter.addData(list)
            }
        }
        // A page of exactly 20 items means more may follow. For example, 20 items turn load-more
        // on and set mPage to 2, while 7 items turn it off.
        binding.refreshLayout.setEnableLoadMore(list != null && list.size == 20)
        // This advances even when a later page comes back empty.
        mPage = pageNum + 1
    }

    /**
     * On failure mPage is left as it was, so the next load retries the same page.
     */
    override fun getMallListFail(error: String?) {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        SingleToastUtil.showCustomToast(error)
    }

    override fun onBuyProductSuccess() {
        dialogManager?.dismissDialog()
        // After a purchase the wallet is reloaded through IPayCore so the balance reflects the
        // spend.
        CoreManager.getCore(IPayCore::class.java).getWalletInfo()
        SingleToastUtil.showCustomToast(getString(R.string.Purchase_successful))
    }

    override fun onBuyProductFail(error: String?, isNoBalance: Boolean) {
        dialogManager?.dismissDialog()
        // A shortage of coins turns into a recharge prompt instead of showing the server message.
        if (isNoBalance) {
            toRecharge()
        } else {
            SingleToastUtil.showCustomToast(error)
        }
    }

    override fun onWearSuccess(isUse: Boolean, position: Int) {
        dialogManager?.dismissDialog()
        // This uses the same encoding the item click and onClick test: 2 means worn, 1 means not
        // worn.
        val purse = if (isUse) 2 else 1
        context?.let {
            // The button is updated before the position checks, so its label changes even when the
            // position is no longer in the data.
            if (!isUse) {
                SingleToastUtil.showCustomToast(getString(R.string.Successful))
                binding.tvWear.background = ContextCompat.getDrawable(it, R.drawable.btn_search)
                binding.tvWear.text = getString(R.string.wear)
            } else {
                SingleToastUtil.showCustomToast(getString(R.string.Done_successfully))
                binding.tvWear.background = ContextCompat.getDrawable(it, R.drawable.btn_dress_wear)
                binding.tvWear.text = getString(R.string.Remove)
            }
        }
        if (position < 0) {
            return
        }
        if (mMallAdapter.data.size <= position) {
            return
        }
        // 类型 5 可同时佩戴多个，其他类型只能佩戴一个
        if (mCurrentType == 5) {
            mMallAdapter.data[position].setPurse(purse)
            mMallAdapter.notifyItemChanged(position)
        } else {
            // Every other item is reset to 1, so only one stays worn. For example, wearing index 3
            // of 6 items sets index 3 to 2 and the other five to 1, which is why the whole set is
            // redrawn.
            for (i in 0 until mMallAdapter.data.size) {
                if (i == position) {
                    mMallAdapter.data[position].setPurse(purse)
                } else {
                    mMallAdapter.data[i].setPurse(1)
                }
            }
            mMallAdapter.notifyDataSetChanged()
        }
    }

    override fun onWearFail(error: String?) {
        dialogManager?.dismissDialog()
        SingleToastUtil.showCustomToast(error)
    }

    override fun onDestroyView() {
        // Both dialogs are dismissed before the view goes away, so they do not outlive the binding
        // their callbacks touch.
        if (mDetailsDialog != null && mDetailsDialog!!.isShowing) {
            mDetailsDialog!!.dismiss()
        }

        if (dialogManager != null) {
            dialogManager!!.dismissDialog()
        }
        super.onDestroyView()
    }

    override fun onBuyProduct(info: MallInfo) {
        mvpPresenter?.buyProduct(info, mCurrentType)
    }

    private fun toRecharge() {
        // Tapping Cancel does nothing; tapping OK opens the Google Pay top-up screen.
        dialogManager?.showOkCancelDialog(getString(R.string.Purchase_failed_insufficient_coins),
                true, object : DialogManager.OkCancelDialogListener {
            override fun onCancel() {}
            override fun onOk() {
                GooglePayActivity.start(context)
            }
        })
    }

    override fun onClick(v: View?) {
        if (v == binding.tvWear && mSelectPosition >= 0) {
            if (mMallAdapter.data.size <= mSelectPosition) {
                return
            }
            val mallInfo = mMallAdapter.data[mSelectPosition]
            dialogManager?.showProgressDialog()
            // isUse ends up true exactly when the item is worn now.
            var isUse = false
            val purse = mallInfo.isPurse() == 2
            if (!purse) {
                isUse = false
            } else if (purse) {
                isUse = true
            }
            // Passing !isUse asks to wear an unworn item and to remove a worn one. The position
            // comes back in onWearSuccess to update that row.
            mvpPresenter?.setWearOrCancel(mallInfo, mCurrentType, !isUse, mSelectPosition)
            return
        }
        if (v == binding.tvSend && mSelectPosition >= 0) {
            if (mMallAdapter.data.size <= mSelectPosition) {
                return
            }

            val mallInfo = mMallAdapter.data[mSelectPosition]

            var id = 0L
            var name: String? = ""
            // Each tab type reads its own pair of id and name fields. Any type outside 0 to 5
            // falls to the card fields; for example, type 3 sends sonicId and sonicName.
            when (mCurrentType) {
                0 -> {
                    id = mallInfo.headwearId
                    name = mallInfo.headwearName
                }

                1 -> {
                    id = mallInfo.carId
                    name = mallInfo.carName
                }

                2 -> {
                    id = mallInfo.floatId
                    name = mallInfo.floatName
                }

                3 -> {
                    id = mallInfo.sonicId
                    name = mallInfo.sonicName
                }

                4 -> {
                    id = mallInfo.bubbleId
                    name = mallInfo.bubbleName
                }

                5 -> {
                    id = mallInfo.taillightId
                    name = mallInfo.taillightName
                }

                else -> {
                    id = mallInfo.cardId
                    name = mallInfo.cardName
                }
            }
            // The selection is handed off through EventBus, and this fragment does not handle the
            // event itself.
            EventBus.getDefault().post(ShowMallSendFriendEvent(mCurrentType, id, name))
            return
        }

        if (v == binding.tvPurchase && mSelectPosition >= 0) {
            if (mMallAdapter.data.size <= mSelectPosition) {
                return
            }
            val mallInfo = mMallAdapter.data[mSelectPosition]

            context?.let {
                // The dialog's buy callback reaches onBuyProduct, which passes the item and the
                // current tab type to the presenter.
                mDetailsDialog = MallDetailsDialog(it, mallInfo, this.mCurrentType, 0, mIsMyDress)
                mDetailsDialog?.setClickListener(this)
                mDetailsDialog?.show()
            }
            return
        }
    }

}
