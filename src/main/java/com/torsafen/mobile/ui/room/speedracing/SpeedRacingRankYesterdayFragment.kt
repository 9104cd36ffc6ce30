/*
 * Shows yesterday's speed-racing win ranking as a three-slot podium (avatar, nick, gold count)
 * plus a vertical list for the entries after it. onCreateView inflates the view binding and then
 * calls initView, which attaches the adapter and subscribes to
 * SpeedRacingModel.speedRacingWinRank(false, 10) through bindToLifecycle(). On success, the first
 * three entries fill the podium views and the remaining entries go to RankYesterdayAdapter, whose
 * rank numbers continue after the podium; on failure, a toast shows the message. binding must be
 * assigned before initView runs, because both the setup and the response callback read it.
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
import com.torsafen.mobile.databinding.FragmentSpeedRacingRankYesterdayLayoutBinding
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.UIHelper
import com.torsafen.mobile.utils.ext.disappearVisible

class SpeedRacingRankYesterdayFragment : BaseFragment() {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSpeedRacingRankYesterdayLayoutBinding
    /**
     * Built on first access in initView and held by the fragment instance, so a recreated view
     * reattaches this same adapter and its current rows.
     */
    private val adapter by lazy { RankYesterdayAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment's root view is returned to the framework to
        // attach, not added to container here.
        binding = FragmentSpeedRacingRankYesterdayLayoutBinding.inflate(inflater, container, false)

        initView()
        return binding.root
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is dropped; the
     * stream is tied to the fragment only through bindToLifecycle().
     */
    @SuppressLint("CheckResult")
    private fun initView() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        SpeedRacingModel.speedRacingWinRank(false, 10)
            .compose(bindToLifecycle())
            .subscribe({ res ->
                if (res.isSuccess) {
                    // rankList can be null, and every later step handles that.
                    val list = res.data.rankList
                    // The first three entries go to the podium, the rest to the list
                    if (list != null && list.size > 3) {
                        // Only entries past the podium become rows: with 7 entries, drop(3) leaves
                        // 4 rows, shown as ranks 4 to 7. With 3 or fewer entries, setList(null)
                        // empties the list, so rows from an earlier response disappear.
                        adapter.setList(list.drop(3))
                    } else {
                        adapter.setList(null)
                    }
                    // Stays 0 when rankList is null, so a missing list takes the same
                    // all-placeholder branch as an empty one.
                    var size = 0
                    // Listeners are cleared before the branch because the placeholder paths never
                    // set one; without this, an emptied slot would still open the previous user's
                    // profile.
                    binding.imgAvatar1.setOnClickListener(null)
                    binding.imgAvatar2.setOnClickListener(null)
                    binding.imgAvatar3.setOnClickListener(null)
                    list?.let {
                        size = list.size
                    }
                    // Branches on the entry count. Cases 0, 1 and 2 fill that many slots in order
                    // and reset the rest to placeholders; any larger count fills all three slots.
                    // Example: size 2 fills slots 1 and 2, while slot 3 gets the default avatar,
                    // "--", and disappearVisible(false) on its gold views.
                    when (size) {
                        // No entries: all three slots get the default avatar and "--", and their
                        // gold text and background get disappearVisible(false).
                        0 -> {
                            ImageLoadUtils.loadDefaultImage(
                                context,
                                binding.imgAvatar1,
                                R.drawable.ic_default_avatar
                            )
                            binding.tvNick1.setText("--")
                            binding.tvGold1.disappearVisible(false)
                            binding.viewGoldBg1.disappearVisible(false)
                            ImageLoadUtils.loadDefaultImage(
                                context,
                                binding.imgAvatar2,
                                R.drawable.ic_default_avatar
                            )
                            binding.tvNick2.setText("--")
                            binding.tvGold2.disappearVisible(false)
                            binding.viewGoldBg2.disappearVisible(false)
                            ImageLoadUtils.loadDefaultImage(
                                context,
                                binding.imgAvatar3,
                                R.drawable.ic_default_avatar
                            )
                            binding.tvNick3.setText("--")
                            binding.tvGold3.disappearVisible(false)
                            binding.viewGoldBg3.disappearVisible(false)
                        }
                        1 -> {
                            // A size of 1 means list is non-null and holds one entry, so get(0) is
                            // in range; the ?. calls only satisfy the nullable type.
                            val item1 = list?.get(0)
                            ImageLoadUtils.loadImage(
                                context,
                                item1?.avatar,
                                binding.imgAvatar1
                            )
                            // A null nick shows as empty text, not the "--" used for empty slots;
                            // a null gold count shows "0".
                            binding.tvNick1.setText(item1?.nick ?: "")
                            binding.tvGold1.setText((item1?.lotteryGoldNum ?: 0).toString())
                            binding.tvGold1.disappearVisible(true)
                            binding.viewGoldBg1.disappearVisible(true)
                            binding.imgAvatar1.setOnClickListener {
                                // The uid is read when the avatar is tapped; if the entry has
                                // none, 0L is passed to showUserInfoAct.
                                UIHelper.showUserInfoAct(context, item1?.uid ?: 0L)
                            }
                            ImageLoadUtils.loadDefaultImage(
                                context,
                                binding.imgAvatar2,
                                R.drawable.ic_default_avatar
                            )
                            binding.tvNick2.setText("--")
                            binding.tvGold2.disappearVisible(false)
                            binding.viewGoldBg2.disappearVisible(false)
                            ImageLoadUtils.loadDefaultImage(
                                context,
                                binding.imgAvatar3,
                                R.drawable.ic_default_avatar
                            )
                            binding.tvNick3.setText("--")
                            binding.tvGold3.disappearVisible(false)
                            binding.viewGoldBg3.disappearVisible(false)
                        }
                        2 -> {
                            val item1 = list?.get(0)
                            ImageLoadUtils.loadImage(
                                context,
                                item1?.avatar,
                                binding.imgAvatar1
                            )
                            binding.tvNick1.setText(item1?.nick ?: "")
                            binding.tvGold1.setText((item1?.lotteryGoldNum ?: 0).toString())
                            binding.tvGold1.disappearVisible(true)
                            binding.viewGoldBg1.disappearVisible(true)
                            binding.imgAvatar1.setOnClickListener {
                                UIHelper.showUserInfoAct(context, item1?.uid ?: 0L)
                            }
                            // Slot 2 follows the same fill pattern as slot 1, using index 1.
                            val item2 = list?.get(1)
                            ImageLoadUtils.loadImage(
                                context,
                                item2?.avatar,
                                binding.imgAvatar2
                            )
                            binding.tvNick2.setText(item2?.nick ?: "")
                            binding.tvGold2.setText((item2?.lotteryGoldNum ?: 0).toString())
                            binding.tvGold2.disappearVisible(true)
                            binding.viewGoldBg2.disappearVisible(true)
                            binding.imgAvatar2.setOnClickListener {
                                UIHelper.showUserInfoAct(context, item2?.uid ?: 0L)
                            }
                            ImageLoadUtils.loadDefaultImage(
                                context,
                                binding.imgAvatar3,
                                R.drawable.ic_default_avatar
                            )
                            binding.tvNick3.setText("--")
                            binding.tvGold3.disappearVisible(false)
                            binding.viewGoldBg3.disappearVisible(false)
                        }
                        else -> {
                            // Covers 3 or more entries; only indices 0 to 2 are read here, because
                            // entries from index 3 onward were already handed to the adapter.
                            val item1 = list?.get(0)
                            ImageLoadUtils.loadImage(
                                context,
                                item1?.avatar,
                                binding.imgAvatar1
                            )
                            binding.tvNick1.setText(item1?.nick ?: "")
                            binding.tvGold1.setText((item1?.lotteryGoldNum ?: 0).toString())
                            binding.tvGold1.disappearVisible(true)
                            binding.viewGoldBg1.disappearVisible(true)
                            binding.imgAvatar1.setOnClickListener {
                                UIHelper.showUserInfoAct(context, item1?.uid ?: 0L)
                            }
                            val item2 = list?.get(1)
                            ImageLoadUtils.loadImage(
                                context,
                                item2?.avatar,
                                binding.imgAvatar2
                            )
                            binding.tvNick2.setText(item2?.nick ?: "")
                            binding.tvGold2.setText((item2?.lotteryGoldNum ?: 0).toString())
                            binding.tvGold2.disappearVisible(true)
                            binding.viewGoldBg2.disappearVisible(true)
                            binding.imgAvatar2.setOnClickListener {
                                UIHelper.showUserInfoAct(context, item2?.uid ?: 0L)
                            }
                            // With exactly 3 entries, the podium is full and the list below is
                            // empty.
                            val item3 = list?.get(2)
                            ImageLoadUtils.loadImage(
                                context,
                                item3?.avatar,
                                binding.imgAvatar3
                            )
                            binding.tvNick3.setText(item3?.nick ?: "")
                            binding.tvGold3.setText((item3?.lotteryGoldNum ?: 0).toString())
                            binding.tvGold3.disappearVisible(true)
                            binding.viewGoldBg3.disappearVisible(true)
                            binding.imgAvatar3.setOnClickListener {
                                UIHelper.showUserInfoAct(context, item3?.uid ?: 0L)
                            }
                        }
                    }
                } else {
                    // A response that is not a success leaves the podium and list unchanged and
                    // shows res.message in a toast.
                    toast(res.message)
                }
            }, {
                // Stream errors also leave the current views as they are and toast the throwable's
                // message.
                toast(it.message)
            })
    }

    /**
     * Renders each entry after the podium using item_speed_racing_rank_yesterday_layout, with
     * rank, nick, gold count and a clickable avatar.
     */
    inner class RankYesterdayAdapter :
        BaseQuickAdapter<SpeedRacingRankItemBean, BaseViewHolder>(R.layout.item_speed_racing_rank_yesterday_layout) {

        /**
         * The rank text is layoutPosition + 4: the row at position 0 shows "4" and position 3
         * shows "7". This works only while the adapter has no header rows ahead of the data.
         */
        override fun convert(holder: BaseViewHolder, item: SpeedRacingRankItemBean) {
            val imgRank = holder.getView<AppCompatImageView>(R.id.img_rank)
            val imgAvatar = holder.getView<RoundedImageView>(R.id.img_avatar)

            // The rank image's drawable is marked auto-mirrored so it flips in right-to-left
            // layouts; a view with no drawable is skipped.
            val drawable = imgRank.drawable
            drawable?.setAutoMirrored(true)

            // List starts at rank 4, after the podium
            holder.setText(R.id.tv_rank, (holder.layoutPosition + 4).toString())
                .setText(R.id.tv_nick, item.nick)
                .setText(R.id.tv_lottery_gold_num, item.lotteryGoldNum.toString())

            // The avatar click passes item.uid as-is to showUserInfoAct, without the 0L fallback
            // used on the podium.
            ImageLoadUtils.loadImage(context, item.avatar, imgAvatar)
            imgAvatar.setOnClickListener {
                UIHelper.showUserInfoAct(context, item.uid)
            }
        }
    }
}
