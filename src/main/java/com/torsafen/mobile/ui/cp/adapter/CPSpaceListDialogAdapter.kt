/*
 * Binds the CP list in the CP space bottom dialog and can refresh the unlink countdown text
 * without a full rebind. convert fills avatars, nicks, level, intimacy, medals and the progress
 * image. It shows the close icon only for the pair passed to setSelectUid and shows the unlinking
 * group while an unlink is in progress. setNotifyItemChanged sends the mTimeState payload, which
 * onBindViewHolder turns into an update of tvTime alone. setSelectUid fills the three uid fields
 * that convert compares against, so it has to be called before rows are bound.
 */
package com.torsafen.mobile.ui.cp.adapter

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rallavel.lib.utils.TimeUtil
import com.makeramen.roundedimageview.RoundedImageView
import com.torsafen.core.R
import com.torsafen.core.im.custom.bean.CPHistoryInfo
import com.torsafen.framework.utils.StringUtils
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible

/**
 * @Description CP 空间-底部栏-CP 列表
 */
class CPSpaceListDialogAdapter :
    BaseQuickAdapter<CPHistoryInfo, CPSpaceListDialogAdapter.CustomViewHolder>(R.layout.item_cp_space_list_dialog) {

    /**
     * The selected pair and the current user, all set by setSelectUid and 0 until it is called.
     */
    private var mUid = 0L
    private var mCPUid = 0L
    private var mCurrentUid = 0L
    /**
     * Payload marker passed with notifyItemChanged to ask for the time-only rebind.
     */
    private val mTimeState = "TIME_STATE"

    override fun convert(holder: CustomViewHolder, item: CPHistoryInfo) {
        //男方
        val ivManAvatar = holder.getView<RoundedImageView>(R.id.iv_man_avatar)
        //女方
        val ivWomanAvatar = holder.getView<RoundedImageView>(R.id.iv_woman_avatar)


        val tvManNick = holder.getView<AppCompatTextView>(R.id.tv_man_nick)
        val tvLevel = holder.getView<AppCompatTextView>(R.id.tv_level)
        val tvWomanNick = holder.getView<AppCompatTextView>(R.id.tv_woman_nick)

        val ivManMedal = holder.getView<AppCompatImageView>(R.id.iv_man_medal)
        val ivWomanMedal = holder.getView<AppCompatImageView>(R.id.iv_woman_medal)


        val ivClose = holder.getView<AppCompatImageView>(R.id.iv_close)

        //组（解除中）
        val tvCPScore = holder.getView<AppCompatTextView>(R.id.tv_cp_score)
        val ivProgress = holder.getView<AppCompatImageView>(R.id.iv_progress)
        val group = holder.getView<Group>(R.id.group)
        val tvViewUnlinking = holder.getView<AppCompatTextView>(R.id.tv_view_unlinking)
        val tvTime = holder.tvTime


        ImageLoadUtils.loadImage(context, item.avatar, ivManAvatar)
        ImageLoadUtils.loadImage(context, item.cpAvatar, ivWomanAvatar)

        tvLevel.text = "Lv.${item.level}"
        tvManNick.text = item.nick ?: ""
        tvWomanNick.text = item.cpNick ?: ""

        tvCPScore.text = StringUtils.transformToW(item.cpIntimate ?: 0L)

        // The pair matches in either order: with mUid 10 and mCPUid 20, an item with uid 20 and
        // cpUid 10 also shows the close icon.
        if ((mUid == item.uid && mCPUid == item.cpUid) || (mUid == item.cpUid && mCPUid == item.uid)) {
            ivClose.disappearVisible(true)
        } else {
            ivClose.disappearVisible(false)
        }

        when (item.level) {
            1 -> {
                ivManMedal.setImageResource(R.mipmap.pic_cp_medal_small1)
                ivWomanMedal.setImageResource(R.mipmap.pic_cp_medal_small_woman_1)
                ivProgress.setImageResource(R.mipmap.pic_cp_progress_1)
            }
            2 -> {
                ivManMedal.setImageResource(R.mipmap.pic_cp_medal_small2)
                ivWomanMedal.setImageResource(R.mipmap.pic_cp_medal_small_woman_2)
                ivProgress.setImageResource(R.mipmap.pic_cp_progress_2)
            }
            3 -> {
                ivManMedal.setImageResource(R.mipmap.pic_cp_medal_small3)
                ivWomanMedal.setImageResource(R.mipmap.pic_cp_medal_small_woman_3)
                ivProgress.setImageResource(R.mipmap.pic_cp_progress_3)
            }
            4 -> {
                ivManMedal.setImageResource(R.mipmap.pic_cp_medal_small4)
                ivWomanMedal.setImageResource(R.mipmap.pic_cp_medal_small_woman_4)
                ivProgress.setImageResource(R.mipmap.pic_cp_progress_4)
            }
            else -> {
                ivManMedal.setImageResource(0)
                ivWomanMedal.setImageResource(0)
                // Levels outside 1 to 4 clear both medals and fall back to the level-0 progress
                // image.
                ivProgress.setImageResource(R.mipmap.pic_cp_progress_0)
            }
        }
        ivManMedal.drawable?.isAutoMirrored = true
        ivWomanMedal.drawable?.isAutoMirrored = true
        ivProgress.drawable?.isAutoMirrored = true

        // A null initiateRelieveFlag is treated like false, which hides the unlinking group.
        if (item.initiateRelieveFlag == true) {

            // Only the user who started the unlink sees the cancel label; a null initiator or any
            // other user sees View.
            if (item.initiateRelieveUid == null || item.initiateRelieveUid != mCurrentUid ) {
                tvViewUnlinking.text = context.getString(R.string.View)
            } else {
                tvViewUnlinking.text = context.getString(R.string.Cancel_unlink)
            }

            // A null autoRelieveTime becomes 0, and toInt truncates the Long to Int before
            // formatting.
            val time = item.autoRelieveTime ?: 0L

            // A preset locationCountTime wins over the seconds formatted from autoRelieveTime.
            tvTime.text = item.locationCountTime
                ?: TimeUtil.secondsToTimeFormat(time.toInt())

            group.disappearVisible(true)

        } else {
            group.disappearVisible(false)
        }

    }


    /**
     * Keeps tv_time from creation so the payload bind can write it without another lookup.
     */
    inner class CustomViewHolder(view: View) : BaseViewHolder(view) {
        val tvTime: AppCompatTextView = view.findViewById(R.id.tv_time)
    }

    /**
     * Positions at or past the end of the list are ignored, so no notify goes out for them.
     */
    fun setNotifyItemChanged(position: Int) {
        if (position < data.size) {
            notifyItemChanged(position, mTimeState)
        }
    }

    /**
     * With no payloads this is a full bind through convert; with payloads only tvTime is
     * rewritten, by the same rule convert uses.
     */
    override fun onBindViewHolder(
        holder: CustomViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position)
        } else {
            // Only the first payload is compared, and any other payload leaves the row unchanged.
            if (payloads[0] == mTimeState) {
                val item = data[position]
                val time = item.autoRelieveTime ?: 0L
                holder.tvTime.text = item.locationCountTime ?: TimeUtil.secondsToTimeFormat(time.toInt())
            }
        }
    }
    /**
     * Only stores the values; rows already bound keep their close icon and unlink label until they
     * are notified or bound again.
     */
    fun setSelectUid(uid: Long, cpUid: Long, currentUid: Long){
        mUid = uid
        mCPUid = cpUid
        mCurrentUid = currentUid
    }

}
