/*
 * Shows a user's avatar, nickname and medal summary in a centred dialog, and lists that user's
 * medals grouped by level. Building the dialog fills the header from the UserInfo and starts a
 * request for the medal list. On success, the response sets the badge count, star and rank texts,
 * and setBadgeList sorts the medals into one row item per level, highest level first. The dialog
 * listens on the default EventBus only while it is shown, and closes itself when a
 * ShowBadgeDetailsDialogEvent is posted.
 */
package com.torsafen.mobile.ui.me.user.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.torsafen.core.R
import com.torsafen.core.eventbus.ShowBadgeDetailsDialogEvent
import com.torsafen.core.find.BadgeListMultiItem
import com.torsafen.core.user.bean.MedalInfo
import com.torsafen.core.user.bean.UserInfo
import com.torsafen.core.user.bean.UserMedal
import com.torsafen.framework.net.rxnet.utils.RxHelper
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.mobile.databinding.DialogBadgeListBinding
import com.torsafen.mobile.model.user.UserModel
import com.torsafen.mobile.ui.me.user.adapter.BadgeMultiListAdapter
import com.torsafen.mobile.utils.ImageLoadUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * With a null userInfo, the header stays empty, no request is made and the adapter is never
 * created.
 */
class BadgeListDialog(context: Context, userInfo: UserInfo?) : AppCompatDialog(context) {
    private val binding: DialogBadgeListBinding = DialogBadgeListBinding.inflate(layoutInflater)
    private lateinit var mBadgeMultiListAdapter: BadgeMultiListAdapter

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        val window = window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val attributes = window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes?.gravity = Gravity.CENTER
        attributes?.dimAmount = 0.4f
        window?.attributes = attributes
        userInfo?.let {
            ImageLoadUtils.loadImage(context, it.avatar, binding.imgAvatar)
            binding.tvNick.text = it.nick
            getBadgeList(it.uid)

            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            mBadgeMultiListAdapter = BadgeMultiListAdapter()
            binding.recyclerView.adapter = mBadgeMultiListAdapter
        }
    }

    /**
     * The returned subscription is not stored, so the lint check is suppressed; the stream is
     * passed through RxHelper.bindContext(context) instead.
     */
    @SuppressLint("CheckResult")
    private fun getBadgeList(queryUid: Long) {
        UserModel.getMedalDetailList(queryUid, 2)
            .compose(RxHelper.bindContext(context))
            .subscribe({
                // A response that is not a success only shows its message as a toast and leaves
                // the header and list unchanged.
                if (it.isSuccess) {
                    // 添加list
                    val oneself: UserMedal = it.data.oneself
                    val medalList: List<MedalInfo>? = it.data.medalList
                    // Gives a count of 0 when the response carries no medal list, so the badge
                    // line reads the label, a colon and 0.
                    val size = if (medalList != null) it.data.medalList?.size ?: 0 else 0

                    binding.tvBadge.text = "${context.getString(R.string.Badge)}: ${size}"
                    // Unlike the badge and rank lines, the star text carries only a colon prefix
                    // and no label string.
                    binding.tvStar.text = ": ${oneself.star}"
                    binding.tvRank.text = "${context.getString(R.string.Rank)}: ${oneself.seqNo}"
                    val medalList1: List<MedalInfo>? = it.data.medalList
                    setBadgeList(medalList1)
                } else {
                    SingleToastUtil.showToast(it.message)
                }
            }, {
                SingleToastUtil.showToast(it.message)
                it.printStackTrace()
            })
    }

    /**
     * Hands the unsorted list to the adapter as well, then builds one item per level, from the
     * highest level down, for the visible rows.
     */
    private fun setBadgeList(medalList: List<MedalInfo>?) {
        mBadgeMultiListAdapter.setRawList(medalList)

        val item1: BadgeListMultiItem = BadgeListMultiItem()
        item1.itemType = ITEM_TYPE_LEVEL_ONE
        val item2: BadgeListMultiItem = BadgeListMultiItem()
        item2.itemType = ITEM_TYPE_LEVEL_TWO
        val item3: BadgeListMultiItem = BadgeListMultiItem()
        item3.itemType = ITEM_TYPE_LEVEL_THREE
        val item4: BadgeListMultiItem = BadgeListMultiItem()
        item4.itemType = ITEM_TYPE_LEVEL_FOUR
        val item5: BadgeListMultiItem = BadgeListMultiItem()
        item5.itemType = ITEM_TYPE_LEVEL_FIVE

        val listData: ArrayList<BadgeListMultiItem> = arrayListOf()
        if (medalList != null && medalList.isNotEmpty()) {
            for (i in 0 until medalList.size) {
                val medal = medalList[i]
                // Levels 5 to 2 each have their own bucket, and any other value goes to item1. For
                // example, levels [5, 1, 3, 5, 7] give item5 two medals, item3 one, and item1 two
                // (the 1 and the 7).
                when (medal.level) {
                    5 -> {
                        item5.medalList.add(medal)
                    }
                    4 -> {
                        item4.medalList.add(medal)
                    }
                    3 -> {
                        item3.medalList.add(medal)
                    }
                    2 -> {
                        item2.medalList.add(medal)
                    }
                    else -> {
                        item1.medalList.add(medal)
                    }
                }
            }
        }
        //按照 奖章等级 从高到到第merge到listData中
        if (item5.medalList.size > 0) {
            listData.add(item5)
        }
        if (item4.medalList.size > 0) {
            listData.add(item4)
        }
        if (item3.medalList.size > 0) {
            listData.add(item3)
        }
        if (item2.medalList.size > 0) {
            listData.add(item2)
        }
        if (item1.medalList.size > 0) {
            listData.add(item1)
        }
        mBadgeMultiListAdapter.setList(listData)
    }

    override fun show() {
        // The guard is needed because EventBus throws if the same subscriber is registered twice,
        // which would happen if show is called again while the dialog is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.show()
    }

    override fun dismiss() {
        // Unregistering here stops a dismissed dialog from still receiving events; the guard
        // covers a dismiss without a prior show.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.dismiss()
    }

    companion object {
        /**
         * Each constant equals the medal level of the bucket it tags: ITEM_TYPE_LEVEL_FIVE marks
         * the level-5 row.
         */
        const val ITEM_TYPE_LEVEL_ONE = 1
        const val ITEM_TYPE_LEVEL_TWO = 2
        const val ITEM_TYPE_LEVEL_THREE = 3
        const val ITEM_TYPE_LEVEL_FOUR = 4
        const val ITEM_TYPE_LEVEL_FIVE = 5
    }

    /**
     * Delivered on the main thread, because dismiss touches the window.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowBadgeDetailsDialogEvent(event: ShowBadgeDetailsDialogEvent) {
        dismiss()
    }
}
