/*
 * Shows a full-width, bottom-anchored dialog with a winners ranking that is loaded each time the
 * dialog is shown. The init block inflates the view binding, sets up the window, and attaches an
 * adapter to the RecyclerView. show() then calls getWinList(), which requests the ranking through
 * FerrisWheelModel. On success it fills the viewer's own row, the first three entries into three
 * fixed podium slots, and any remaining entries into the adapter. On a failed response or an error
 * it only shows a toast, so views keep whatever the last successful load put there.
 */
package com.torsafen.mobile.ui.room.ferriswheel.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager

import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.torsafen.core.ferriswheel.FerrisWheelInfo
import com.torsafen.framework.net.rxnet.utils.RxHelper
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.framework.utils.StringUtils
import com.torsafen.mobile.R
import com.torsafen.mobile.databinding.DialogFerrisWheelRankBinding
import com.torsafen.mobile.ui.room.ferriswheel.adapter.FerrisWheelRankAdapter
import com.torsafen.mobile.ui.room.ferriswheel.model.FerrisWheelModel
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible

class FerrisWheelRankDialog(
    context: Context
) : AppCompatDialog(context) {

    /**
     * Both fields are assigned once in init, before any other member can run, so lateinit never
     * throws here.
     */
    private lateinit var binding: DialogFerrisWheelRankBinding
    private lateinit var mAdapter: FerrisWheelRankAdapter

    init {
        binding = DialogFerrisWheelRankBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // The transparent background lets the layout's own drawable show instead of the default
        // dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        val ll: WindowManager.LayoutParams? = window?.attributes
        ll?.width = WindowManager.LayoutParams.MATCH_PARENT
        ll?.height = WindowManager.LayoutParams.WRAP_CONTENT
        ll?.gravity = Gravity.BOTTOM
        ll?.dimAmount = 0.4f
        window?.attributes = ll
        // Clearing the decor view's padding lets the MATCH_PARENT width reach the screen edges.
        window?.decorView?.setPaddingRelative(0, 0, 0, 0)
        // An auto-mirrored drawable is flipped in right-to-left layouts, so the back arrow points
        // the right way.
        binding.imgBack.drawable?.isAutoMirrored = true
        binding.imgBack.setOnClickListener {
            dismiss()
        }
        mAdapter = FerrisWheelRankAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter
    }

    /**
     * The request runs after super.show() on every show, so reopening the same dialog reloads the
     * ranking and overwrites the previous content.
     */
    override fun show() {
        super.show()
        getWinList()
    }


    /**
     * 获取摩天轮中奖排行榜
     */
    @SuppressLint("CheckResult")
    private fun getWinList() {
        // The Disposable returned by subscribe is not kept, which is what the CheckResult
        // suppression above covers.
        FerrisWheelModel.getFerrisWheelWinRank()
            .compose(RxHelper.bindContext(context))
            .subscribe({
                if (it.isSuccess) {
                    val data = it.data
                    data?.my?.let { my ->
                        val num: Int = my.seq ?: 0
                        binding.tvRank.text = if (num <= 0) "--" else "$num"
                        binding.tvNick.text = my.nick ?: ""
                        // The viewer's gold goes through StringUtils.transformToW, while the
                        // podium amounts below are shown as plain numbers.
                        binding.tvGold.text = StringUtils.transformToW(my.lotteryGoldNum ?: 0L)
                        ImageLoadUtils.loadImage(context, my.avatar, binding.imgAvatar)

                    }
                    // If data is null, the own-row views are left as they were, and the checks
                    // below treat the list as empty.
                    val rankList = data?.rankList
                    // Only entries after the first three go to the adapter; with 5 entries,
                    // drop(3) passes entries 4 and 5. With 3 or fewer, or a null list,
                    // setList(null) clears rows left from an earlier load.
                    if (rankList != null && rankList.size > 3) {
                        // The first three are shown on the podium, the rest in the list
                        val sons: List<FerrisWheelInfo> = rankList.drop(3)
                        mAdapter.setList(sons)
                    } else {
                        mAdapter.setList(null)
                    }
                    // The list size picks how many podium slots are filled, and a null data or
                    // list counts as 0. For example, 2 entries fill slots 1 and 2, and slot 3 gets
                    // the default avatar, "--", and its gold views turned off.
                    when (data?.rankList?.size ?: 0) {
                        in 3..Int.MAX_VALUE -> {
                            val top1: FerrisWheelInfo? = data?.rankList?.get(0)
                            ImageLoadUtils.loadImage(context, top1?.avatar, binding.imgAvatar1)
                            binding.tvNick1.text = top1?.nick ?: ""
                            val gold1 = top1?.lotteryGoldNum ?: 0L
                            binding.tvGold1.text = "$gold1"
                            // Passing true here, and false in the branches for empty slots, keeps
                            // each slot's gold views in step with whether it has an entry, even
                            // when a reload has fewer entries than before.
                            binding.tvGold1.disappearVisible(true)
                            binding.viewGoldBg1.disappearVisible(true)
                            val top2: FerrisWheelInfo? = data?.rankList?.get(1)
                            ImageLoadUtils.loadImage(context, top2?.avatar, binding.imgAvatar2)
                            binding.tvNick2.text = top2?.nick ?: ""
                            val gold2 = top2?.lotteryGoldNum ?: 0L
                            binding.tvGold2.text = "$gold2"
                            binding.tvGold2.disappearVisible(true)
                            binding.viewGoldBg2.disappearVisible(true)
                            val top3: FerrisWheelInfo? = data?.rankList?.get(2)
                            ImageLoadUtils.loadImage(context, top3?.avatar, binding.imgAvatar3)
                            binding.tvNick3.text = top3?.nick ?: ""
                            val gold3 = top3?.lotteryGoldNum ?: 0L
                            binding.tvGold3.text = "$gold3"
                            binding.tvGold3.disappearVisible(true)
                            binding.viewGoldBg3.disappearVisible(true)
                        }
                        2 -> {
                            val top1: FerrisWheelInfo? = data?.rankList?.get(0)
                            ImageLoadUtils.loadImage(context, top1?.avatar, binding.imgAvatar1)
                            binding.tvNick1.text = top1?.nick ?: ""
                            val gold1 = top1?.lotteryGoldNum ?: 0L
                            binding.tvGold1.text = "$gold1"
                            binding.tvGold1.disappearVisible(true)
                            binding.viewGoldBg1.disappearVisible(true)
                            val top2: FerrisWheelInfo? = data?.rankList?.get(1)
                            ImageLoadUtils.loadImage(context, top2?.avatar, binding.imgAvatar2)
                            binding.tvNick2.text = top2?.nick ?: ""
                            val gold2 = top2?.lotteryGoldNum ?: 0L
                            binding.tvGold2.text = "$gold2"
                            binding.tvGold2.disappearVisible(true)
                            binding.viewGoldBg2.disappearVisible(true)


                            // An empty slot shows a placeholder avatar and "--". Its gold text is
                            // not cleared, only its gold views are switched off.
                            ImageLoadUtils.loadDefaultImage(context, binding.imgAvatar3, R.drawable.default_avatar)
                            binding.tvNick3.text = "--"
                            binding.tvGold3.disappearVisible(false)
                            binding.viewGoldBg3.disappearVisible(false)
                        }
                        1 -> {
                            val top1: FerrisWheelInfo? = data?.rankList?.get(0)
                            ImageLoadUtils.loadImage(context, top1?.avatar, binding.imgAvatar1)
                            binding.tvNick1.text = top1?.nick ?: ""
                            val gold1 = top1?.lotteryGoldNum ?: 0L
                            binding.tvGold1.text = "$gold1"
                            binding.tvGold1.disappearVisible(true)
                            binding.viewGoldBg1.disappearVisible(true)
                            ImageLoadUtils.loadDefaultImage(context, binding.imgAvatar2, R.drawable.default_avatar)
                            binding.tvNick2.text = "--"
                            binding.tvGold2.disappearVisible(false)
                            binding.viewGoldBg2.disappearVisible(false)
                            ImageLoadUtils.loadDefaultImage(context, binding.imgAvatar3, R.drawable.default_avatar)
                            binding.tvNick3.text = "--"
                            binding.tvGold3.disappearVisible(false)
                            binding.viewGoldBg3.disappearVisible(false)
                        }
                        else -> {
                            ImageLoadUtils.loadDefaultImage(context, binding.imgAvatar1, R.drawable.default_avatar)
                            binding.tvNick1.text = "--"
                            binding.tvGold1.disappearVisible(false)
                            binding.viewGoldBg1.disappearVisible(false)
                            ImageLoadUtils.loadDefaultImage(context, binding.imgAvatar2, R.drawable.default_avatar)
                            binding.tvNick2.text = "--"
                            binding.tvGold2.disappearVisible(false)
                            binding.viewGoldBg2.disappearVisible(false)
                            ImageLoadUtils.loadDefaultImage(context, binding.imgAvatar3, R.drawable.default_avatar)
                            binding.tvNick3.text = "--"
                            binding.tvGold3.disappearVisible(false)
                            binding.viewGoldBg3.disappearVisible(false)
                        }
                    }

                } else {
                    // Uses the response's own message; nothing on screen is reset in this case.
                    SingleToastUtil.showToast(it.message)
                }
            }, {
                // Network or parsing errors reach this handler instead of the success branch; the
                // throwable's message is shown and its stack trace is printed.
                SingleToastUtil.showToast(it.message)
                it.printStackTrace()
            })
    }


}
