/*
 * Shows one ranking tab in two areas: the previous period's top three in the fragment's fixed top
 * area (binding), and the current ranking in a RecyclerView whose header (headBinding) holds the
 * current top three and a countdown, with ranks four and up as adapter rows. initViews reads the
 * ranking type and date tab from the arguments, wires every podium view to onClick and asks the
 * presenter for data, which answers through getRankListSuccess or getRankListFail. A successful
 * answer refills mTopLastList and mTopList, which onClick later indexes to open a user's profile,
 * and restarts the countdown. Animations run only after setViewVisible(true) and go through
 * playAnimator, and onDestroyView disposes the countdown subscription.
 */
package com.torsafen.mobile.ui.home.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.makeramen.roundedimageview.RoundedImageView
import com.torsafen.core.R
import com.torsafen.core.bean.RankingInfo
import com.torsafen.core.bean.RankingResultInfo
import com.torsafen.framework.base.factory.CreatePresenter
import com.torsafen.framework.ext.playPAGImageView
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.framework.view.VipColorTextView
import com.torsafen.mobile.base.fragment.BaseMvpFragment
import com.torsafen.mobile.databinding.FragmentRankDetailsBinding
import com.torsafen.mobile.databinding.LayoutHeaderRankThreeBinding
import com.torsafen.mobile.ui.home.adpater.RankDetailsAdapter
import com.torsafen.mobile.ui.home.presenter.RankDetailsPresenter
import com.torsafen.mobile.ui.home.view.IRankDetails
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.UIHelper
import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.view.IDLevelView
import com.torsafen.mobile.view.UserLabelView
import com.tencent.qgame.animplayer.util.ScaleType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 排行榜详情界面
 */
@CreatePresenter(RankDetailsPresenter::class)
class RankDetailsFragment : BaseMvpFragment<IRankDetails, RankDetailsPresenter>(),IRankDetails, View.OnClickListener {
    /**
     * Created in initViews with mType; it only ever receives ranks from the fourth on, plus
     * headBinding.root as its header view.
     */
    private lateinit var mAdapter: RankDetailsAdapter
    /**
     * The running countdown subscription; startCountdown disposes it before starting another, and
     * onDestroyView disposes it with the view.
     */
    private var mDisposable: Disposable? = null
    /**
     * Defaults are overwritten from the arguments in initViews and then sent unchanged to the
     * presenter on every load and refresh.
     */
    private var mType = TYPE_BILLIONAIRE
    private var mDateType = TAG_DAILY
    /**
     * Written only by setViewVisible; while it is false, playAnimator pauses every animation
     * instead of starting one.
     */
    private var isVisibleToUser:Boolean=false
    /**
     * The current period's first three entries in rank order, so index 0 is rank one; cleared at
     * the start of each successful response.
     */
    private val mTopList = ArrayList<RankingInfo>()
    /**
     * The previous period's entries as returned by the server; onClick and setPagViewState index
     * into it by slot, so slot n needs size greater than n - 1.
     */
    private var mTopLastList: MutableList<RankingInfo> = ArrayList()

    /**
     * The TYPE_ values choose which ranking is loaded and how the adapter draws rows; the TAG_
     * values choose the date tab and the title of the previous-period area.
     */
    companion object {
        const val TYPE_BILLIONAIRE = 1
        const val TYPE_STAR = 2
        const val TYPE_ROOM = 3
        const val TAG_DAILY = 1
        const val TAG_WEEKLY = 2
        const val TAG_MONTHLY = 3
        // Builds the fragment with its type under "TYPE" and its date tab under "tabId"; initViews
        // reads the same two keys, so they must stay in step.
        @JvmStatic
        fun newInstance(type: Int, tagType: Int): RankDetailsFragment {
            val bundle = Bundle()
            val fragment = RankDetailsFragment()
            bundle.putInt("TYPE", type)
            bundle.putInt("tabId", tagType)
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * Inflated in initViews without a parent and attached to the adapter as a header only when the
     * current list has entries; reading it before initViews runs throws.
     */
    lateinit var headBinding: LayoutHeaderRankThreeBinding
    private lateinit var binding: FragmentRankDetailsBinding
    /**
     * binding is assigned here; playAnimator checks binding.isInitialized because setViewVisible
     * can be called before the view exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRankDetailsBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }
    override fun initViews(view: View?) {
        // Without an attached context nothing below runs, so no listeners are set and no request
        // is made.
        val context: Context = context ?: return
        mType = arguments?.getInt("TYPE", TYPE_BILLIONAIRE) ?: TYPE_BILLIONAIRE
        mDateType = arguments?.getInt("tabId", TAG_DAILY) ?: TAG_DAILY
        // Int.MAX_VALUE loops makes the slot-one animation repeat for as long as it plays.
        binding.vapHeadWear.setLoop(Int.MAX_VALUE)
        binding.vapHeadWear.setScaleType(ScaleType.FIT_XY)
        // The whole ranking comes in one response, so only pull-to-refresh is enabled and there is
        // no paging.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = RankDetailsAdapter(mType)
        binding.recyclerView.adapter = mAdapter
        // A null parent keeps the header unattached so the adapter can add or remove it later.
        headBinding = LayoutHeaderRankThreeBinding.inflate(layoutInflater, null, false)

        // Header and fixed-area views share one listener; onClick tells them apart by identity and
        // by slot.
        headBinding.pagHeadWear.setOnClickListener(this)
        headBinding.imgAvatar.setOnClickListener(this)
        headBinding.tvNick.setOnClickListener(this)

        headBinding.pagHeadWearTwo.setOnClickListener(this)
        headBinding.imgAvatarTwo.setOnClickListener(this)
        headBinding.tvNickTwo.setOnClickListener(this)

        headBinding.pagHeadWearThree.setOnClickListener(this)
        headBinding.imgAvatarThree.setOnClickListener(this)
        headBinding.tvNickThree.setOnClickListener(this)

        binding.vapHeadWear.setOnClickListener(this)
        binding.imgAvatar.setOnClickListener(this)
        binding.tvNick.setOnClickListener(this)

        binding.pagHeadWearTwo.setOnClickListener(this)
        binding.imgAvatarTwo.setOnClickListener(this)
        binding.tvNickTwo.setOnClickListener(this)

        binding.pagHeadWearThree.setOnClickListener(this)
        binding.imgAvatarThree.setOnClickListener(this)
        binding.tvNickThree.setOnClickListener(this)

        // A refresh repeats the first request; getRankListSuccess or getRankListFail ends the
        // refresh animation.
        binding.refreshLayout.setOnRefreshListener { mvpPresenter?.getRoomRankList(mDateType, mType) }
        // First load; the reply fills both podiums and the list.
        mvpPresenter?.getRoomRankList(mDateType, mType)
        // DAILY gives yesterday's title and WEEKLY last week's; MONTHLY and any other value fall
        // to last month's title.
        binding.tvTopTitle.text = when (mDateType) {
            TAG_DAILY -> getString(R.string.Top_3_Yesterday)
            TAG_WEEKLY -> getString(R.string.Top_3_Last_week)
            else -> getString(R.string.Top_3_Last_month)
        }
        // 设置文本控件支持跑马灯效果
        setTextViewMarquee(binding.tvNick)
        setTextViewMarquee(binding.tvNickTwo)
        setTextViewMarquee(binding.tvNickThree)
        setTextViewMarquee(headBinding.tvNick)
        setTextViewMarquee(headBinding.tvNickTwo)
        setTextViewMarquee(headBinding.tvNickThree)
    }

    /**
     * 设置文本控件支持跑马灯效果
     */
    private fun setTextViewMarquee(tv:TextView){
        // Marquee scrolling only runs on a single-line text view that is selected or focused, so
        // all of these flags are set together.
        tv.ellipsize=TextUtils.TruncateAt.MARQUEE
        tv.isSingleLine=true
        tv.isSelected=true
        tv.isFocusable=true
        tv.isFocusableInTouchMode=true
    }
    /**
     * Fills the fixed area from lastList, then the header and list from rankVoList, then starts
     * the countdown and the animations for the new data.
     */
    override fun getRankListSuccess(resultInfo: RankingResultInfo) {
        binding.refreshLayout.finishRefresh()
        // Placeholder titles are reset first; setTopViewState overwrites them for filled slots,
        // and slots with no entry keep them.
        binding.tvNick.text = getString(R.string.Top1)
        binding.tvNickTwo.text = getString(R.string.Top2)
        binding.tvNickThree.text = getString(R.string.Top3)
        // Both lists are emptied before refilling, so onClick cannot open a user left over from an
        // earlier response.
        mTopList.clear()
        mTopLastList.clear()
        //上一期的前3名
        val lastList = resultInfo.lastList
        // No previous-period entries: all three groups are toggled off, their animations stop and
        // default avatars are loaded in place of stale ones.
        if (lastList.isNullOrEmpty()) {
            disappearVisible(binding.groupOne, false)
            disappearVisible(binding.groupTwo, false)
            disappearVisible(binding.groupThree, false)
            binding.vapHeadWear.stopPlay()
            binding.pagHeadWearTwo.pause()
            binding.pagHeadWearThree.pause()
            ImageLoadUtils.loadDefaultImage(
                context,
                binding.imgAvatar,
                R.drawable.bg_default_head_ware
            )
            ImageLoadUtils.loadDefaultImage(
                context,
                binding.imgAvatarTwo,
                R.drawable.bg_default_head_ware
            )
            ImageLoadUtils.loadDefaultImage(
                context,
                binding.imgAvatarThree,
                R.drawable.bg_default_head_ware
            )
        } else {
            // From here on onClick and setPagViewState read this list, which is the list the
            // response carried.
            mTopLastList = lastList as MutableList<RankingInfo>
            disappearVisible(binding.groupOne, true)
            // The size decides how many podium slots are filled; only slots two and three pass a
            // tvGold view, so slot one shows no amount.
            when (mTopLastList.size) {
                1 -> {
                    setTopViewState(
                        mTopLastList[0],
                        binding.imgAvatar,
                        binding.tvNick,
                        R.color.white,
                        binding.idView,
                        binding.userLabelLevelView,
                        binding.userLabelView, null
                    )
                    ImageLoadUtils.loadDefaultImage(
                        context,
                        binding.imgAvatarTwo,
                        R.drawable.bg_default_head_ware
                    )
                    ImageLoadUtils.loadDefaultImage(
                        context,
                        binding.imgAvatarThree,
                        R.drawable.bg_default_head_ware
                    )
                    disappearVisible(binding.groupTwo, false)
                    disappearVisible(binding.groupThree, false)
                }
                2 -> {
                    setTopViewState(
                        mTopLastList[0],
                        binding.imgAvatar,
                        binding.tvNick,
                        R.color.white,
                        binding.idView,
                        binding.userLabelLevelView,
                        binding.userLabelView, null
                    )
                    setTopViewState(
                        mTopLastList[1],
                        binding.imgAvatarTwo,
                        binding.tvNickTwo,
                        R.color.white,
                        binding.idViewTwo,
                        binding.userLabelLevelViewTwo,
                        binding.userLabelViewTwo,
                        binding.tvGoldTwo
                    )
                    ImageLoadUtils.loadDefaultImage(
                        context,
                        binding.imgAvatarThree,
                        R.drawable.bg_default_head_ware
                    )
                    disappearVisible(binding.groupTwo, true)
                    disappearVisible(binding.groupThree, false)
                }
                3 -> {
                    setTopViewState(
                        mTopLastList[0],
                        binding.imgAvatar,
                        binding.tvNick,
                        R.color.white,
                        binding.idView,
                        binding.userLabelLevelView,
                        binding.userLabelView, null
                    )
                    setTopViewState(
                        mTopLastList[1],
                        binding.imgAvatarTwo,
                        binding.tvNickTwo,
                        R.color.white,
                        binding.idViewTwo,
                        binding.userLabelLevelViewTwo,
                        binding.userLabelViewTwo,
                        binding.tvGoldTwo
                    )
                    setTopViewState(
                        mTopLastList[2],
                        binding.imgAvatarThree,
                        binding.tvNickThree,
                        R.color.white,
                        binding.idViewThree,
                        binding.userLabelLevelViewThree,
                        binding.userLabelViewThree,
                        binding.tvGoldThree
                    )
                    disappearVisible(binding.groupTwo, true)
                    disappearVisible(binding.groupThree, true)
                }
            }
        }
        // The current period's ranking; its first three go to the header and the rest to the
        // adapter rows.
        val rankVoList = resultInfo.rankVoList
        // Empty current ranking: the empty layout is shown, the header animations pause and the
        // header is removed, and the method returns before the countdown and top-three steps.
        if (rankVoList.isNullOrEmpty()) {
            mAdapter.setEmptyView(R.layout.layout_empty)
            headBinding.pagHeadWear.pause()
            headBinding.pagHeadWearTwo.pause()
            headBinding.pagHeadWearThree.pause()
            mAdapter.removeAllHeaderView()
            mAdapter.setList(null)
            return
        }
        // The header is attached before its slots are filled by setPagViewState.
        mAdapter.setHeaderView(headBinding.root)

        // countDown is in milliseconds and integer division gives seconds: 90061000 becomes 90061,
        // shown as 01 : 01 : 01 : 01, and anything under 1000 becomes 0 and shows all zeros.
        startCountdown(resultInfo.countDown / 1000)

        val list: MutableList<RankingInfo> = ArrayList()

        // Splits by position: with five entries, entries 0 to 2 go to mTopList for the header and
        // entries 3 and 4 become adapter rows.
        for (i in rankVoList.indices) {
            when (i) {
                0 -> mTopList.add(rankVoList[0])
                1 -> mTopList.add(rankVoList[1])
                2 -> mTopList.add(rankVoList[2])
                else -> list.add(rankVoList[i])
            }
        }
        // Needs mTopList filled first, because it picks the header's branch by that list's size.
        setPagViewState()
        // Starts or pauses the animations for the new sizes; nothing plays unless
        // setViewVisible(true) was called.
        playAnimator()
        // Keeps the header on screen even when there are no rows, as with exactly three entries,
        // where list is empty but mTopList is full.
        mAdapter.headerWithEmptyEnable = !mTopList.isEmpty()
        if (list.isEmpty() && mTopList.isEmpty()) {
            mAdapter.setEmptyView(R.layout.layout_empty)
        } else {
            mAdapter.removeEmptyView()
        }
        // Only ranks from the fourth on become rows; the adapter gets an empty list when there are
        // three or fewer.
        mAdapter.setList(list)
    }

    /**
     * 填充View的数据
     */
    private fun setTopViewState(
        rankVo: RankingInfo,
        imgAvatar: RoundedImageView,
        tvNick: VipColorTextView,
        ivColor: Int,
        idView: IDLevelView,
        userLabelLevelView: UserLabelView,
        userLabelView: UserLabelView,
        tvGold: TextView?
    ) {
        // Fills one podium slot from rankVo: avatar, coloured nickname with an optional flag,
        // amount, ID view and the two label views; it does nothing when the fragment has no
        // context.
        val context: Context = context ?: return

        // The avatar comes from the entry's avatar field, loaded into the slot's round image.
        ImageLoadUtils.loadImage(context, rankVo.avatar, imgAvatar)
        //填充用户昵称
        tvNick.text = rankVo.nick ?: ""
        // The colour resource is turned into a colour value and passed with the entry's vipType to
        // the nickname view.
        tvNick.setVipColor(rankVo.vipType, ContextCompat.getColor(context, ivColor))
        //设置国旗
        val nationalFlagUrl = rankVo.nationalFlagUrl
        val imgIconDrawableSize = context.resources.getDimensionPixelOffset(R.dimen.dp_20)
        // The tag stores the flag URL asked for last; if an earlier load finishes after a later
        // call changed the tag, the check in onResourceReady drops the stale drawable.
        tvNick.tag = nationalFlagUrl
        if (!TextUtils.isEmpty(nationalFlagUrl)) {
            Glide.with(context).asDrawable()
                .load(nationalFlagUrl).into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        // setCompoundDrawablesRelative draws with the drawable's own bounds, so
                        // they are set here to a 20dp square.
                        resource.setBounds(0, 0, imgIconDrawableSize, imgIconDrawableSize)
                        if (tvNick.tag != nationalFlagUrl) return
                        tvNick.setCompoundDrawablesRelative(null, null, resource, null)
                    }

                    // Nothing is done when Glide clears the load, so the last flag drawn stays on
                    // the text view.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        } else {
            // With no flag URL, any flag left from an earlier response is removed from the end
            // side.
            tvNick.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
        // Only slots two and three pass tvGold, so the amount is written there and skipped for
        // slot one.
        tvGold?.text = rankVo.distance.toLong().toString()
        // A prettyStyle gives the styled ID view with the number as text; otherwise the default
        // view gets the number as a Long.
        if (rankVo.prettyStyle != null) {
            idView.setIDLevel(rankVo.erbanNo.toString() + "", rankVo.prettyStyle)
        } else {
            idView.setDefaultView(rankVo.erbanNo.toLong(), 2131099968, R.dimen.sp_11)
        }
        // The level label gets the VIP, experience and charm pictures with no medals, and the
        // second label gets only the medals.
        userLabelLevelView.setRankInfo(
            rankVo.vipPicUrl,
            rankVo.experLevelPic,
            rankVo.charmLevelPic,
            null
        )
        userLabelView.setRankInfo(null, null, null, rankVo.medalList)
    }

    /**
     * Ends the refresh animation and shows the server's message; the current podiums and list stay
     * as they were.
     */
    override fun getRankListFail(error: String?) {
        binding.refreshLayout.finishRefresh()
        SingleToastUtil.showToast(error)
    }

    /**
     * Header views open users from mTopList and fixed-area views open users from mTopLastList;
     * each size check stops a tap on an empty slot, such as slot three when only two entries
     * exist, from indexing past the end.
     */
    override fun onClick(v: View?) {
        if (v === headBinding.tvNick || v === headBinding.pagHeadWear||v === headBinding.imgAvatar) {
            if (mTopList.size == 0) {
                return
            }
            val rankingInfo = mTopList[0]
            UIHelper.showUserInfoAct(context, rankingInfo.uid)
        } else if (v === headBinding.tvNickTwo || v === headBinding.pagHeadWearTwo||v===headBinding.imgAvatarTwo) {
            if (mTopList.size <= 1) {
                return
            }
            val rankingInfo = mTopList[1]
            UIHelper.showUserInfoAct(context, rankingInfo.uid)
        } else if (v === headBinding.tvNickThree || v === headBinding.pagHeadWearThree||v === headBinding.imgAvatarThree) {
            if (mTopList.size <= 2) {
                return
            }
            val rankingInfo = mTopList[2]
            UIHelper.showUserInfoAct(context, rankingInfo.uid)
        } else if (v === binding.tvNick || v === binding.vapHeadWear||v === binding.imgAvatar) {
            if (mTopLastList.isEmpty()) {
                return
            }
            val rankingInfo = mTopLastList[0]
            UIHelper.showUserInfoAct(context, rankingInfo.uid)
        } else if (v === binding.tvNickTwo || v === binding.pagHeadWearTwo||v===binding.imgAvatarTwo) {
            if (mTopLastList.size <= 1) {
                return
            }
            val rankingInfo = mTopLastList[1]
            UIHelper.showUserInfoAct(context, rankingInfo.uid)
        } else if (v === binding.tvNickThree || v === binding.pagHeadWearThree ||v===binding.imgAvatarThree) {
            if (mTopLastList.size <= 2) {
                return
            }
            val rankingInfo = mTopLastList[2]
            UIHelper.showUserInfoAct(context, rankingInfo.uid)
        }
    }

    /**
     * 开始倒计时
     *
     * @param countDownTime 倒计时时间（秒）
     */
    @SuppressLint("CheckResult")
    private fun startCountdown(countDownTime: Long) {
        // Disposing first stops an earlier timer from writing to tvTime alongside the new one.
        mDisposable?.dispose()
        // Zero or a negative time shows all zeros and starts no timer.
        if (countDownTime <= 0) {
            headBinding.tvTime.text = "00 : 00 : 00 : 00"
            return
        }
        if (mDisposable != null) mDisposable?.dispose()
        // intervalRange(0, countDownTime + 1, ...) emits 0 up to countDownTime, one per second,
        // with the first emission immediate. So the remaining time shown runs from countDownTime
        // down to 0.
        mDisposable = Observable.intervalRange(0, countDownTime + 1, 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { elapsed ->
                    // 剩余时间按 天 : 时 : 分 : 秒 显示
                    val remaining = countDownTime - elapsed
                    // With 3725 seconds left: 0 days, 3725 / 3600 = 1 hour, 125 / 60 = 2 minutes
                    // and 3725 % 60 = 5 seconds, shown as 00 : 01 : 02 : 05.
                    val day = remaining / (24 * 3600)
                    val hour = remaining % (24 * 3600) / 3600
                    val minute = remaining % 3600 / 60
                    val second = remaining % 60
                    headBinding.tvTime.text =
                        String.format("%02d : %02d : %02d : %02d", day, hour, minute, second)
                },
                { it.printStackTrace() }
            )
    }

    /**
     * 根据数量不同来设置pag View的显示
     */
    private fun setPagViewState() {
        // Fills the fixed area from mTopLastList in white, then the header from mTopList in
        // color_262626; the size picks how many slots are filled and which groups are shown.
        when (mTopLastList.size) {
            1 -> {
                setTopViewState(
                    mTopLastList[0],
                    binding.imgAvatar,
                    binding.tvNick,
                    R.color.white,
                    binding.idView,
                    binding.userLabelLevelView,
                    binding.userLabelView, null
                )
                ImageLoadUtils.loadDefaultImage(
                    context,
                    binding.imgAvatarTwo,
                    R.drawable.bg_default_head_ware
                )
                ImageLoadUtils.loadDefaultImage(
                    context,
                    binding.imgAvatarThree,
                    R.drawable.bg_default_head_ware
                )
                disappearVisible(binding.groupOne, true)
                disappearVisible(binding.groupTwo, false)
                disappearVisible(binding.groupThree, false)
            }
            2 -> {
                setTopViewState(
                    mTopLastList[0],
                    binding.imgAvatar,
                    binding.tvNick,
                    R.color.white,
                    binding.idView,
                    binding.userLabelLevelView,
                    binding.userLabelView, null
                )
                setTopViewState(
                    mTopLastList[1],
                    binding.imgAvatarTwo,
                    binding.tvNickTwo,
                    R.color.white,
                    binding.idViewTwo,
                    binding.userLabelLevelViewTwo,
                    binding.userLabelViewTwo,
                    binding.tvGoldTwo
                )
                ImageLoadUtils.loadDefaultImage(
                    context,
                    binding.imgAvatarThree,
                    R.drawable.bg_default_head_ware
                )
                disappearVisible(binding.groupOne, true)
                disappearVisible(binding.groupTwo, true)
                disappearVisible(binding.groupThree, false)
            }
            3 -> {
                setTopViewState(
                    mTopLastList[0],
                    binding.imgAvatar,
                    binding.tvNick,
                    R.color.white,
                    binding.idView,
                    binding.userLabelLevelView,
                    binding.userLabelView, null
                )
                setTopViewState(
                    mTopLastList[1],
                    binding.imgAvatarTwo,
                    binding.tvNickTwo,
                    R.color.white,
                    binding.idViewTwo,
                    binding.userLabelLevelViewTwo,
                    binding.userLabelViewTwo,
                    binding.tvGoldTwo
                )
                setTopViewState(
                    mTopLastList[2],
                    binding.imgAvatarThree,
                    binding.tvNickThree,
                    R.color.white,
                    binding.idViewThree,
                    binding.userLabelLevelViewThree,
                    binding.userLabelViewThree,
                    binding.tvGoldThree
                )
                disappearVisible(binding.groupOne, true)
                disappearVisible(binding.groupTwo, true)
                disappearVisible(binding.groupThree, true)
            }
        }
        // Slot one of the header has no group toggle here; only the group and label views of slots
        // two and three are shown or hidden.
        when (mTopList.size) {
            1 -> {
                setTopViewState(
                    mTopList[0],
                    headBinding.imgAvatar,
                    headBinding.tvNick,
                    R.color.color_262626,
                    headBinding.idView,
                    headBinding.userLabelLevelView,
                    headBinding.userLabelView, null
                )
                disappearVisible(headBinding.userLabelViewTwo, false)
                disappearVisible(headBinding.groupTwo, false)
                disappearVisible(headBinding.userLabelViewThree, false)
                disappearVisible(headBinding.groupThree, false)
            }
            2 -> {
                setTopViewState(
                    mTopList[0],
                    headBinding.imgAvatar,
                    headBinding.tvNick,
                    R.color.color_262626,
                    headBinding.idView,
                    headBinding.userLabelLevelView,
                    headBinding.userLabelView, null
                )
                setTopViewState(
                    mTopList[1],
                    headBinding.imgAvatarTwo,
                    headBinding.tvNickTwo,
                    R.color.color_262626,
                    headBinding.idViewTwo,
                    headBinding.userLabelLevelViewTwo,
                    headBinding.userLabelViewTwo,
                    headBinding.tvGoldTwo
                )
                disappearVisible(headBinding.groupTwo, true)
                disappearVisible(headBinding.userLabelViewThree, false)
                disappearVisible(headBinding.groupThree, false)
            }
            3 -> {
                setTopViewState(
                    mTopList[0],
                    headBinding.imgAvatar,
                    headBinding.tvNick,
                    R.color.color_262626,
                    headBinding.idView,
                    headBinding.userLabelLevelView,
                    headBinding.userLabelView, null
                )
                setTopViewState(
                    mTopList[1],
                    headBinding.imgAvatarTwo,
                    headBinding.tvNickTwo,
                    R.color.color_262626,
                    headBinding.idViewTwo,
                    headBinding.userLabelLevelViewTwo,
                    headBinding.userLabelViewTwo,
                    headBinding.tvGoldTwo
                )
                setTopViewState(
                    mTopList[2],
                    headBinding.imgAvatarThree,
                    headBinding.tvNickThree,
                    R.color.color_262626,
                    headBinding.idViewThree,
                    headBinding.userLabelLevelViewThree,
                    headBinding.userLabelViewThree,
                    headBinding.tvGoldThree
                )
                disappearVisible(headBinding.groupTwo, true)
                disappearVisible(headBinding.groupThree, true)
            }
        }
    }
    /**
     * Called with whether the page is showing; it stores the flag and at once starts or pauses the
     * animations to match.
     */
    fun setViewVisible(isShow: Boolean){
       isVisibleToUser=isShow
        playAnimator()
    }
    private fun playAnimator() {
        // setViewVisible can come before onCreateView, and then there are no views to animate yet.
        if(!this::binding.isInitialized){
            return
        }
        val context:Context=context?:return
        // In the header, slot n plays pag_rank_top_n while slots without an entry pause; with no
        // entries all three pause.
        if(isVisibleToUser){
            when {
                mTopList.size == 1 -> {
                    playPAGImageView(
                        headBinding.pagHeadWear,
                        context,
                        "pag/pag_rank_top_1.pag"
                    )
                    headBinding.pagHeadWearTwo.pause()
                    headBinding.pagHeadWearThree.pause()
                }
                mTopList.size == 2 -> {
                    playPAGImageView(
                        headBinding.pagHeadWear,
                        context,
                        "pag/pag_rank_top_1.pag"
                    )
                    playPAGImageView(
                        headBinding.pagHeadWearTwo,
                        context,
                        "pag/pag_rank_top_2.pag"
                    )
                    headBinding.pagHeadWearThree.pause()
                }
                mTopList.size >= 3 -> {
                    playPAGImageView(
                        headBinding.pagHeadWear,
                        context,
                        "pag/pag_rank_top_1.pag"
                    )
                    playPAGImageView(
                        headBinding.pagHeadWearTwo,
                        context,
                        "pag/pag_rank_top_2.pag"
                    )
                    playPAGImageView(
                        headBinding.pagHeadWearThree,
                        context,
                        "pag/pag_rank_top_3.pag"
                    )
                }
                else -> {
                    headBinding.pagHeadWear.pause()
                    headBinding.pagHeadWearTwo.pause()
                    headBinding.pagHeadWearThree.pause()
                }
            }
            when {
                // In the fixed area slot one plays a VAP video on vapHeadWear, not a PAG file; the
                // posts delay each start until the view's queued work has run, and the inner calls
                // read this.context again at that point.
                mTopLastList.size == 1 -> {
                    binding.vapHeadWear.post {
                        (binding.vapHeadWear).startPlay(
                            context.assets,
                            "vap/vap_rank_top_max.mp4"
                        )
                    }
                    binding.pagHeadWearTwo.pause()
                    binding.pagHeadWearThree.pause()
                }
                mTopLastList.size == 2 -> {
                    binding.vapHeadWear.post {
                        (binding.vapHeadWear).startPlay(
                            context.assets,
                            "vap/vap_rank_top_max.mp4"
                        )
                    }
                    binding.pagHeadWearTwo.post {
                        playPAGImageView(
                            binding.pagHeadWearTwo,
                            this.context,
                            "pag/pag_rank_top_2.pag"
                        )
                    }
                    binding.pagHeadWearThree.pause()
                }
                mTopLastList.size >= 3 -> {
                    binding.vapHeadWear.post {
                        (binding.vapHeadWear).startPlay(
                            context.assets,
                            "vap/vap_rank_top_max.mp4"
                        )
                    }
                    binding.pagHeadWearTwo.post {
                        playPAGImageView(
                            binding.pagHeadWearTwo,
                            this.context,
                            "pag/pag_rank_top_2.pag"
                        )
                    }
                    binding.pagHeadWearThree.post {
                        playPAGImageView(
                            binding.pagHeadWearThree,
                            this.context,
                            "pag/pag_rank_top_3.pag"
                        )
                    }
                }
                else -> {
                    binding.vapHeadWear.stopPlay()
                    binding.pagHeadWearTwo.pause()
                    binding.pagHeadWearThree.pause()
                }
            }
        }else{
            // Hidden: the fixed-area video stops and all five PAG views pause, so nothing animates
            // off screen.
            binding.vapHeadWear.stopPlay()
            binding.pagHeadWearTwo.pause()
           binding.pagHeadWearThree.pause()
           headBinding.pagHeadWear.pause()
           headBinding.pagHeadWearTwo.pause()
           headBinding.pagHeadWearThree.pause()
        }

    }

    /**
     * Disposing before super ends the countdown so it no longer writes to headBinding once the
     * view is destroyed.
     */
    override fun onDestroyView() {
        if (mDisposable != null) mDisposable?.dispose()
        super.onDestroyView()
    }

}
