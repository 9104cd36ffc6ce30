/*
 * Binds a moment-detail list into five row kinds chosen by itemType: 1 the post, 2 a section
 * header, 3 a comment, 4 a topic card and 5 an empty-comments placeholder. convert hands each item
 * to one bind method, which fills views from the item's zoneInfo or commentInto and shows or hides
 * views with disappearVisible. No action runs here; taps go to the one OnItemClickListener given
 * to setOnItemClickListener, with the item's current index in data, and do nothing while it is
 * null. Post pictures fill a nested RecyclerView whose column count depends on how many there are,
 * and tapping one opens ShowPhotoActivity on the whole set.
 */
package com.torsafen.mobile.ui.dynamic.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.R
import com.torsafen.core.find.CommentInto
import com.torsafen.core.find.ZoneInfo
import com.torsafen.core.user.bean.UserPhoto
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.coremanager.IAuthCore
import com.torsafen.framework.utils.BlankUtil
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.framework.utils.TimeUtils
import com.torsafen.framework.utils.valid.ValidateUtil
import com.torsafen.framework.view.VipColorTextView
import com.torsafen.mobile.ui.dynamic.activity.HotTopicDetailActivity
import com.torsafen.mobile.ui.dynamic.activity.ZoneDetailsActivity
import com.torsafen.mobile.ui.home.view.CollapsibleTextView
import com.torsafen.mobile.ui.home.view.NoMultiClickListener
import com.torsafen.mobile.ui.me.user.activity.ShowPhotoActivity
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.view.UserLabelView

class ZoneDetailsAdapter(data: MutableList<ZoneDetailsActivity.ZoneDetailsInfo>?, private val mContext: Context) :
    BaseMultiItemQuickAdapter<ZoneDetailsActivity.ZoneDetailsInfo, BaseViewHolder>(data) {
    /**
     * The only receiver of row taps; a later setOnItemClickListener call replaces it, and while it
     * is null every tap handler in this adapter returns without effect.
     */
    private var mItemClickListener: OnItemClickListener? = null

    /**
     * Read once when the adapter is built and compared in setZoneDetails to the post's uid to
     * decide whether the follow icon shows.
     */
    val currentUid: String = CoreManager.getCore(IAuthCore::class.java).currentUid.toString()

    /**
     * Type numbers here must match the branches in convert and the itemType values the items
     * carry; each row kind gets its own layout, so one holder never mixes two kinds.
     */
    init {
        addItemType(1, R.layout.item_moments_main)
        addItemType(2, R.layout.item_zone_zsize)
        addItemType(3, R.layout.item_comments)
        addItemType(4, R.layout.item_pic)
        addItemType(5, R.layout.item_page)
    }

    /**
     * A type outside 1 to 5 binds nothing, so the recycled views keep what they showed before.
     * Type 1 rows also run setHuaTi, so the post layout must contain the topic card views too.
     */
    override fun convert(holder: BaseViewHolder, item: ZoneDetailsActivity.ZoneDetailsInfo) {
        when (item.itemType) {
            1 -> setZoneDetails(holder, item)
            2 -> setTitle(holder, item)
            3 -> setComment(holder, item)
            4 -> setHuaTi(holder, item)
            5 -> setOccupying(holder, item)
        }
    }

    // 正常图文动态
    private fun setZoneDetails(helper: BaseViewHolder, item: ZoneDetailsActivity.ZoneDetailsInfo) {
        helper.getView<View>(R.id.layout)
            .setPaddingRelative(0, DisplayUtil.dp2px(mContext, 5f), 0, DisplayUtil.dp2px(mContext, 10f))
        // Passes the post text through string concatenation so setDescMax always receives a String
        // rather than a nullable value.
        helper.getView<CollapsibleTextView>(R.id.tv_content).setDescMax("" + item.zoneInfo.content, null)
        ImageLoadUtils.loadAvatar(mContext, item.zoneInfo.avatar, helper.getView(R.id.img_avatar))
        // The follow icon shows only when the post's uid differs from the signed-in uid;
        // TextUtils.equals also counts two nulls as equal, which hides it.
        disappearVisible(helper.getView(R.id.img_follow), !TextUtils.equals(item.zoneInfo.uid, currentUid))
        val vipColorTextView = helper.getView<VipColorTextView>(R.id.text_nickname)
        vipColorTextView.setText(item.zoneInfo.nick ?: "")
        vipColorTextView.setVipColor(item.zoneInfo.vipType)
        // A gender of 1 picks ic_launcher; every other value, 0 and unknown included, picks
        // ic_girl.
        helper.getView<ImageView>(R.id.img_sex)
            .setImageResource(if (item.zoneInfo.gender == 1) R.mipmap.ic_launcher else R.mipmap.ic_girl)

        val pretty: String? = item.zoneInfo.prettyStyle?.iconUrl

        val userLabelView = helper.getView<UserLabelView>(R.id.user_label_view)
        userLabelView.setUserLabelInfo(
            pretty,
            item.zoneInfo.experLevelPic,
            item.zoneInfo.charmLevelPic,
            item.zoneInfo.vipPicUrl,
            item.zoneInfo.vipType,
            item.zoneInfo.medalList,
            18f
        )

        // 认证徽章墙
        val userCertLV = helper.getView<UserLabelView>(R.id.user_cert_label_view)
        // The certificate badge row shows only when ValidateUtil accepts certTagListV2; otherwise
        // it is hidden so a recycled row does not keep another user's badges.
        if (ValidateUtil.isValidate(item.zoneInfo.certTagListV2)) {
            disappearVisible(userCertLV, true)
            userCertLV.setCertTagList(item.zoneInfo.certTagListV2, "ZoneDetailsAdapter", true)
        } else {
            disappearVisible(userCertLV, false)
        }

        // Types 2 and 4 load the pictures into the grid, and types 1 and 3 hide it. Any visibility
        // set here is overwritten by the picture-count check below, so only the setMomentsPics
        // call has a lasting effect.
        if (item.zoneInfo.type == 1) {
            disappearVisible(helper.getView(R.id.confl), false)
        } else if (item.zoneInfo.type == 2) {
            disappearVisible(helper.getView(R.id.confl), true)
            setMomentsPics(helper, item.zoneInfo)
        } else if (item.zoneInfo.type == 3) {
            disappearVisible(helper.getView(R.id.confl), false)
        } else if (item.zoneInfo.type == 4) {
            disappearVisible(helper.getView(R.id.confl), true)
            setMomentsPics(helper, item.zoneInfo)
        }
        // 有图片时才显示图片列表
        if (item.zoneInfo.momentsPics != null && item.zoneInfo.momentsPics.size > 0) {
            disappearVisible(helper.getView(R.id.confl), true)
        } else {
            disappearVisible(helper.getView(R.id.confl), false)
        }
        // The topic line shows the topic title only when a topic is attached; its tap goes to the
        // listener with this TextView.
        if (item.zoneInfo.topic != null) {
            disappearVisible(helper.getView(R.id.text_hot_topic), true)
            helper.getView<TextView>(R.id.text_hot_topic).setText(
                item.zoneInfo.topic?.title
            )
        } else {
            disappearVisible(helper.getView(R.id.text_hot_topic), false)
        }
        helper.getView<TextView>(R.id.text_time).setText(TimeUtils.getPostTimeString(mContext, item.zoneInfo.createTime))
        // The like count turns red and selected when isLikeFlag is set, grey otherwise.
        helper.getView<TextView>(R.id.text_like_count).setText(java.lang.String.valueOf(item.zoneInfo.likes))
        helper.getView<TextView>(R.id.text_like_count).setSelected(item.zoneInfo.isLikeFlag)
        helper.getView<TextView>(R.id.text_like_count).setTextColor(
            if (item.zoneInfo.isLikeFlag)
                mContext.resources.getColor(R.color._DE3B45)
            else
                mContext.resources.getColor(R.color.color_555555)
        )

        helper.getView<TextView>(R.id.text_comment_count).setText(java.lang.String.valueOf(item.zoneInfo.comments))
        // Every tap on the post row calls onItemClick with the same zoneInfo and the tapped view,
        // so the listener tells like, follow, topic and avatar apart by the view. The index comes
        // from data.indexOf at tap time, so it follows later list changes and is -1 if the item
        // was removed.
        helper.getView<View>(R.id.text_like_count).setOnClickListener(object : NoMultiClickListener() {
            override fun onNoMultiClick(view: View) {
                if (mItemClickListener != null) {
                    mItemClickListener?.onItemClick(item.zoneInfo, helper.getView(R.id.text_like_count), data.indexOf(item))
                }
            }
        })
        helper.getView<View>(R.id.img_follow).setOnClickListener(object : NoMultiClickListener() {
            override fun onNoMultiClick(view: View) {
                if (mItemClickListener != null) {
                    mItemClickListener?.onItemClick(item.zoneInfo, helper.getView(R.id.img_follow), data.indexOf(item))
                }
            }
        })
        helper.getView<View>(R.id.text_hot_topic).setOnClickListener(object : NoMultiClickListener() {
            override fun onNoMultiClick(view: View) {
                if (mItemClickListener != null) {
                    mItemClickListener?.onItemClick(item.zoneInfo, helper.getView(R.id.text_hot_topic), data.indexOf(item))
                }
            }
        })
        // The avatar uses a plain OnClickListener, unlike the other post buttons.
        helper.getView<View>(R.id.img_avatar).setOnClickListener(View.OnClickListener {
            if (mItemClickListener != null) {
                mItemClickListener?.onItemClick(item.zoneInfo, helper.getView(R.id.img_avatar), data.indexOf(item))
            }
        })
        // In the post row the comment menu dot, like count and comment count are hidden after
        // being bound.
        disappearVisible(helper.getView(R.id.comment_spot), false)
        disappearVisible(helper.getView(R.id.text_like_count), false)
        disappearVisible(helper.getView(R.id.text_comment_count), false)

        val imgDiGuan: ImageView = helper.getView(R.id.img_country)
        // The flag image shows only for a non-empty nationalFlagUrl and loads without a
        // placeholder.
        if (!TextUtils.isEmpty(item.zoneInfo.nationalFlagUrl)) {
            disappearVisible(imgDiGuan, true)
            ImageLoadUtils.loadNoPlaceholderImage(context, item.zoneInfo.nationalFlagUrl, imgDiGuan)
        } else {
            disappearVisible(imgDiGuan, false)
        }
        // 动态-话题
        setHuaTi(helper, item)
    }

    // 最新评论 话题
    private fun setTitle(helper: BaseViewHolder, item: ZoneDetailsActivity.ZoneDetailsInfo) {
        // Header rows: titleType 1 gives the Comments header with its divider line, 2 the
        // view-topic header without it. Any other value leaves the recycled views unchanged, and
        // img_correct is hidden in both cases.
        if (item.titleType == 1) {
            disappearVisible(helper.getView(R.id.view_line), true)
            helper.getView<ImageView>(R.id.img_zone_migicon).setImageResource(R.mipmap.ic_yuanhao)
            helper.getView<TextView>(R.id.tv_zone_migicon).setText(R.string.Comments)
            disappearVisible(helper.getView(R.id.img_correct), false)
        } else if (item.titleType == 2) {
            disappearVisible(helper.getView(R.id.view_line), false)
            helper.getView<ImageView>(R.id.img_zone_migicon).setImageResource(R.mipmap.icon_calendarv2)
            helper.getView<TextView>(R.id.tv_zone_migicon).setText(R.string.查看话题)
            disappearVisible(helper.getView(R.id.img_correct), false)
        }
    }

    /**
     * Fills a comment row from commentInto: text, author, badges, time and like state. Like,
     * reply, menu and avatar taps go to the comment methods of the listener instead of
     * onItemClick.
     */
    private fun setComment(helper: BaseViewHolder, item: ZoneDetailsActivity.ZoneDetailsInfo) {
        helper.getView<TextView>(R.id.text_comment_count).setText(R.string.回复)
        helper.getView<CollapsibleTextView>(R.id.tv_content).setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_262626
            )
        )
        // getDimension returns pixels, and the value is passed straight to setTextSize.
        helper.getView<CollapsibleTextView>(R.id.tv_content)
            .setTextSize(context.resources.getDimension(R.dimen.sp_13))
        // Uses setDesc here, where the post row uses setDescMax.
        helper.getView<CollapsibleTextView>(R.id.tv_content).setDesc(item.commentInto.content, null)
        ImageLoadUtils.loadAvatar(mContext, item.commentInto.avatar, helper.getView(R.id.img_avatar))
        val vipColorTextView = helper.getView<VipColorTextView>(R.id.text_nickname)
        vipColorTextView.setText(item.commentInto.nick ?: "")
        // The second argument is the color the nickname gets in place of the default, color_555555
        // here.
        vipColorTextView.setVipColor(item.commentInto.vipType, ContextCompat.getColor(context, R.color.color_555555))

        helper.getView<ImageView>(R.id.img_sex)
            .setImageResource(if (item.commentInto.gender == 1) R.mipmap.ic_launcher else R.mipmap.ic_girl)
        val pretty: String? = item.commentInto.prettyStyle?.iconUrl
        val userLabelView = helper.getView<UserLabelView>(R.id.user_label_view)
        userLabelView.setUserLabelInfo(
            pretty,
            item.commentInto.experLevelPic,
            item.commentInto.charmLevelPic,
            item.commentInto.vipPicUrl,
            item.commentInto.vipType,
            item.commentInto.medalList,
            18f
        )

        // 认证徽章墙
        val userCertLV = helper.getView<UserLabelView>(R.id.user_cert_label_view)
        if (ValidateUtil.isValidate(item.commentInto.certTagListV2)) {
            disappearVisible(userCertLV, true)
            userCertLV.setCertTagList(item.commentInto.certTagListV2, "ZoneDetailsAdapter", true)
        } else {
            disappearVisible(userCertLV, false)
        }

        // All three comment types hide the grid; the check below then decides from the parent
        // post's zoneInfo pictures, not the comment's.
        if (item.commentInto.type == 1) {
            disappearVisible(helper.getView(R.id.confl), false)
        } else if (item.commentInto.type == 2) {
            disappearVisible(helper.getView(R.id.confl), false)
        } else if (item.commentInto.type == 3) {
            disappearVisible(helper.getView(R.id.confl), false)
        }
        if (item.zoneInfo != null && item.zoneInfo.momentsPics != null && item.zoneInfo.momentsPics.size > 0) {
            disappearVisible(helper.getView(R.id.confl), true)
        } else {
            disappearVisible(helper.getView(R.id.confl), false)
        }
        helper.getView<TextView>(R.id.text_time).setText(TimeUtils.getPostTimeString(mContext, item.commentInto.createTime))
        // Comments show likeNum, where posts show likes.
        helper.getView<TextView>(R.id.text_like_count).setText(java.lang.String.valueOf(item.commentInto.likeNum))
        helper.getView<TextView>(R.id.text_like_count).setSelected(item.commentInto.isLikeFlag)
        helper.getView<TextView>(R.id.text_like_count).setTextColor(
            if (item.commentInto.isLikeFlag)
                mContext.resources.getColor(R.color._DE3B45)
            else
                mContext.resources.getColor(R.color.color_555555)
        )
        val imgDiGuan: ImageView = helper.getView(R.id.img_country)
        // The flag image shows only when commentInto exists and its nationalFlagUrl is non-empty.
        if (item.commentInto != null && !TextUtils.isEmpty(item.commentInto.nationalFlagUrl)) {
            disappearVisible(imgDiGuan, true)
            ImageLoadUtils.loadNoPlaceholderImage(context, item.commentInto.nationalFlagUrl, imgDiGuan)
        } else {
            disappearVisible(imgDiGuan, false)
        }
        // 点赞/取消赞
        helper.getView<View>(R.id.text_like_count).setOnClickListener(object : NoMultiClickListener() {
            override fun onNoMultiClick(view: View) {
                if (mItemClickListener != null) {
                    // Sends the post id and comment id as strings plus the row index, so the
                    // listener can toggle the like and refresh that row.
                    mItemClickListener?.praiseOrCancelComment(java.lang.String.valueOf(item.commentInto.momentsId), java.lang.String.valueOf(item.commentInto.id), data.indexOf(item))
                }
            }
        })
        // 评论
        helper.getView<View>(R.id.text_comment_count).setOnClickListener(object : NoMultiClickListener() {
            override fun onNoMultiClick(view: View) {
                if (mItemClickListener != null) {
                    // Reply passes the comment author's nick, the comment id and the type code 2.
                    mItemClickListener?.onReview(item.commentInto.nick, java.lang.String.valueOf(item.commentInto.id), 2)
                }
            }
        })
        helper.getView<View>(R.id.comment_spot).setOnClickListener(object : NoMultiClickListener() {
            override fun onNoMultiClick(view: View) {
                if (mItemClickListener != null) {
                    // The menu dot hands over the whole comment and its current index.
                    mItemClickListener?.showDialog(item.commentInto, data.indexOf(item))
                }
            }
        })
        helper.getView<View>(R.id.img_avatar).setOnClickListener(View.OnClickListener {
            if (mItemClickListener != null) {
                // Avatar taps on a comment open a user dialog through the listener, where the post
                // row uses onItemClick.
                mItemClickListener?.showUserDialog(item.commentInto, data.indexOf(item))
            }
        })
    }

    // 话题
    private fun setHuaTi(helper: BaseViewHolder, item: ZoneDetailsActivity.ZoneDetailsInfo) {
        // Runs for type 4 rows and at the end of every post row. With a topic, it fills the card
        // and makes the whole layout open HotTopicDetailActivity. The hot number is examine
        // converted with toString.
        if (item.zoneInfo.topic != null) {
            disappearVisible(helper.getView(R.id.lin_hot_topic), true)
            ImageLoadUtils.loadAvatar(mContext, item.zoneInfo.topic?.pic, helper.getView(R.id.img_topic_img))
            helper.getView<TextView>(R.id.text_topic_title).setText(item.zoneInfo.topic?.title)
            helper.getView<TextView>(R.id.text_hot_number).setText(item.zoneInfo.topic?.examine.toString())
            helper.getView<TextView>(R.id.text_textAbstract).setText(item.zoneInfo.topic?.lead)
            helper.getView<View>(R.id.layout).setOnClickListener(View.OnClickListener { HotTopicDetailActivity.start(mContext, item.zoneInfo.topic) })
        } else {
            disappearVisible(helper.getView(R.id.lin_hot_topic), false)
            // Clearing the click is needed because holders are recycled: a row once bound to a
            // topic would otherwise still open it.
            helper.getView<View>(R.id.layout).setOnClickListener(null)
        }
    }

    /**
     * 发布的图片
     */
    private fun setMomentsPics(helper: BaseViewHolder, item: ZoneInfo) {
        // Nesting is off and the size fixed so the grid sizes inside the outer list rather than
        // scrolling by itself; the 600-view cache keeps bound image cells around.
        val moments_pic = helper.getView<RecyclerView>(R.id.confl)
        moments_pic.setHasFixedSize(true)
        moments_pic.setNestedScrollingEnabled(false)
        moments_pic.setItemViewCacheSize(600)

        // Copies each picture URL into a String list through concatenation; it drives both the
        // grid and the photo viewer.
        val pics = ArrayList<String>()
        val size = item.momentsPics.size
        for (i in 0 until size) {
            pics.add("" + item.momentsPics.get(i).pic)
        }
        // A new ZoneIMGAdapter is created on every bind, so the grid never shows a previous row's
        // pictures.
        val adapter = ZoneIMGAdapter(R.layout.item_moments_img, pics, mContext)
        if (!BlankUtil.isListEmpty(pics)) {
            // Column count by picture count: 1 gives a single list column, 2 and 4 give two
            // columns, 3 and 5 or more give three. For example, 7 pictures lay out as rows of 3, 3
            // and 1. An empty list keeps whatever layout manager the view already had.
            if (pics.size == 1) { // 1张
                moments_pic.layoutManager = LinearLayoutManager(mContext)
            } else if (pics.size == 2) { // 2张
                moments_pic.layoutManager = GridLayoutManager(mContext, 2)
            } else if (pics.size == 3) { // 3张
                moments_pic.layoutManager = GridLayoutManager(mContext, 3)
            } else if (pics.size == 4) { // 4张
                moments_pic.layoutManager = GridLayoutManager(mContext, 2)
            } else if (pics.size >= 5) { // 5张以上
                moments_pic.layoutManager = GridLayoutManager(mContext, 3)
            }
        }
        moments_pic.adapter = adapter
        // On a picture tap, every URL is wrapped in a UserPhoto and the tapped index goes along as
        // position. The keys position and photoList must match what ShowPhotoActivity reads, and
        // the list travels as a Serializable extra, so UserPhoto must be serializable.
        adapter.setOnimgClick(object : ZoneIMGAdapter.OnimgClick {
            override fun onimgClick(p: Int) {
                val userPhotos: ArrayList<UserPhoto?> = ArrayList<UserPhoto?>()
                val size = pics.size
                for (i in 0 until size) {
                    val photo = UserPhoto()
                    photo.photoUrl = pics.get(i)
                    userPhotos.add(photo)
                }
                val intent = Intent(mContext, ShowPhotoActivity::class.java)
                intent.putExtra("position", p)
                intent.putExtra("photoList", userPhotos)
                mContext.startActivity(intent)
            }
        })
    }

    /**
     * 列表 占位View
     */
    private fun setOccupying(helper: BaseViewHolder, item: ZoneDetailsActivity.ZoneDetailsInfo) {
        // The placeholder row only sets its no-comments text.
        helper.getView<TextView>(R.id.tv_zone_migicon).setText(R.string.暂未有评论)
    }


    /**
     * Passing null turns off every tap action, since each handler checks the listener first.
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mItemClickListener = listener
    }

    /**
     * The activity implements this to act on taps. onItemClick serves every post-row control, told
     * apart by the view passed in; the other four methods serve comment rows.
     */
    interface OnItemClickListener {
        /**
         * @param zoneInfo 全部类型点赞/关注 话题占位
         */
        fun onItemClick(zoneInfo: ZoneInfo?, view: View?, position: Int)

        /**
         * 评论
         */
        fun onReview(reviewNick: String?, id: String?, type: Int)

        /**
         * 评论的点赞/取消赞
         */
        fun praiseOrCancelComment(momentsId: String?, commentId: String?, postion: Int)

        /**
         * Called from the comment menu dot with the comment and its current index.
         */
        fun showDialog(commentInto: CommentInto?, position: Int)

        /**
         * Called from a comment author's avatar with the comment and its current index.
         */
        fun showUserDialog(commentInto: CommentInto?, position: Int)
    }
}
