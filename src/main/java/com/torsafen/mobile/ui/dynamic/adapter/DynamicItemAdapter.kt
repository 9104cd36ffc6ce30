/*
 * Binds each moment post in the feed: avatar, nickname with VIP colour, gender and flag icons,
 * labels, certification tags, topic, post time, and the like and comment counts. Each row also has
 * its own picture RecyclerView backed by an inner ItemAdapter. Taps on a picture come back to this
 * adapter's onItemClick, which opens an image preview of that post's pictures, and taps on the
 * grid's empty margin open the post details. A praise payload rebinds only the like view. The
 * value set through setType is passed to the certification tag view.
 */
package com.torsafen.mobile.ui.dynamic.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.ImagePreview
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.R
import com.torsafen.core.find.MomentsPicInfo
import com.torsafen.core.find.ZoneInfo
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.coremanager.IAuthCore
import com.torsafen.framework.utils.TimeUtils
import com.torsafen.framework.utils.valid.ValidateUtil
import com.torsafen.framework.view.VipColorTextView
import com.torsafen.mobile.ui.dynamic.activity.ZoneDetailsActivity
import com.torsafen.mobile.ui.dynamic.view.RecyclerMarginClickHelper
import com.torsafen.mobile.ui.home.view.CollapsibleTextView
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.loadAvatar
import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.utils.ext.textColorByInt
import com.torsafen.mobile.view.UserLabelView

/**
 * 动态列表
 */
class DynamicItemAdapter : BaseQuickAdapter<ZoneInfo, BaseViewHolder>(R.layout.item_moments_layout), LoadMoreModule, OnItemClickListener {
    /**
     * Read once when the adapter is built and compared with each post's uid to decide whether the
     * unfollow view is shown.
     */
    private val currentUid: String = CoreManager.getCore(IAuthCore::class.java).currentUid.toString()
    /**
     * Passed as a string to setCertTagList, and 1 until setType changes it; rows already bound
     * keep the old value until they are bound again.
     */
    private var mDataType = 1
    var mCurrentPosition: Int = -1

    init {
        // Taps on these views go to the adapter's item child click callback instead of the row
        // click, so the caller can tell praise, comment, topic, share and avatar taps apart.
        addChildClickViewIds(R.id.tv_praise, R.id.tv_unAttention, R.id.tv_comment_list, R.id.tv_topic, R.id.iv_share, R.id.iv_avatar)
    }

    public override fun convert(helper: BaseViewHolder, item: ZoneInfo) {
        helper.getView<View>(R.id.split_line4).disappearVisible(false)
        val itemContent = helper.getView<CollapsibleTextView>(R.id.tv_content)
        itemContent.setDesc(item.content, null)
        val roundAvatar = helper.getView<ImageView>(R.id.iv_avatar)
        roundAvatar.loadAvatar(item.avatar)
        val tvUserName = helper.getView<VipColorTextView>(R.id.tv_username)
        tvUserName.text = item.nick ?: ""
        tvUserName.setVipColor(item.vipType)
        // Only gender 1 gets the male icon; any other value, including 0 or an unknown code, shows
        // the female icon.
        val isMale = item.gender == 1
        val sexValue = if (isMale) R.drawable.ic_male else R.drawable.ic_female
        helper.setImageResource(R.id.iv_sex, sexValue)

        val imgCountry = helper.getView<ImageView>(R.id.img_country)
        if (!TextUtils.isEmpty(item.nationalFlagUrl)) {
            imgCountry.disappearVisible(true)
            ImageLoadUtils.loadNoPlaceholderImage(context, item.nationalFlagUrl, imgCountry)
        } else {
            imgCountry.disappearVisible(false)
        }
        helper.getView<UserLabelView>(R.id.view_label).setUserLabelInfo(item.prettyStyle?.iconUrl, item.experLevelPic, item.charmLevelPic, item.vipPicUrl, item.vipType, item.medalList, 18f)
        val mViewMedalInfo = helper.getView<UserLabelView>(R.id.view_medal_info)
        // Rows are recycled, so every optional view sets its visibility in both branches;
        // otherwise a row reused from an earlier post would keep that post's tags, pictures or
        // topic.
        if (ValidateUtil.isValidate(item.certTagListV2)) {
            mViewMedalInfo.disappearVisible(true)
            mViewMedalInfo.setCertTagList(item.certTagListV2, mDataType.toString(), true)
        } else {
            mViewMedalInfo.disappearVisible(false)
        }
        //是否有动态图片或视频
        val rvMomentsPic = helper.getView<RecyclerView>(R.id.rv_moments_pic)
        if (ValidateUtil.isValidate(item.momentsPics)) {
            setMomentsPics(helper, item)
            rvMomentsPic.disappearVisible(true)
        } else {
            rvMomentsPic.disappearVisible(false)
        }

        val tvTopic = helper.getView<TextView>(R.id.tv_topic)
        if (ValidateUtil.isValidate(item.topic)) {
            tvTopic.disappearVisible(true)
            tvTopic.text = item.topic?.title
        } else
            tvTopic.disappearVisible(false)

        helper.setText(R.id.tv_post_time, TimeUtils.getPostTimeString(context, item.createTime))
        val tvPraise = helper.getView<TextView>(R.id.tv_praise)
        // The payload overload of convert repeats these three steps, so a change to how likes look
        // must be made in both places.
        tvPraise.text = item.likes.toString()
        tvPraise.isSelected = item.isLikeFlag
        tvPraise.textColorByInt(if (item.isLikeFlag) R.color.text_red else R.color.color_555555)
        // Hidden on the current user's own posts and shown on everyone else's.
        helper.getView<View>(R.id.tv_unAttention).disappearVisible(!TextUtils.equals(item.uid, currentUid))
        helper.setText(R.id.tv_comment_list, item.comments.toString())
    }

    /**
     * 设置动态图片
     */
    private fun setMomentsPics(helper: BaseViewHolder, item: ZoneInfo) {
        val rvMomentsPic = helper.getView<RecyclerView>(R.id.rv_moments_pic)
        // Taps on the grid outside any picture open the post details, while taps on a picture
        // reach onItemClick.
        RecyclerMarginClickHelper.setOnMarginClickListener(rvMomentsPic) {
            ZoneDetailsActivity.start(rvMomentsPic.context, item)
        }
        rvMomentsPic.setHasFixedSize(true)
        rvMomentsPic.setNestedScrollingEnabled(false)
        rvMomentsPic.setItemViewCacheSize(600)
        val layoutManager = if (ValidateUtil.isValidate(item.momentsPics)) {
            // The column count follows the picture count: 1 gives a single column, 2 or 4 give a
            // 2-column grid (4 fills two rows of two), and 3, 5 or more give 3 columns, so 5
            // pictures become a row of three and a row of two.
            when (item.momentsPics?.size) {
                2, 4 -> GridLayoutManager(rvMomentsPic.context, 2)
                1 -> LinearLayoutManager(rvMomentsPic.context)
                else -> GridLayoutManager(rvMomentsPic.context, 3)
            }
        } else {
            LinearLayoutManager(rvMomentsPic.context)
        }
        rvMomentsPic.layoutManager = layoutManager
        // A recycled row keeps its inner adapter, so the adapter is created and wired to this
        // class only once, and later binds just replace its list.
        if (rvMomentsPic.adapter == null) {
            val momentsPicAdapter = ItemAdapter()
            momentsPicAdapter.setOnItemClickListener(this)
            rvMomentsPic.adapter = momentsPicAdapter
        }
        (rvMomentsPic.adapter as BaseQuickAdapter<MomentsPicInfo, BaseViewHolder>).setList(item.momentsPics)
    }

    /**
     * Only the first payload is checked. PAYLOAD_PRAISE updates the like count, its selected state
     * and its colour without redrawing the whole row; any other payload is passed to the
     * superclass.
     */
    public override fun convert(helper: BaseViewHolder, item: ZoneInfo, payloads: List<Any>) {
        if (payloads[0] == PAYLOAD_PRAISE) {
            val tvPraise = helper.getView<TextView>(R.id.tv_praise)
            tvPraise.text = item.likes.toString()
            tvPraise.isSelected = item.isLikeFlag
            tvPraise.textColorByInt(if (item.isLikeFlag) R.color.text_red else R.color.color_555555)
        } else super.convert(helper, item, payloads)
    }

    /**
     * The adapter passed in is the inner picture adapter, so every picture URL of the tapped post
     * is collected and the preview opens at the tapped index, and an out-of-range position opens
     * nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        val imageList = ArrayList<String>()
        for (i in 0 until adapter.itemCount) {
            val item = adapter.getItem(i) as MomentsPicInfo
            imageList.add(item.pic)
        }
        if (imageList.isNotEmpty() && position < imageList.size && position >= 0) {
            ImagePreview.instance
                .setContext(context)
                .setIndex(position)
                .setImageList(imageList)
                .setShowErrorToast(true)
                .setShowDownButton(false)
                .start()
        }
    }

    /**
     * 适配器
     */
    inner class ItemAdapter : BaseQuickAdapter<MomentsPicInfo, BaseViewHolder>(R.layout.item_moments_pic) {

        /**
         * Each picture shows the small default image while it loads or if it fails.
         */
        public override fun convert(helper: BaseViewHolder, item: MomentsPicInfo) {
            val imgPic = helper.getView<ImageView>(R.id.img_pic)
            ImageLoadUtils.loadImage(context, item.pic, imgPic, R.drawable.img_default_small)


        }
    }

    /**
     * Call this before rows are bound so that their certification tags get the new type.
     */
    fun setType(type: Int) {
        mDataType = type
    }

    /**
     * Pass PAYLOAD_PRAISE as the payload of notifyItemChanged to refresh only a row's like view.
     */
    companion object {
        const val PAYLOAD_PRAISE = "payloadPraise"
        const val PAYLOAD_AUDIO_START = "payloadAudioStart"
        const val PAYLOAD_AUDIO_END = "payloadAudioEnd"
    }
}
