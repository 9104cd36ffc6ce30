/*
 * Shows one room ranking list, either cumulative consumption or charm, for a daily, weekly or
 * monthly period, and puts the first three entries in a header above a list of the rest. initViews
 * reads the fragment arguments, builds the header and asks the presenter for data on start and on
 * each pull-to-refresh. The presenter answers through getRankListSuccess or getRankListFail. On
 * success, mTopList is refilled, setPagViewState binds the header slots and playAnimator starts or
 * pauses the per-slot PAG head-wear animations. mTopList is the state shared by the header
 * binding, the animations and onClick, which turns header taps into user-info notifications;
 * setViewVisible, called from outside, decides whether the animations may run.
 */
package com.torsafen.mobile.ui.room.avroom.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.makeramen.roundedimageview.RoundedImageView
import com.torsafen.core.bean.RankingXCInfo.ListBean
import com.torsafen.core.im.avroom.IAVRoomCoreClient
import com.torsafen.framework.base.factory.CreatePresenter
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.ext.playPAGImageView
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.framework.utils.StringUtils
import com.torsafen.framework.view.VipColorTextView
import com.torsafen.mobile.R
import com.torsafen.mobile.base.fragment.BaseMvpFragment
import com.torsafen.mobile.databinding.CommonRefreshLayoutBinding
import com.torsafen.mobile.databinding.LayoutHeaderRoomRankThreeBinding
import com.torsafen.mobile.ui.room.avroom.adapter.RoomRankDetailsAdapter
import com.torsafen.mobile.ui.room.avroom.presenter.RoomRankDetailsPresenter
import com.torsafen.mobile.ui.room.avroom.view.IRoomRankDetails
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.utils.ext.ownVisible

/**
 * Room Ranking subclass Fragment
 */
@CreatePresenter(RoomRankDetailsPresenter::class)
class RoomRankDetailsFragment : BaseMvpFragment<IRoomRankDetails, RoomRankDetailsPresenter>(),
        IRoomRankDetails, View.OnClickListener {
    /**
     * mType is passed to the adapter and also picks which level picture and which currency icon
     * the header shows; mDataType is passed as the first argument of the presenter request.
     */
    companion object {
        const val TYPE_EXPER = 1//Cumulative consumption ranking
        const val TYPE_CHARM = 2//charm ranking

        const val TAG_DAILY = 1//Daily ranking
        const val TAG_WEEKLY = 2//weekly ranking
        const val TAG_MONTHLY = 3//Monthly ranking

        @JvmStatic
        fun newInstance(type: Int, dataType: Int, roomId: Long): RoomRankDetailsFragment {
            // The keys "TYPE", "tabId" and "ROOM_UID" must match the ones read back in initViews,
            // or the defaults there are used instead.
            val args = Bundle()
            val fragment = RoomRankDetailsFragment()
            args.putInt("TYPE", type)
            args.putInt("tabId", dataType)
            args.putLong("ROOM_UID", roomId)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Top3, head
     */
    private lateinit var headBinding: LayoutHeaderRoomRankThreeBinding

    private lateinit var mAdapter: RoomRankDetailsAdapter

    /**
     * Holds at most the first three entries of the last successful non-empty result, in rank
     * order, and is cleared on every success; index 0, 1 and 2 map to header slots one, two and
     * three.
     */
    private val mTopList: MutableList<ListBean> = ArrayList()

    /**
     * 1: cumulative consumption ranking, 2: charm ranking
     */
    private var mType = TYPE_EXPER
    private var mDataType = TAG_DAILY

    /**
     * Set by setViewVisible and cleared in onDestroyView; playAnimator plays animations only while
     * it is true.
     */
    private var isVisibleToUser = false

    private lateinit var binding: CommonRefreshLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CommonRefreshLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View?) {
        // When the fragment has no context, nothing below runs, so no adapter, header or request
        // is set up.
        val context = context ?: return

        // Missing arguments fall back to TYPE_EXPER, TAG_DAILY and a room uid of 0.
        mType = arguments?.getInt("TYPE", TYPE_EXPER) ?: TYPE_EXPER
        mDataType = arguments?.getInt("tabId", TAG_DAILY) ?: TAG_DAILY
        val roomUid = arguments?.getLong("ROOM_UID", 0L) ?: 0L

        // Only pull-to-refresh is used; the whole list comes back in one response.
        binding.refreshLayout.setEnableLoadMore(false)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = RoomRankDetailsAdapter(mType)
        binding.recyclerView.adapter = mAdapter

        // The header is inflated once with no parent and is attached to the adapter only when a
        // result has entries.
        headBinding = LayoutHeaderRoomRankThreeBinding.inflate(layoutInflater, null, false)
        headBinding.pagHeadWear.setOnClickListener(this)
        headBinding.imgAvatar.setOnClickListener(this)
        headBinding.tvNick.setOnClickListener(this)

        headBinding.pagHeadWearTwo.setOnClickListener(this)
        headBinding.imgAvatarTwo.setOnClickListener(this)
        headBinding.tvNickTwo.setOnClickListener(this)

        headBinding.pagHeadWearThree.setOnClickListener(this)
        headBinding.imgAvatarThree.setOnClickListener(this)
        headBinding.tvNickThree.setOnClickListener(this)

        // The lambda captures roomUid and reads mType and mDataType when it runs, so each refresh
        // repeats the request made at start.
        binding.refreshLayout.setOnRefreshListener {
            mvpPresenter?.getRoomRankList(mDataType, mType, roomUid)
        }
        mvpPresenter?.getRoomRankList(mDataType, mType, roomUid)
    }

    /**
     * Stops any refresh spinner first, then rebuilds the header and the list from scratch, so an
     * earlier result never mixes with this one.
     */
    override fun getRankListSuccess(rankList: List<ListBean>?) {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        mTopList.clear()
        // A null or empty result removes the header, shows the empty layout and pauses all three
        // animations, because no slot has an entry.
        if (rankList.isNullOrEmpty()) {
            mAdapter.setEmptyView(R.layout.view_empty_layout)
            mAdapter.removeAllHeaderView()
            mAdapter.setList(rankList)

            headBinding.pagHeadWear.pause()
            headBinding.pagHeadWearTwo.pause()
            headBinding.pagHeadWearThree.pause()
        } else {
            mAdapter.setHeaderView(headBinding.root)
            val rrTempList = ArrayList<ListBean>()
            // With five entries, indices 0 to 2 go to mTopList and 3 and 4 go to rrTempList; with
            // two entries, both go to mTopList and rrTempList stays empty.
            for (i in rankList.indices) {
                when (i) {
                    0 -> mTopList.add(rankList[0])
                    1 -> mTopList.add(rankList[1])
                    2 -> mTopList.add(rankList[2])
                    else -> rrTempList.add(rankList[i])
                }
            }

            // The header slots are bound before the animations start, so playAnimator sees the
            // same mTopList size that decided which slots are visible.
            setPagViewState()

            playAnimator()


            // With one to three entries, rrTempList is empty and the list has no rows; this flag
            // keeps the header shown in that case.
            mAdapter.headerWithEmptyEnable = mTopList.isNotEmpty()
            if (rrTempList.isEmpty() && mTopList.isEmpty()) {
                mAdapter.setEmptyView(R.layout.view_empty_layout)
            } else {
                // Removes an empty view that an earlier empty result may have left.
                mAdapter.removeEmptyView()
            }
            mAdapter.setList(rrTempList)
        }

    }

    /**
     * Binds one header slot from one entry: avatar, a level picture chosen by mType, nickname with
     * VIP colour, VIP badge, a currency icon chosen by mType, and the total amount.
     */
    private fun setTopViewState(info: ListBean, avatarImg: RoundedImageView, tagImg: ImageView,
                                vipTagImg: ImageView, nameTv: VipColorTextView, diamondImg: ImageView, diamondTv: TextView) {
        ImageLoadUtils.loadImage(context, info.avatar, avatarImg)
        val experPic: String? = info.experLevelPic
        val charmPic: String? = info.charmLevelPic
        if (mType == TYPE_EXPER) {
            //richer rank
            if (!TextUtils.isEmpty(experPic)) {
                // The level picture is shown only when the URL for the current ranking type is
                // non-empty; otherwise ownVisible(false) is applied to it.
                tagImg.disappearVisible(true)
                ImageLoadUtils.loadCommonImage(context, experPic, tagImg, R.drawable.icon_gift_place_holder)
            } else {
                tagImg.ownVisible(false)
            }
        } else {
            //Charm rankings
            if (!TextUtils.isEmpty(charmPic)) {
                tagImg.disappearVisible(true)
                ImageLoadUtils.loadCommonImage(context, charmPic, tagImg, R.drawable.icon_gift_place_holder)
            } else {
                tagImg.ownVisible(false)
            }
        }

        // Personal Nickname
        val nick = info.nick
        // A null or empty nickname is shown as an empty string.
        nameTv.text = if (nick.isNullOrEmpty()) "" else nick
        context?.let {
            // The colour is set only while a context is available, with color_vip_name_default
            // passed for the vipType case.
            nameTv.setVipColor(info.vipType, ContextCompat.getColor(it, R.color.color_vip_name_default))
        }

        // VIP
        if (info.vipType > 0 && !TextUtils.isEmpty(info.vipPicUrl)) {
            vipTagImg.disappearVisible(true)
            ImageLoadUtils.loadNoPlaceholderImage(context, info.vipPicUrl, vipTagImg)
        } else {
            vipTagImg.disappearVisible(false)
        }

        // diamond
        if (mType == TYPE_EXPER) {
            //richer rank
            diamondImg.setImageResource(R.drawable.icon_room_rank_diamond)
        } else {
            //Charm rankings
            diamondImg.setImageResource(R.drawable.icon_room_rank_bean_ic)
        }

        val diamond: Long = info.sumGold
        // A sumGold of zero or less shows "--", so a slot never displays a zero amount; for
        // example, 0 gives "--" and a positive value goes through StringUtils.transformToW.
        diamondTv.text = if (diamond > 0L) StringUtils.transformToW(info.sumGold) else "--"

    }

    /**
     * On failure, only the refresh state and a toast change; the header and list keep whatever the
     * last success put there.
     */
    override fun getRankListFail(error: String?) {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        SingleToastUtil.showToast(error)
    }

    /**
     * Each slot has three tappable views that map to the same entry. The size checks skip taps on
     * slots that have no entry in the current result. The entry's ctrbUid is sent to
     * IAVRoomCoreClient listeners as "roomShowUserInfoDialog".
     */
    override fun onClick(v: View?) {
        if (v == headBinding.tvNick || v === headBinding.pagHeadWear || v === headBinding.imgAvatar) {
            if (mTopList.size == 0) return
            val info: ListBean = mTopList[0]
            CoreManager.notifyClients(IAVRoomCoreClient::class.java, "roomShowUserInfoDialog", info.ctrbUid)

        } else if (v === headBinding.tvNickTwo || v === headBinding.pagHeadWearTwo || v === headBinding.imgAvatarTwo) {
            if (mTopList.size <= 1) return
            val info: ListBean = mTopList[1]
            CoreManager.notifyClients(IAVRoomCoreClient::class.java, "roomShowUserInfoDialog", info.ctrbUid)

        } else if (v === headBinding.tvNickThree || v === headBinding.pagHeadWearThree || v === headBinding.imgAvatarThree) {
            if (mTopList.size <= 2) return
            val info: ListBean = mTopList[2]
            CoreManager.notifyClients(IAVRoomCoreClient::class.java, "roomShowUserInfoDialog", info.ctrbUid)
        }
    }

    /**
     * Fills the top-three header according to how many entries mTopList holds.
     */
    private fun setPagViewState() {
        // This is called only from the non-empty branch, so the size here is 1, 2 or 3. Size 1
        // hides slot groups two and three, size 2 hides group three, and size 3 shows all of them.
        when (mTopList.size) {
            1 -> {
                setTopViewState(mTopList[0],
                        headBinding.imgAvatar,
                        headBinding.imgTag,
                        headBinding.imgVip,
                        headBinding.tvNick,
                        headBinding.imgGold,
                        headBinding.tvGold)
                headBinding.groupTwo.disappearVisible(false)
                headBinding.groupThree.disappearVisible(false)
                // The level pictures of unused slots are hidden here in addition to their groups,
                // because a previous larger result may have left them visible.
                headBinding.imgTagTwo.ownVisible(false)
                headBinding.imgTagThree.ownVisible(false)
            }
            2 -> {
                setTopViewState(mTopList[0],
                        headBinding.imgAvatar,
                        headBinding.imgTag,
                        headBinding.imgVip,
                        headBinding.tvNick,
                        headBinding.imgGold,
                        headBinding.tvGold)

                setTopViewState(mTopList[1],
                        headBinding.imgAvatarTwo,
                        headBinding.imgTagTwo,
                        headBinding.imgVipTwo,
                        headBinding.tvNickTwo,
                        headBinding.imgGoldTwo,
                        headBinding.tvGoldTwo)

                headBinding.groupTwo.disappearVisible(true)
                headBinding.groupThree.disappearVisible(false)

                headBinding.imgTagThree.ownVisible(false)
            }
            3 -> {
                setTopViewState(mTopList[0],
                        headBinding.imgAvatar,
                        headBinding.imgTag,
                        headBinding.imgVip,
                        headBinding.tvNick,
                        headBinding.imgGold,
                        headBinding.tvGold)

                setTopViewState(mTopList[1],
                        headBinding.imgAvatarTwo,
                        headBinding.imgTagTwo,
                        headBinding.imgVipTwo,
                        headBinding.tvNickTwo,
                        headBinding.imgGoldTwo,
                        headBinding.tvGoldTwo)

                setTopViewState(mTopList[2],
                        headBinding.imgAvatarThree,
                        headBinding.imgTagThree,
                        headBinding.imgVipThree,
                        headBinding.tvNickThree,
                        headBinding.imgGoldThree,
                        headBinding.tvGoldThree)

                headBinding.groupTwo.disappearVisible(true)
                // Level-picture visibility for all three slots is set by setTopViewState, so it is
                // not touched here.
                headBinding.groupThree.disappearVisible(true)
            }
        }
    }

    /**
     * set to user can see to else not can see
     *
     * @param isShow param
     */
    fun setViewVisible(isShow: Boolean) {
        // Stores the flag and then applies it at once, so showing or hiding the page starts or
        // pauses the header animations without waiting for new data.
        this.isVisibleToUser = isShow
        playAnimator()
    }

    private fun playAnimator() {
        // Returns when the view was never created or the fragment has no context, so an early
        // setViewVisible only records the flag.
        if (!this::binding.isInitialized) return
        val context = context ?: return
        // Each slot with an entry plays its own file and unused slots are paused; for example,
        // with two entries, top_1 and top_2 play and slot three pauses. post runs the play call
        // later on the view's message queue.
        if (isVisibleToUser && mTopList.size > 0) {
            when {
                mTopList.size == 1 -> {
                    headBinding.pagHeadWear.post { headBinding.pagHeadWear.playPAGImageView(context, "pag/pag_rank_top_1.pag") }
                    headBinding.pagHeadWearTwo.pause()
                    headBinding.pagHeadWearThree.pause()
                }
                mTopList.size == 2 -> {
                    headBinding.pagHeadWear.post { headBinding.pagHeadWear.playPAGImageView(context, "pag/pag_rank_top_1.pag") }
                    headBinding.pagHeadWearTwo.post { headBinding.pagHeadWearTwo.playPAGImageView(context, "pag/pag_rank_top_2.pag") }
                    headBinding.pagHeadWearThree.pause()
                }
                mTopList.size >= 3 -> {
                    headBinding.pagHeadWear.post { headBinding.pagHeadWear.playPAGImageView(context, "pag/pag_rank_top_1.pag") }
                    headBinding.pagHeadWearTwo.post { headBinding.pagHeadWearTwo.playPAGImageView(context, "pag/pag_rank_top_2.pag") }
                    headBinding.pagHeadWearThree.post { headBinding.pagHeadWearThree.playPAGImageView(context, "pag/pag_rank_top_3.pag") }
                }
            }
        } else {
            // When the fragment is not visible or there are no top entries, every slot is paused.
            headBinding.pagHeadWear.pause()
            headBinding.pagHeadWearTwo.pause()
            headBinding.pagHeadWearThree.pause()
        }
    }

    override fun onDestroyView() {
        // Clears the flag so that any later playAnimator call pauses the animations until
        // setViewVisible(true) is called again.
        isVisibleToUser = false
        super.onDestroyView()
    }

}
