/*
 * Shows today's global travel ranking as a bottom-anchored dialog with a list of ranked users and
 * a row for the current user's own rank. onCreateView inflates the binding and styles the window,
 * and onViewCreated creates the adapter and wires the click handlers. Each onResume calls request,
 * which fetches the ranking and hands a successful body to initData. initData fills the list and
 * the own-rank row, using loadRanking to choose between a badge image and a plain rank number.
 * mBinding and mAdapter are set before the first request, and every later step reads them through
 * null-safe calls.
 */
package com.torsafen.mobile.ui.room.global

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.torsafen.core.global.GlobalTravelRankMain
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.coremanager.IAuthCore
import com.torsafen.framework.net.rxnet.utils.RxHelper
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.mobile.R
import com.torsafen.mobile.base.fragment.BaseDialogFragment
import com.torsafen.mobile.databinding.FragmentGlobalTravelTodayRankingBinding
import com.torsafen.mobile.model.home.HomeModel
import com.torsafen.mobile.ui.room.global.adapter.GlobalTravelRankingAdapter
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.QuickClickUtils
import com.torsafen.mobile.utils.UIHelper
import com.torsafen.mobile.utils.ext.clickWithTrigger
import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.utils.ext.nameSubString
import com.torsafen.mobile.utils.ext.ownVisible

class GlobalTravelTodayRankingDialog() : BaseDialogFragment() {
    private var mBinding: FragmentGlobalTravelTodayRankingBinding? = null
    private var mAdapter: GlobalTravelRankingAdapter? = null

    fun show(manager: FragmentManager) {
        showDialog(manager, GlobalTravelTodayRankingDialog::class.java.simpleName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window's content view is used only as the parent for layout params, because
        // attachToRoot is false; it is null when the dialog or its window is not available yet.
        val contentView =
            if (dialog != null && dialog!!.window != null && dialog!!.window!!.findViewById<View>(
                    Window.ID_ANDROID_CONTENT
                ) != null
            ) dialog!!.window!!.findViewById<View>(
                Window.ID_ANDROID_CONTENT
            ) as ViewGroup else null
        mBinding =
            FragmentGlobalTravelTodayRankingBinding.inflate(
                inflater, contentView, false
            )

        val window = dialog?.window
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            val params = attributes
            params.dimAmount = 0f // 背景不全黑
            // The dim flag is added to the existing flags, but with dimAmount at 0 nothing behind
            // the panel is darkened.
            params.flags =
                params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            attributes = params
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.show_bottom_anim_style)
            isCancelable = true
        }
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.backIv?.setOnClickListener { dismiss() }

        mAdapter = GlobalTravelRankingAdapter()
        // Fast repeated taps are dropped. The tapped item is cast to RankVOListDTO, so the adapter
        // must hold only that type, and the uid of that row opens the user's profile.
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            if (QuickClickUtils.isFastDoubleClick()){
                return@setOnItemClickListener
            }
            val item = adapter.getItem(position)
            val dto = item as GlobalTravelRankMain.RankVOListDTO
            UIHelper.showUserInfoAct(context, dto.uid)
        }
        mBinding?.rankingRv?.adapter = mAdapter
        mAdapter?.setEmptyView(R.layout.global_travel_empty_view)

        // Tapping the bottom row opens the profile of the logged-in user, whose uid is read from
        // the auth core.
        mBinding?.bottomBgIv?.clickWithTrigger {
            UIHelper.showUserInfoAct(context, CoreManager.getCore(IAuthCore::class.java).currentUid)
        }

        mBinding?.backIv?.setOnClickListener { dismiss() }
    }

    /**
     * The request runs on every resume, not once, so the ranking is fetched again whenever the
     * dialog comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        request()
    }

    @SuppressLint("CheckResult")
    private fun request() {
        HomeModel.globalTravelToday()
            .compose(RxHelper.bindContext(context))
            .subscribe({
                // A failed or empty response shows its message and closes the dialog. A thrown
                // error only shows a toast and leaves the dialog open.
                if (it.isSuccess && it.data != null) {
                    initData(it.data as GlobalTravelRankMain)
                } else {
                    SingleToastUtil.showToast(it.message)
                    dismiss()
                }
            }) { it -> SingleToastUtil.showToast(it.message) }
    }

    private fun initData(body: GlobalTravelRankMain) {
        // A null or empty list is passed on as null, so the adapter shows the empty view set in
        // onViewCreated.
        if (body.rankVOList?.isNotEmpty() == true){
            mAdapter?.setList(body.rankVOList)
        }else{
            mAdapter?.setList(null)
        }
        // A rank of 0 means the user is not ranked and is shown as "--"; for example, rank 7 is
        // shown as "7".
        mBinding?.rankingNumTv?.text = if (body.myRankVO.rank != 0) body.myRankVO.rank.toString() else "--"

        if (body.myRankVO.rank == 1) {
            mBinding?.imgRankOne?.disappearVisible(true)
        } else {
            mBinding?.imgRankOne?.disappearVisible(false)
        }

        // Only ranks 1 to 3 get a badge and a matching name colour. For example, rank 2 uses
        // bg_rank_no_2_badge and colours the name rank_no_2. Any other rank, including 0, uses the
        // defaults and a white name.
        when (body.myRankVO.rank) {
            1 -> {
                loadRanking(R.drawable.bg_rank_no_1_badge, R.color.rank_no_1)
                context?.let { mBinding?.nameTv?.setTextColor(ContextCompat.getColor(it, R.color.rank_no_1)) }
            }

            2 -> {
                loadRanking(R.drawable.bg_rank_no_2_badge, R.color.rank_no_2)
                context?.let { mBinding?.nameTv?.setTextColor(ContextCompat.getColor(it, R.color.rank_no_2)) }
            }

            3 -> {
                loadRanking(R.drawable.bg_rank_no_3_badge, R.color.rank_no_3)
                context?.let { mBinding?.nameTv?.setTextColor(ContextCompat.getColor(it, R.color.rank_no_3)) }
            }

            else -> {
                loadRanking()
                context?.let { mBinding?.nameTv?.setTextColor(ContextCompat.getColor(it, com.torsafen.core.R.color.white)) }
            }
        }

        ImageLoadUtils.loadImage(context,   body.myRankVO.avatar,  mBinding?.imageView, com.torsafen.core.R.drawable.nim_avatar_default)
        mBinding?.nameTv?.text = body.myRankVO.nick.nameSubString("--", 12)
        mBinding?.earningTv?.text = body.myRankVO.total.toString()
    }

    /**
     * A resId of 0 means no badge, and colorInt sets the avatar border colour, which defaults to
     * tab_inactive.
     */
    private fun loadRanking(@DrawableRes resId: Int = 0, @ColorRes colorInt: Int = R.color.tab_inactive) {
        // The text number and the badge image are toggled opposite each other, depending on
        // whether a badge drawable was given.
        if (resId != 0) mBinding?.rankingNumTv?.ownVisible(false) else mBinding?.rankingNumTv?.ownVisible(true)
        if (resId != 0) mBinding?.rankingNumIv?.disappearVisible(true) else mBinding?.rankingNumIv?.ownVisible(false)
        if (resId != 0) mBinding?.rankingNumIv?.apply {
            disappearVisible(true)
            background = ContextCompat.getDrawable(context, resId)
        }
        // requireContext throws if the fragment is no longer attached, unlike the null-safe
        // context calls used in initData.
        mBinding?.imageView?.setBorderColor(ContextCompat.getColor(requireContext(), colorInt))
    }
}
