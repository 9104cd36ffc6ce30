/*
 * Lets the user upload a custom room background image, pick how many days to keep it, and pay for
 * it in gold. The start helper passes in a per-day price and a list of day options, and the first
 * option is preselected. Tapping the image opens a camera or album chooser. The upload result
 * comes back as an EventBus UploadFileSuccessEvent matched by TAG, which stores the URL and
 * enables confirm. Confirm shows the total cost, and OK sends the day count, URL and room id to
 * RoomSettingModel.
 */
package com.torsafen.mobile.ui.room.avroom.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.torsafen.core.eventbus.UploadFileSuccessEvent
import com.torsafen.core.manager.AvRoomDataManager
import com.torsafen.core.room.bean.CustomizeBgBody
import com.torsafen.core.room.model.RoomSettingModel
import com.torsafen.framework.net.ServiceResult
import com.torsafen.framework.net.rxnet.utils.RxHelper
import com.torsafen.framework.utils.AppUtils
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.framework.utils.SpanUtils
import com.torsafen.framework.view.ButtonItem
import com.torsafen.mobile.R
import com.torsafen.mobile.base.activity.BaseActivity
import com.torsafen.mobile.databinding.ActivityRoomCustomizeThemeBinding
import com.torsafen.mobile.ui.common.widget.dialog.DialogManager
import com.torsafen.mobile.ui.me.pay.GooglePayActivity
import com.torsafen.mobile.ui.room.dialog.RoomBackgroundDaysDialog
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.utils.image.PictureSelectorHelper
import io.reactivex.rxjava3.functions.Consumer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RoomCustomizeThemeActivity : BaseActivity(), RoomBackgroundDaysDialog.OnClickListener {

    private lateinit var binding: ActivityRoomCustomizeThemeBinding

    /**
     * URL of the uploaded background; null until an upload event arrives, and buyRoomCustomizeBg
     * does nothing while it is null.
     */
    private var mUrl: String? = null
    private var mDaysDialog: RoomBackgroundDaysDialog? = null
    /**
     * Chosen day count, multiplied by mSelectPrice for the shown total; stays 0 if the day list is
     * null or empty.
     */
    private var mSelectDay = 0
    /**
     * Per-day price, read from the "tabId" extra.
     */
    private var mSelectPrice = 0

    /**
     * Day options from the "TYPE" extra; its entries are used directly as day counts.
     */
    private var mDayPriceList: List<Int>? = null
    /**
     * Index handed to each new days dialog so it can mark the previous choice; updated only by
     * onSelectDays.
     */
    private var mSelectPosition = 0

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRoomCustomizeThemeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.toolbar.setOnBackBtnListener {
            finish()
        }

        // Holds the screen height, since it comes from getScreenHeight.
        val screenWidth = DisplayUtil.getScreenHeight(this@RoomCustomizeThemeActivity)
        val minHeight = resources.getDimension(com.torsafen.core.R.dimen.dp_422)
        // Caps the image at 52% of that height when dp_422 would exceed it: with dp_422 at 1266 px
        // and a height of 2000, 0.633 > 0.52, so the image becomes 1040 px tall.
        if (minHeight / screenWidth > 0.52f) {
            var param = binding.imgBg.layoutParams as ConstraintLayout.LayoutParams
            param.height = (screenWidth * 0.52f).toInt()
            binding.imgBg.layoutParams = param
        }

        // Without room info, none of the steps below run: no click handlers, no initial price and
        // no EventBus registration.
        val roomInfo = AvRoomDataManager.get().roomInfo ?: return

        mSelectPrice = intent?.getIntExtra("tabId", 0) ?: 0

        mDayPriceList = intent?.getIntegerArrayListExtra("TYPE")

        /*选择图片*/
        binding.imgBg.setOnClickListener {
            updateRoomBackground()
        }

        /*选择天数弹窗*/
        binding.tvGold.setOnClickListener {
            // A fresh dialog is built on every tap, so any one still showing is closed first to
            // keep only one open.
            if (mDaysDialog?.isShowing == true) {
                mDaysDialog?.dismiss()
                mDaysDialog = null
            }
            mDaysDialog = RoomBackgroundDaysDialog(this, mDayPriceList, mSelectPosition).also {
                it.setClickListener(this)
            }
            mDaysDialog?.show()
        }

        binding.tvConfirm.setOnClickListener {
            // Total = days × per-day price; for example, 7 days at 30 gives "210".
            val price = (mSelectDay * mSelectPrice).toString()
            val spanUtils = SpanUtils()

            // The Turkey region uses a different order: the day count comes first, then the price.
            if (AppUtils.isCurrentRegionTurkey()) {
                spanUtils.append("$mSelectDay")
                        .setForegroundColor(ContextCompat.getColor(this@RoomCustomizeThemeActivity, R.color.color_FF5A5A))
                        .append(getString(com.torsafen.core.R.string.golds_to_customize_theme_2))
                        .setForegroundColor(ContextCompat.getColor(this@RoomCustomizeThemeActivity, com.torsafen.core.R.color.color_262626))
                        .appendImage(R.drawable.nabd_asset_gold_coins_middle)
                        .append(price)
                        .setForegroundColor(ContextCompat.getColor(this@RoomCustomizeThemeActivity, R.color.color_FF5A5A))
                        .append(getString(com.torsafen.core.R.string.golds_to_customize_theme_3))
                        .setForegroundColor(ContextCompat.getColor(this@RoomCustomizeThemeActivity, com.torsafen.core.R.color.color_262626))
            } else {
                spanUtils.append(getString(com.torsafen.core.R.string.golds_to_customize_theme_1))
                        .setForegroundColor(ContextCompat.getColor(this@RoomCustomizeThemeActivity, com.torsafen.core.R.color.color_262626))
                        .appendImage(R.drawable.nabd_asset_gold_coins_middle)
                        .append(price)
                        .setForegroundColor(ContextCompat.getColor(this@RoomCustomizeThemeActivity, R.color.color_FF5A5A))
                        .append(getString(com.torsafen.core.R.string.golds_to_customize_theme_2))
                        .setForegroundColor(ContextCompat.getColor(this@RoomCustomizeThemeActivity, com.torsafen.core.R.color.color_262626))
                        .append("$mSelectDay${getString(com.torsafen.core.R.string.golds_to_customize_theme_3)}")
                        .setForegroundColor(ContextCompat.getColor(this@RoomCustomizeThemeActivity, R.color.color_FF5A5A))
            }
            // Builds the span so that get() can pass it to the dialog.
            spanUtils.create()

            dialogManager?.showOkCancelDialog(spanUtils.get(), true, object : DialogManager.AbsOkDialogListener() {
                override fun onOk() {
                    // roomId is captured from the room info read at the start of initView.
                    buyRoomCustomizeBg(roomInfo.roomId)
                }
            })
        }

        if (mDayPriceList != null) {
            if (mDayPriceList!!.isNotEmpty()) {
                mSelectDay = mDayPriceList!![0]
                val price = (mSelectDay * mSelectPrice).toString()
                binding.tvGold.text = price + " / " + mSelectDay + getString(com.torsafen.core.R.string.日)
            }
        }

        EventBus.getDefault().register(this)
    }

    fun buyRoomCustomizeBg(roomId: Long) {
        // The purchase is skipped without a message if no image has been uploaded yet.
        if (mUrl == null) {
            return
        }
        // The progress dialog shown here is dismissed in every result and error branch below.
        dialogManager?.showProgressDialog()
        val body = CustomizeBgBody(mSelectDay, mUrl!!, roomId)
        // The subscription is composed with RxHelper.bindContext on this activity.
        RoomSettingModel.buyRoomCustomizeBg(body)
                .compose(RxHelper.bindContext(this@RoomCustomizeThemeActivity))
                .subscribe(Consumer { t: ServiceResult<Any> ->
                    if (t.isSuccess) {
                        SingleToastUtil.showToast(getString(com.torsafen.core.R.string.Successful))
                        dialogManager?.dismissDialog()
                        // The activity closes only after a successful purchase.
                        finish()
                    } else if (t.code == 2103) {
                        dialogManager?.dismissDialog()
                        dialogManager?.showOkCancelDialog(getString(com.torsafen.core.R.string.余额不足_是否充值), true, object : DialogManager.AbsOkDialogListener() {
                            override fun onOk() {
                                GooglePayActivity.start(this@RoomCustomizeThemeActivity)
                            }
                        })
                    } else {
                        SingleToastUtil.showToast(t.message)
                        dialogManager?.dismissDialog()
                    }
                }, { t: Throwable ->
                    SingleToastUtil.showToast(t.message)
                    dialogManager?.dismissDialog()
                })
    }

    private fun updateRoomBackground() {
        val buttonList = ArrayList<ButtonItem>()
        // Both choices request permissions under TAG, and the boolean selects the camera (true) or
        // the album (false). The finished upload returns through onUploadFileSuccessEvent, matched
        // by that TAG.
        buttonList.add(ButtonItem(getString(com.torsafen.core.R.string.Camera)) {
            PictureSelectorHelper.requestPermissions(this@RoomCustomizeThemeActivity, dialogManager, TAG, true)
        })
        buttonList.add(ButtonItem(getString(com.torsafen.core.R.string.Album)) {
            PictureSelectorHelper.requestPermissions(this@RoomCustomizeThemeActivity, dialogManager, TAG, false)
        })
        dialogManager?.showCommonPopupDialog(buttonList, getString(com.torsafen.core.R.string.Cancel), false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadFileSuccessEvent(event: UploadFileSuccessEvent) {
        // Ignores uploads started by other screens that use a different tag.
        if (!TextUtils.equals(event.imageTag, TAG)) {
            return
        }
        // After the first successful upload, the price text is recolored and confirm becomes
        // clickable with the red background.
        binding.tvGold.setTextColor(ContextCompat.getColor(this, com.torsafen.core.R.color.color_262626))
        binding.tvConfirm.isEnabled = true
        binding.tvConfirm.setBackgroundResource(R.drawable.nabd_shape_round_red)

        mUrl = event.url
        // Shows the uploaded image, falling back to ic_room_background_default.
        ImageLoadUtils.loadBitBackgroundImage(this, mUrl, binding.imgBg, R.drawable.ic_room_background_default)
        binding.imgDefaultBg.disappearVisible(true)
    }

    override fun onDestroy() {
        dialogManager?.dismissDialog()
        // Closes any open days dialog before the activity goes away.
        if (mDaysDialog?.isShowing == true) {
            mDaysDialog?.dismiss()
            mDaysDialog = null
        }
        // Pairs with the register call at the end of initView.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    //计算购买 用这个 day
    override fun onSelectDays(position: Int, day: Int) {
        // Rejects a position past the end of the list; the day value itself comes from the dialog,
        // not from the list.
        if (mDayPriceList == null || mDayPriceList!!.size <= position) {
            return
        }
        mSelectPosition = position
        mSelectDay = day
        // Recomputes the label the same way as initView, for example 30 × 15 gives "450 / 15"
        // followed by the day string.
        val price = (mSelectPrice * mSelectDay).toString()
        binding.tvGold.text = price + " / " + mSelectDay + getString(com.torsafen.core.R.string.日)
    }

    companion object {
        /**
         * Also serves as the image tag that links picker requests to their upload events.
         */
        private const val TAG = "RoomCustomizeThemeActivity"
        /**
         * Puts the per-day price under "tabId" and the day list under "TYPE", the keys initView
         * reads; with a null context, nothing is launched.
         */
        fun start(context: Context?, dayPrice: Int, list: ArrayList<Int>?) {
            val intent = Intent(context, RoomCustomizeThemeActivity::class.java)
            intent.putExtra("tabId", dayPrice)
            intent.putIntegerArrayListExtra("TYPE", list)
            context?.startActivity(intent)
        }
    }
}
