/*
 * Shows a user's CP space: their partner, level, days, intimacy value, gift lists and animated
 * decorations, or an empty state when there is no partner. initView reads the uid and two flags
 * from the launch intent and asks the presenter for the space info. onCPSpaceInfoSuccess stores
 * the result in mCPIfo and redraws the screen. The click handlers and dialogs read mCPIfo, so
 * unlinking does nothing until the first response arrives. Unlinking runs from the unlink dialog
 * through onConfirm to presenter.relieveCP, and onRelieveCPSuccess reloads the same space so the
 * screen shows the new state.
 */
package com.torsafen.mobile.ui.cp.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.google.android.material.appbar.AppBarLayout
import com.torsafen.core.im.custom.bean.CPInfo
import com.torsafen.core.im.custom.bean.CPSpaceInfo
import com.torsafen.core.im.custom.bean.nim.CPGiftInfo
import com.torsafen.core.webview.BaseUrl
import com.torsafen.framework.base.factory.CreatePresenter
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.coremanager.IAuthCore
import com.torsafen.framework.ext.playPAGImageView
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.framework.utils.SpanUtils
import com.torsafen.framework.utils.StringUtils
import com.torsafen.mobile.R
import com.torsafen.mobile.base.activity.BaseMvpActivity
import com.torsafen.mobile.databinding.ActivityCpSpaceBinding
import com.torsafen.mobile.svga.clearView
import com.torsafen.mobile.svga.SvgaParserManager
import com.torsafen.mobile.ui.cp.adapter.CPGiftAdapter
import com.torsafen.mobile.ui.cp.adapter.CPTokenAdapter
import com.torsafen.mobile.ui.cp.dialog.CPSpaceListDialog
import com.torsafen.mobile.ui.cp.dialog.CPUnlinkDialog
import com.torsafen.mobile.ui.cp.presenter.CPSpacePresenter
import com.torsafen.mobile.ui.cp.view.ICPSpace
import com.torsafen.mobile.ui.web.CommonWebViewActivity
import com.torsafen.mobile.utils.AppBarStateChangeListener
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.view.widget.CenterZoomLayoutManager
import com.netease.nim.uikit.StatusBarUtil
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.qgame.animplayer.util.ScaleType

@CreatePresenter(CPSpacePresenter::class)
class CPSpaceActivity : BaseMvpActivity<ICPSpace, CPSpacePresenter>(), ICPSpace,
    View.OnClickListener, CPUnlinkDialog.OnConfirmListener, CPSpaceListDialog.ItemClickCallback {

    /**
     * Latest CP info from the presenter; stays null until the first successful load, and the later
     * null checks guard against that.
     */
    private var mCPIfo: CPInfo? = null
    /**
     * Owner of the space being shown; 0 when the intent has no uid, which makes showCPListDialog
     * return early.
     */
    private var currentUid = 0L
    /**
     * Sent to the presenter with every load, and also changes which owner-only controls are shown.
     */
    private var showMaxCp = false
    private var showCPList = false
    private lateinit var mCpTokenAdapter: CPTokenAdapter
    private lateinit var mCPGiftAdapter: CPGiftAdapter
    private var mCPUnlinkDialog: CPUnlinkDialog? = null
    private var mCPSpaceListDialog: CPSpaceListDialog? = null

    private val cpLinkLevel = 4 //等级>=4解绑需要二次确认

    companion object {
        /**
         * A null context starts nothing; the extra keys must match the ones initView reads back.
         */
        fun start(context: Context?, uid: Long?, showMaxCp: Boolean? = false, showCPList: Boolean? = false) {
            if (context != null) {
                val intent = Intent(context, CPSpaceActivity::class.java)
                intent.putExtra("uid", uid)
                intent.putExtra("TYPE", showMaxCp)
                intent.putExtra("isShow", showCPList)
                context.startActivity(intent)
            }
        }
    }

    override fun needSteepStateBar(): Boolean {
        return false
    }

    private lateinit var binding: ActivityCpSpaceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the status bar style is set before the base activity sets
        // up the window.
        StatusBarUtil.setFullBlackStatusBar(this, false)
        super.onCreate(savedInstanceState)
        binding = ActivityCpSpaceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }

    private fun initView() {
        // Moves the toolbar down by the status bar height so it is not drawn under the status bar.
        val params = binding.toolbar.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = StatusBarUtil.getStatusBarHeight(this)
        binding.toolbar.layoutParams = params

        binding.toolbar.setOnBackBtnListener { finish() }

        binding.imgHelp.setOnClickListener(this)
        binding.imgUnLink.setOnClickListener(this)
        binding.tvCpList.setOnClickListener(this)
        binding.tvHistory.setOnClickListener(this)

        // A missing intent or missing extras fall back to uid 0 and both flags false.
        currentUid = if (intent != null) intent.getLongExtra("uid", 0) else 0
        showMaxCp = if (intent != null) intent.getBooleanExtra("TYPE", false) else false
        showCPList = if (intent != null) intent.getBooleanExtra("isShow", false) else false

        // The snap helper stops each fling with one token item centred, which works with the
        // centre-zoom layout manager.
        val layoutManager = CenterZoomLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager//设置布局管理器
        val linearSnapHelper = LinearSnapHelper()
        linearSnapHelper.attachToRecyclerView(binding.recyclerView)

        binding.rvGift.layoutManager = GridLayoutManager(this, 4)
        mCPGiftAdapter = CPGiftAdapter()
        binding.rvGift.adapter = mCPGiftAdapter
        // The empty view appears whenever setList is given an empty or null gift list.
        mCPGiftAdapter.setEmptyView(R.layout.layout_cp_gift_empty_view)

        binding.appbarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?, offset: Int) {
                // The gradient is hidden only when the app bar is fully expanded; any other state
                // gives half opacity.
                binding.viewGradient.alpha = if (state == State.EXPANDED) 0f else 0.5f
            }
        })

        // The load is asynchronous; everything that depends on the partner data waits for
        // onCPSpaceInfoSuccess.
        mvpPresenter?.getCPSpaceInfo(currentUid, showMaxCp)
        // When the list dialog opens here, mCPIfo is still null, so the dialog gets null for both
        // uid and cpUid.
        if (currentUid == CoreManager.getCore(IAuthCore::class.java).currentUid && showCPList) {
            showCPListDialog()
        }

        // History starts visible for the viewer's own space unless showMaxCp is set;
        // onCPSpaceInfoSuccess may change this later.
        if (!showMaxCp && currentUid == CoreManager.getCore(IAuthCore::class.java).currentUid) {
            binding.tvHistory.disappearVisible(true)
        }
    }

    /**
     * Chooses between the paired layout and the empty layout by whether cpUid is above 0. It then
     * sets up the background animation either way.
     */
    override fun onCPSpaceInfoSuccess(info: CPSpaceInfo) {
        mCPIfo = info.cp
        ImageLoadUtils.loadImage(this, mCPIfo?.avatar, binding.imgAvatar)
        binding.tvNick.text = mCPIfo?.nick ?: ""

        val myUid = CoreManager.getCore(IAuthCore::class.java).currentUid

        if (mCPIfo != null && mCPIfo!!.cpUid > 0) {
            // && binds tighter than ||, so the owner controls show when the viewer is the space's
            // uid, or when the viewer is the partner and showMaxCp is set.
            if (myUid == mCPIfo!!.uid || myUid == mCPIfo!!.cpUid && showMaxCp) {
                binding.tvCpList.disappearVisible(true)
                binding.imgUnLink.disappearVisible(true)
                binding.tvHistory.disappearVisible(true)
            } else {
                binding.tvCpList.disappearVisible(false)
                binding.imgUnLink.disappearVisible(false)
                binding.tvHistory.disappearVisible(false)
            }

            binding.viewGradient.disappearVisible(true)
            binding.groupCp.disappearVisible(true)
            binding.groupList.disappearVisible(true)

            binding.tvValue.setTextColor(ContextCompat.getColor(this, R.color.color_331512))
            binding.tvValue.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_cp_intimate, 0, 0, 0)
            binding.viewEmptyBg.disappearVisible(false)
            binding.imgNoData.disappearVisible(false)
            binding.tvNoData.disappearVisible(false)
            binding.imgCpAvatarEmpty.disappearVisible(false)

            ImageLoadUtils.loadImage(this, mCPIfo!!.cpAvatar, binding.imgCpAvatar)
            binding.tvCpNick.text = mCPIfo!!.cpNick ?: ""
            binding.tvLevel.text = "Lv." + mCPIfo!!.level
            binding.tvNumber.text = mCPIfo!!.days.toString()
            // The intimacy number is shortened by StringUtils.transformToW before display.
            binding.tvValue.text = StringUtils.transformToW(mCPIfo!!.cpIntimate)
            // General gifts go to the grid; an empty list shows the empty gift layout.
            mCPGiftAdapter.setList(info.generalGift)

            info.marryGift?.let {
                // One or two marry gifts get a local placeholder item added in front, so a list of
                // 2 becomes 3 items. The list is then nudged 5dp so the snap helper settles on an
                // item.
                if (it.size in 1..2) {
                    val list = mutableListOf<CPGiftInfo>()
                    list.add(CPGiftInfo(isLocal = true))
                    list.addAll(it)
                    mCpTokenAdapter = CPTokenAdapter(this, list)
                    binding.recyclerView.adapter = mCpTokenAdapter
                    binding.recyclerView.smoothScrollBy(DisplayUtil.dp2px(5f), 0)
                } else {
                    // Lists of 0 or 3 and more are passed on unchanged; an empty list gets the
                    // adapter but no scroll.
                    mCpTokenAdapter = CPTokenAdapter(this, it)
                    binding.recyclerView.adapter = mCpTokenAdapter
                    // Start near the middle of the looping list, aligned to the first item
                    if (it.isNotEmpty()) {
                        // The position is one less than a multiple of the list size, so it maps to
                        // the list's last item, just before a copy of the first. For example, size
                        // 3 gives 1073741823 - 0 - 1 = 1073741822, and 1073741822 % 3 = 2.
                        val position = 1073741823 - 1073741823 % it.size - 1
                        binding.recyclerView.scrollToPosition(position)
                    }
                }
            }

            binding.imgWear.apply {
                // Both head-wear videos loop and are stretched to fill their views; they are
                // stopped in onDestroy.
                setLoop(Int.MAX_VALUE)
                setScaleType(ScaleType.FIT_XY)
                startPlay(assets, "vap/vap_cp_male_head_wear.mp4")
            }
            binding.imgCpWear.apply {
                setLoop(Int.MAX_VALUE)
                setScaleType(ScaleType.FIT_XY)
                startPlay(assets, "vap/vap_cp_female_head_wear.mp4")
            }

            binding.pagHeart.playPAGImageView(this, "pag/pag_cp_space_heart.pag")
        } else {
            // With no partner, history is shown only when the info's uid is the viewer; a null
            // mCPIfo compares unequal, so history is hidden.
            if (mCPIfo?.uid == myUid) {
                binding.tvHistory.disappearVisible(true)
            } else {
                binding.tvHistory.disappearVisible(false)
            }

            binding.tvCpList.disappearVisible(false)
            binding.imgUnLink.disappearVisible(false)
            binding.viewGradient.disappearVisible(false)
            binding.groupCp.disappearVisible(false)
            binding.groupList.disappearVisible(false)

            // In the empty state the value text is reused as a plain white "no couples" label with
            // no icon.
            binding.tvValue.setTextColor(ContextCompat.getColor(this, com.torsafen.core.R.color.white))
            binding.tvValue.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            binding.tvValue.text = getString(com.torsafen.core.R.string.No_couples)

            binding.viewEmptyBg.disappearVisible(true)
            binding.imgNoData.disappearVisible(true)
            binding.tvNoData.disappearVisible(true)
            binding.imgCpAvatarEmpty.disappearVisible(true)

            // The heart animation may still be running from an earlier paired load, for example
            // before an unlink reload, so it is paused here.
            if (binding.pagHeart.isPlaying) {
                binding.pagHeart.pause()
            }
        }

        // The animated background is decoded asynchronously. Only a successful decode swaps the
        // static image for the SVGA view. An empty URL or a decode error leaves the static image
        // visible.
        if (!TextUtils.isEmpty(info.cpSpaceSvgaUrl)) {
            SvgaParserManager.get().decodeFromUrl(info.cpSpaceSvgaUrl, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    binding.imgBg.disappearVisible(false)
                    binding.svgaBg.disappearVisible(true)
                    binding.svgaBg.setVideoItem(videoItem)
                    binding.svgaBg.startAnimation()
                }

                override fun onError() {
                    binding.imgBg.disappearVisible(true)
                    binding.svgaBg.disappearVisible(false)
                }
            })
        } else {
            binding.imgBg.disappearVisible(true)
            binding.svgaBg.disappearVisible(false)
        }
    }

    override fun onCPSpaceInfoFail(error: String?) {
        SingleToastUtil.showToast(error)
    }

    /**
     * Closes the progress dialog opened in onConfirm, picks the toast text by the flag, then
     * reloads the space so the layout switches to its new state.
     */
    override fun onRelieveCPSuccess(maxCpLevel: Boolean) {
        dialogManager?.dismissDialog()
        if (maxCpLevel) {
            SingleToastUtil.showToast(getString(com.torsafen.core.R.string.Success_Entering_a_cooling_off_period_CP_can_be_cancelled_at_any_time_within_24_hours))
        } else {
            SingleToastUtil.showToast(getString(com.torsafen.core.R.string.Successful))
        }
        mvpPresenter?.getCPSpaceInfo(currentUid, showMaxCp)
    }

    /**
     * Hides the progress dialog on failure too, so the screen is not left blocked.
     */
    override fun onRelieveCPFail(error: String?) {
        dialogManager?.dismissDialog()
        SingleToastUtil.showToast(error)
    }

    /**
     * The clicks registered in initView are told apart by comparing the view with the bound views.
     */
    override fun onClick(v: View?) {
        if (v == binding.imgHelp) {
            CommonWebViewActivity.start(this, BaseUrl.CP_RULES)
        } else if (v == binding.imgUnLink) {
            mCPIfo?.let {
                // Unlinking is offered only when a partner exists; with no info yet or cpUid 0 the
                // click does nothing.
                if (it.cpUid > 0) {
                    // Any dialog still showing is dismissed before a new one replaces it, so at
                    // most one unlink dialog is open.
                    if (mCPUnlinkDialog?.isShowing == true) {
                        mCPUnlinkDialog?.dismiss()
                        mCPUnlinkDialog = null
                    }
                    mCPUnlinkDialog = CPUnlinkDialog(this, it.cpUid)
                    mCPUnlinkDialog?.setConfirmListener(this)
                    // The message is built from two string parts, each given its own colour; the
                    // partner nick falls back to an empty string.
                    mCPUnlinkDialog?.getTextView()?.let { tv ->
                        SpanUtils.with(tv).append(getString(com.torsafen.core.R.string.Confirm_unlinking_the_cp, mCPIfo?.cpNick ?: ""))
                            .setForegroundColor(ContextCompat.getColor(this, com.torsafen.core.R.color.color_262626))
                            .append(getString(com.torsafen.core.R.string.the_data_will_be_reset_to_zero))
                            .setForegroundColor(ContextCompat.getColor(this, R.color.color_D16603))
                            .create()
                    }
                    mCPUnlinkDialog?.show()
                    return
                }
            }
        } else if (v == binding.tvCpList) {
            showCPListDialog()
        } else if (v == binding.tvHistory) {
            CPLinkHistoryActivity.start(this)
        }
    }

    private fun showCPListDialog() {
        // A missing uid read as 0 blocks the dialog entirely.
        if (currentUid <= 0) return
        if (mCPSpaceListDialog?.isShowing == true) {
            mCPSpaceListDialog?.dismiss()
            mCPSpaceListDialog = null
        }
        mCPSpaceListDialog = CPSpaceListDialog(this, mCPIfo?.uid, mCPIfo?.cpUid)
        mCPSpaceListDialog?.setClickCallback(this)
        mCPSpaceListDialog?.show()
    }

    /**
     * Called by the first unlink dialog. From level cpLinkLevel upward a second dialog must
     * confirm, and its listener calls relieveCP with true. Lower levels call relieveCP with false
     * at once. For example, level 4 needs two confirmations and level 3 needs one. Null info
     * ignores the confirm.
     */
    override fun onConfirm(cpUid: Long?) {
        if (mCPIfo == null) return
        if (mCPIfo!!.level >= cpLinkLevel) {
            if (mCPUnlinkDialog?.isShowing == true) {
                mCPUnlinkDialog?.dismiss()
                mCPUnlinkDialog = null
            }
            // The new dialog takes over mCPUnlinkDialog, and its own listener replaces this
            // activity as the confirm target, so confirming it does not loop back here.
            mCPUnlinkDialog = CPUnlinkDialog(this, cpUid)
            mCPUnlinkDialog?.setConfirmListener(object : CPUnlinkDialog.OnConfirmListener {
                override fun onConfirm(cpUid: Long?) {
                    dialogManager?.showProgressDialog()
                    mvpPresenter?.relieveCP(cpUid, true)
                }
            })
            mCPUnlinkDialog?.setTitle(getString(com.torsafen.core.R.string.confirm_unlink_cp_tips))
            mCPUnlinkDialog?.show()
        } else {
            dialogManager?.showProgressDialog()
            mvpPresenter?.relieveCP(cpUid, false)
        }
    }

    /**
     * Item click from CPSpaceListDialog; it only closes this screen.
     */
    override fun onClick() {
        finish()
    }

    /**
     * Dismisses dialogs and stops the video, PAG and SVGA animations before super.onDestroy so
     * none outlive the activity.
     */
    override fun onDestroy() {
        dialogManager?.dismissDialog()
        if (mCPUnlinkDialog?.isShowing == true) {
            mCPUnlinkDialog?.dismiss()
            mCPUnlinkDialog = null
        }
        if (mCPSpaceListDialog?.isShowing == true) {
            mCPSpaceListDialog?.dismiss()
            mCPSpaceListDialog = null
        }
        binding.imgWear.stopPlay()
        binding.imgCpWear.stopPlay()
        if (binding.pagHeart.isPlaying) binding.pagHeart.pause()
        binding.svgaBg.clearView()
        super.onDestroy()
    }
}
