/*
 * Wallet screen that shows gold, diamond and replacement-bean balances, lists recharge products
 * and starts Google Play purchases. initViews binds the layout, wires the adapter and loads the
 * charge list, which also goes to GooglePayManager for product details. Every onResume fetches the
 * wallet balance again. Tapping a row's charge button asks the server for an order and passes its
 * recordId to GooglePayManager.queryDetail. onClick switches between the balance summary and the
 * product list through showChargeDetail, and the wallet refresh sets isReplaceCharge, which
 * decides whether the beans group comes back.
 */
package com.torsafen.mobile.ui.me.pay

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.torsafen.core.pay.GooglePayManager
import com.torsafen.core.pay.IPayCoreClient
import com.torsafen.core.pay.bean.WalletInfo
import com.torsafen.core.pay.model.PayModel
import com.torsafen.core.webview.BaseUrl
import com.torsafen.framework.coremanager.CoreEvent
import com.torsafen.framework.net.rxnet.utils.RxHelper
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.mobile.R
import com.torsafen.mobile.base.activity.BaseActivity
import com.torsafen.mobile.databinding.ActGooglePayBinding
import com.torsafen.mobile.ui.me.bills.activity.BillActivity
import com.torsafen.mobile.ui.me.wallet.adapter.ChargeAdapter
import com.torsafen.mobile.ui.web.CommonWebViewActivity
import com.torsafen.mobile.utils.ext.disappearVisible

class GooglePayActivity: BaseActivity() {

    /**
     * True while the recharge list replaces the balance groups; back then returns to the summary
     * instead of finishing the activity.
     */
    private var showChargeDetail = false
    /**
     * Copied from the last successful wallet refresh and false until one arrives, so before that,
     * leaving the list keeps the beans group hidden.
     */
    private var isReplaceCharge = false

    private lateinit var mBinding: ActGooglePayBinding
    private lateinit var mChargeAdapter: ChargeAdapter

    companion object {
        @JvmStatic
        fun start(context: Context?){
            val intent = Intent(context, GooglePayActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.act_google_pay

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding = getViewDataBinding<ActGooglePayBinding>()
        // Gives the layout binding this activity, so views declared there can route clicks to
        // onClick.
        mBinding.act = this

        mChargeAdapter = ChargeAdapter()
        mChargeAdapter.setEmptyView(R.layout.item_empty_view)
        mBinding.recyclerView.adapter = mChargeAdapter
        // Only the status button inside a row starts a purchase; a click elsewhere on the row does
        // nothing.
        mChargeAdapter.addChildClickViewIds(R.id.btn_charge_status)
        mChargeAdapter.setOnItemChildClickListener { _, _, position ->
            val chargeBean = mChargeAdapter.data[position]
            // A null product id is sent as an empty string rather than skipped.
            getGooglePayData(chargeBean.chargeProdId ?: "")
        }
        getChargeList()
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here rather than in initViews updates balances again after returning from a
        // purchase, the bill screen or a web page.
        refreshWalletInfo()
    }

    fun onClick(v: View){
        when(v.id){
            R.id.item_diamonds -> {
                CommonWebViewActivity.start(this, BaseUrl.WALLET_DIAMONDS)
            }
            R.id.iv_back -> {
                // Back from the list restores the summary: diamonds shown, list hidden, beans
                // shown only when replacement charging is on.
                if (showChargeDetail) {
                    showChargeDetail = false
                    if (isReplaceCharge) {
                        disappearVisible(mBinding.groupBeans, true)
                    } else {
                        disappearVisible(mBinding.groupBeans, false)
                    }
                    disappearVisible(mBinding.groupDiamonds, true)
                    disappearVisible(mBinding.recyclerView, false)
                } else {
                    finish()
                }
            }
            R.id.tv_bill -> {
                startActivity(Intent(this, BillActivity::class.java))
            }
            R.id.item_charge -> {
                // A second tap while the list is already showing changes nothing.
                if (!showChargeDetail) {
                    showChargeDetail = true
                    disappearVisible(mBinding.groupBeans, false)
                    disappearVisible(mBinding.groupDiamonds, false)
                    disappearVisible(mBinding.recyclerView, true)
                }
            }
            R.id.item_beans -> {
                CommonWebViewActivity.start(this, BaseUrl.WALLET_BEANS)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun getChargeList(){
        // bindToLifecycle ties the subscription to this activity's lifecycle.
        PayModel.getChargeList("7")
            .compose(bindToLifecycle())
            .subscribe({
                if (!it.isSuccess) {
                    SingleToastUtil.showToast(it.message)
                    return@subscribe
                }

                val data = it.data
                // The same product list goes both to GooglePayManager and to the adapter.
                GooglePayManager.queryGoodsDetailListAll(data)
                mChargeAdapter.setList(data)
            }, {
                SingleToastUtil.showToast(it.message)
            })
    }

    @SuppressLint("CheckResult")
    private fun getGooglePayData(chargeProdId: String){
       PayModel.createOrderToGooglePlay(chargeProdId)
           .compose(bindToLifecycle())
           .subscribe({
               if (!it.isSuccess) {
                   SingleToastUtil.showToast(getString(com.netease.nim.uikit.R.string.发起充值失败))
                   return@subscribe
               }

               // Checked because the next step reads recordId from data; a null recordId is passed
               // as an empty string.
               if (null == it.data) {
                   SingleToastUtil.showToast(getString(com.netease.nim.uikit.R.string.发起充值失败))
                   return@subscribe
               }

               GooglePayManager.queryDetail(this, chargeProdId, it.data.recordId ?: "")
           }, {
               SingleToastUtil.showToast(it.message)
            })
    }

    @SuppressLint("CheckResult")
    private fun refreshWalletInfo(){
        PayModel.refreshWalletInfo(true)
            .compose(RxHelper.bindActivity(this))
            .subscribe({
                if (!it.isSuccess) {
                    return@subscribe
                }
                val data = it.data
                if (data == null) {
                    return@subscribe
                }
                mBinding.tvNumber.text = data.goldNum.toString()
                var diamondNum = "0"
                // A zero or negative diamond count is shown as "0".
                if (data.diamondNum > 0) {
                    diamondNum = data.diamondNum.toString()
                }
                mBinding.tvDiamondsNumber.text = diamondNum

                isReplaceCharge = data.isReplaceCharge
                // While the list is visible the beans group stays hidden, so a refresh on resume
                // does not cover the list; leaving the list shows it again through
                // isReplaceCharge.
                if (isReplaceCharge && !mBinding.recyclerView.isVisible) {
                    mBinding.tvBeansNumber.text = data.replaceDiamondNum.toString()
                    disappearVisible(mBinding.groupBeans, true)
                } else {
                    disappearVisible(mBinding.groupBeans, false)
                }
            }, {
                // On failure the beans group is hidden, but isReplaceCharge keeps its earlier
                // value.
                disappearVisible(mBinding.groupBeans, false)
                SingleToastUtil.showToast(it.message)
            })
    }

    @CoreEvent(coreClientClass = IPayCoreClient::class)
    fun onGetWalletInfo(info: WalletInfo){
        mBinding.tvNumber.text = info.goldNum.toString()
        var diamondNum = "0"
        if (info.diamondNum > 0) {
            diamondNum = info.diamondNum.toString()
        }
        mBinding.tvDiamondsNumber.text = diamondNum
    }
}
