/*
 * Loads a rank list once when the view is created, fills a RecyclerView with it and shows the
 * caller's own entry in a separate header. initView sets up the list, then subscribes to
 * SpeedRacingModel.speedRacingWinRank through bindToLifecycle from BaseFragment. A success result
 * feeds both the adapter and setMyData, while a failed result or a stream error only shows a
 * toast. The inner adapter picks medal artwork for the first three rows and a plain numeric rank
 * for every later row.
 */
package com.torsafen.mobile.ui.room.speedracing

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.torsafen.core.speedracing.SpeedRacingRankItemBean
import com.torsafen.mobile.R
import com.torsafen.mobile.base.fragment.BaseFragment
import com.torsafen.mobile.databinding.FragmentSpeedRacingRankTodayLayoutBinding
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.UIHelper
import com.torsafen.mobile.utils.ext.disappearVisible

class SpeedRacingRankTodayFragment : BaseFragment() {

    private lateinit var binding: FragmentSpeedRacingRankTodayLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSpeedRacingRankTodayLayoutBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    /**
     * Created lazily on first access in initView, so each fragment instance keeps a single
     * adapter.
     */
    private val adapter: RankTodayAdapter by lazy { RankTodayAdapter() }

    @SuppressLint("CheckResult")
    private fun initView() {
        binding.rcv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rcv.adapter = adapter
        SpeedRacingModel.speedRacingWinRank(true, 20)
            .compose(bindToLifecycle())
            .subscribe({
                if (it.isSuccess) {
                    adapter.setList(it.data.rankList)
                    // The empty hint is toggled on when the list is null or has no entries, and
                    // off otherwise.
                    binding.tvEmpty.disappearVisible(it.data.rankList.isNullOrEmpty())
                    setMyData(it.data.my)
                } else {
                    toast(it.message)
                }
            }, {
                toast(it.message)
            })

        binding.imgBg.drawable?.isAutoMirrored = true
    }

    /**
     * Each field falls back when my or that field is null: a blank name, a coin count of "0" and a
     * rank of "--".
     */
    private fun setMyData(my: SpeedRacingRankItemBean?) {
        ImageLoadUtils.loadImage(requireContext(), my?.avatar, binding.civSelfAvatar)
        binding.tvSelfName.text = my?.nick ?: ""
        binding.tvSelfCoin.text = my?.lotteryGoldNum?.toString() ?: "0"
        binding.tvSelfRank.text = my?.seq?.toString() ?: "--"
    }

    inner class RankTodayAdapter : BaseQuickAdapter<SpeedRacingRankItemBean, BaseViewHolder>(
        R.layout.domino_lay_speed_acing_rank_item_layout
    ) {

        override fun convert(holder: BaseViewHolder, item: SpeedRacingRankItemBean) {
            val iv = holder.getView<AppCompatImageView>(R.id.iv_first_flag)
            val userHead = holder.getView<RoundedImageView>(R.id.user_head)
            // Every branch sets the visibility of both iv_rank_num and layout_rank as well as the
            // flag image, so a recycled holder never keeps a previous row's top-three styling.
            when (holder.layoutPosition) {
                0 -> {
                    iv.setImageResource(R.drawable.leaderboard_icon_1)
                    // Auto-mirroring lets the medal drawable flip in right-to-left layouts.
                    iv.drawable?.isAutoMirrored = true
                    holder.getView<View>(R.id.iv_rank_num).disappearVisible(true)
                    holder.getView<View>(R.id.layout_rank).disappearVisible(false)
                    holder.setImageResource(R.id.iv_rank_num, R.drawable.leaderboard_icon_1_num)
                }

                1 -> {
                    iv.setImageResource(R.drawable.leaderboard_icon_2)
                    iv.drawable?.isAutoMirrored = true
                    holder.getView<View>(R.id.layout_rank).disappearVisible(false)
                    holder.getView<View>(R.id.iv_rank_num).disappearVisible(true)
                    holder.setImageResource(R.id.iv_rank_num, R.drawable.leaderboard_icon_2_num)
                }

                2 -> {
                    iv.setImageResource(R.drawable.leaderboard_icon_3)
                    iv.drawable?.isAutoMirrored = true
                    holder.getView<View>(R.id.layout_rank).disappearVisible(false)
                    holder.getView<View>(R.id.iv_rank_num).disappearVisible(true)
                    holder.setImageResource(R.id.iv_rank_num, R.drawable.leaderboard_icon_3_num)
                }

                else -> {
                    // Rows from index 3 onward show the default seat image and the numeric rank
                    // layout instead of a medal number image.
                    holder.setImageResource(R.id.iv_first_flag, R.drawable.lighttheme_seat_default)
                    holder.getView<View>(R.id.layout_rank).disappearVisible(true)
                    holder.getView<View>(R.id.iv_rank_num).disappearVisible(false)
                }
            }

            // Rank text comes from the row's layout position, not from item data: position 4 shows
            // "5".
            holder.setText(R.id.tv_rank, (holder.layoutPosition + 1).toString())
                .setText(R.id.user_name, item.nick)
                .setText(R.id.user_coin, item.lotteryGoldNum.toString())

            val ctx = context

            ImageLoadUtils.loadImage(ctx, item.avatar, userHead)

            // The listener is replaced on each bind, so it opens the profile for the uid of the
            // item currently bound.
            userHead.setOnClickListener {
                UIHelper.showUserInfoAct(context, item.uid)
            }
        }
    }
}
