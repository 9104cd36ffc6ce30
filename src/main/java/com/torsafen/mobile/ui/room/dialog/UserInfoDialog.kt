/*
 * A bottom-sheet dialog that shows one user's profile card in a room and offers follow, chat,
 * gift, copy-ID and room-jump actions. It is built from a uid in its arguments: onViewCreated
 * draws any cached UserInfo at once, onResume asks IUserCore for fresh data, and onRequestUserInfo
 * redraws when that reply matches the uid. Follow state arrives through the IPraiseClient
 * handlers, which all go through updateFollowUI, and the follow button reads the isAttention flag
 * they keep. Clicks reach the host through OnHandleEventListener or open other screens, and most
 * of them close the dialog.
 */
package com.torsafen.mobile.ui.room.dialog

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.NinePatch
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.NinePatchDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.torsafen.core.eventbus.DismissRoomDialogEvent
import com.torsafen.core.gift.GiftQueueInfo
import com.torsafen.core.manager.AvRoomDataManager
import com.torsafen.core.praise.IPraiseClient
import com.torsafen.core.praise.IPraiseCore
import com.torsafen.core.user.IUserClient
import com.torsafen.core.user.IUserCore
import com.torsafen.core.user.bean.UserInfo
import com.torsafen.framework.coremanager.CoreEvent
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.coremanager.IAuthCore
import com.torsafen.framework.utils.AppUtils
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.framework.utils.valid.ValidateUtil
import com.torsafen.mobile.R
import com.torsafen.mobile.base.fragment.BaseDialogFragment
import com.torsafen.mobile.databinding.DiaUserInfoBinding
import com.torsafen.mobile.ui.dialog.OKCancelDialog
import com.torsafen.mobile.ui.me.user.dialog.BadgeListDialog
import com.torsafen.mobile.ui.message.activity.BlackFriendActivity
import com.torsafen.mobile.ui.message.activity.P2PMessageActivity
import com.torsafen.mobile.ui.room.RoomFrameActivity
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ImageLoader
import com.torsafen.mobile.utils.NinePatchChunk
import com.torsafen.mobile.utils.UIHelper
import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.utils.ext.ownVisible
import com.torsafen.mobile.view.UserLabelView
import com.netease.nim.uikit.common.util.sys.ClipboardUtil
import com.netease.nim.uikit.glide.GlideApp
import org.greenrobot.eventbus.EventBus

/**
 * Create it through newInstance so that the uid is in the arguments; onViewCreated reads it back
 * and falls back to 0 when the argument is missing.
 */
class UserInfoDialog : BaseDialogFragment() {

    /**
     * Uid of the profile being shown; it is compared with myUid to choose between the own-profile
     * layout and the other-user layout.
     */
    private var uid = 0L
    private var myUid = 0L
    private lateinit var mBinding: DiaUserInfoBinding
    private var userInfo: UserInfo? = null
    /**
     * Latest follow state from the praise callbacks; the follow click uses it to choose between
     * cancelPraise and praise.
     */
    private var isAttention = false
    /**
     * Created on the first full-card load and reused by later updateView calls.
     */
    private var mImageLoader: ImageLoader? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout binds click handlers through dia, so onViewClicked receives the clicks of
        // every id it switches on.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dia_user_info, container, false)
        mBinding.dia = this
        // Clears the window background so that only the layout's own card shapes show, and pads
        // the bottom by 19dp so the sheet sits above the screen edge.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            decorView.setPaddingRelative(
                0,
                0,
                0,
                DisplayUtil.dp2px(19f)
            )
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width sheet as tall as
            // its content, pinned to the bottom.
            setLayout(-1, -2)
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.HaBaoDialogWindowAnimStyle)
        }
        isCancelable = true
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cached lookup lets the card draw at once, before the fresh request made in onResume
        // answers.
        uid = arguments?.getLong(BD_USER_INFO_UID) ?: 0
        // 先使用缓存数据
        userInfo =CoreManager.getCore(IUserCore::class.java)
            .getCacheUserInfoByUid(uid, true)
        myUid = CoreManager.getCore(IAuthCore::class.java).currentUid
        // Mirrors the badge background in right-to-left locales.
        mBinding.imgBadgeBg.drawable?.isAutoMirrored = true
        // Ties the animation view to this fragment's lifecycle, so the CP wing playback follows
        // the dialog.
        mBinding.animView.setLifecycleOwner(this)
        if (userInfo != null) {
            updateView()
        }

        // On your own profile the action bar, the more button, the follow text and imgMine all get
        // false; for anyone else they get true, and the current follow state is requested so that
        // onIsLiked can set the button.
        when (uid) {
            myUid -> {
                disappearVisible(
                    mBinding.groupBottom, false
                )
                disappearVisible(
                    mBinding.ivMore, false
                )
                disappearVisible(mBinding.tvFollow, false)
                disappearVisible(mBinding.imgMine, false)
            }
            else -> {
                disappearVisible(
                    mBinding.groupBottom, true
                )
                disappearVisible(
                    mBinding.ivMore, true
                )
                disappearVisible(mBinding.tvFollow, true)
                disappearVisible(mBinding.imgMine, true)
                CoreManager.getCore(IPraiseCore::class.java)
                    .isPraised(myUid, uid)
            }
        }
    }

    /**
     * Fills the whole card from userInfo, and it runs again on each fresh reply, so every branch
     * sets visibility both ways rather than relying on the previous state.
     */
    private fun updateView() {
        // With no user the nick, copy icon, CP animation and cert tags are turned off, and the
        // method returns before any field is read.
        val user = userInfo ?: run {
            ownVisible(
                mBinding.nick, false
            )
            disappearVisible(
                mBinding.imgCopy, false
            )
            if (mBinding.animView.childCount > 0) {
                mBinding.animView.removeAllViews()
            }
            disappearVisible(mBinding.animView, false)
            disappearVisible(mBinding.userCerTagView, false)
            return
        }

        disappearVisible(
            mBinding.nick, true
        )
        disappearVisible(
            mBinding.imgCopy, true
        )
        mBinding.avatar.setUserInfo(user)
        mBinding.nick.text = user.nick
        mBinding.nick.setVipColor(user.vipType)
        // The gender icon is drawn after the nickname, and setCompoundDrawablesRelative needs
        // explicit bounds, so they are set to the drawable's minimum size.
        val gender = if (user.isFemale) {
            R.drawable.ic_sex_information_female
        } else {
            R.drawable.ic_sex_information_male
        }
        val drawable = ContextCompat.getDrawable(
            requireContext(), gender
        )?.apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }

        // Background choice: fullCardUrl wins over cardUrl, and with neither the plain rounded
        // card shape with 25dp bottom padding is used.
        if (!TextUtils.isEmpty(user.fullCardUrl)) {
            disappearVisible(
                mBinding.imgFullCard, true
            )
            context?.let { context ->
                if (mImageLoader == null) {
                    mImageLoader = ImageLoader(context)
                }
                mImageLoader?.loadImage(
                    user.fullCardUrl
                ) { bitmap ->
                    val chunk = bitmap.ninePatchChunk
                    // A bitmap carrying a nine-patch chunk becomes a stretchable NinePatchDrawable
                    // with the paddings read from the chunk; any other bitmap is drawn as a plain
                    // BitmapDrawable.
                    mBinding.imgFullCard.background = if (NinePatch.isNinePatchChunk(chunk)) {
                        NinePatchDrawable(
                            context.resources,
                            bitmap,
                            chunk,
                            NinePatchChunk.deserialize(chunk).mPaddings,
                            null
                        )
                    } else {
                        BitmapDrawable(context.resources, bitmap)
                    }
                    // The full-card image takes the place of the rounded card shape, so layout1
                    // goes transparent and gets a larger 40dp bottom padding.
                    mBinding.layout1.setBackgroundResource(com.torsafen.core.R.color.transparent)
                    mBinding.layout1.setPadding(
                        0,
                        0,
                        0,
                        DisplayUtil.dp2px(40f)
                    )
                }
            }
        } else if (!TextUtils.isEmpty(user.cardUrl)) {
            disappearVisible(
                mBinding.imgFullCard, false
            )
            mBinding.layout1.setBackgroundResource(R.drawable.shape_card_3_radius_12)
            mBinding.layout1.setPadding(
                0,
                0,
                0,
                DisplayUtil.dp2px(25f)
            )
            // The card image is loaded as a bitmap so that its size can set the view height before
            // it is shown.
            context?.let { context ->
                GlideApp.with(context)
                    .asBitmap()
                    .load_5(user.cardUrl)
                    .into(object : SimpleTarget<Bitmap?>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            val layoutPrams =
                                mBinding.infoCardBgIv.layoutParams as ConstraintLayout.LayoutParams
                            // Scales the height to fill the screen width while keeping the image's
                            // aspect ratio, multiplying before the integer division; for example,
                            // a 750x300 bitmap on a 1080px-wide screen gives 300*1080/750 = 432.
                            layoutPrams.height =
                                resource.height * DisplayUtil.getScreenWidth(context) /
                                        resource.width
                            mBinding.infoCardBgIv.layoutParams = layoutPrams
                            mBinding.infoCardBgIv.setImageBitmap(resource)
                        }
                    })
            }
        } else {
            disappearVisible(
                mBinding.imgFullCard, false
            )
            mBinding.layout1.setBackgroundResource(R.drawable.shape_card_3_radius_12)
            mBinding.layout1.setPadding(
                0,
                0,
                0,
                DisplayUtil.dp2px(25f)
            )
        }

        mBinding.nick.setCompoundDrawablesRelative(null, null, drawable, null)
        val layoutParams =
            mBinding.viewId.layoutParams as ConstraintLayout.LayoutParams
        // A prettyStyle ID view is drawn with no top margin through setIDLevel; otherwise the
        // default ID view with a 5dp top margin, ECECEC colour and 11sp text is shown.
        user.prettyStyle?.let { prettyStyle ->
            layoutParams.topMargin = 0
            mBinding.viewId.layoutParams = layoutParams
            mBinding.viewId.setIDLevel(user.erbanNo.toString(), prettyStyle)
        } ?: run {
            layoutParams.topMargin = DisplayUtil.dp2px(5f)
            mBinding.viewId.layoutParams = layoutParams
            mBinding.viewId.setDefaultView(
                user.erbanNo,
                R.color.color_ECECEC,
                com.torsafen.core.R.dimen.sp_11
            )
        }
        // The cert tag view is shown only when isValidate accepts certTagListV2.
        if (ValidateUtil.isValidate(user.certTagListV2)) {
            disappearVisible(
                mBinding.userCerTagView, true
            )
            mBinding.userCerTagView.setCertTagList(
                user.certTagListV2, "BaseRoomDetailFragment"
            )
        } else {
            disappearVisible(
                mBinding.userCerTagView, false
            )
        }
        // This row gets only the level, charm and VIP images at size 18; the badge row below
        // reuses the same view type with badges alone at size 34.
        mBinding.userLabelView.setUserLabelInfo(
            null,
            user.experLevelPic,
            user.charmLevelPic,
            user.vipPicUrl,
            user.vipType,
            null,
            18f
        )

        // 勋章
        user.medalList?.let { list ->
            if (list.size > 0) {
                disappearVisible(
                    mBinding.groupBadge, true
                )
                mBinding.tvBadgeTitle.text =
                    "${getString(com.torsafen.core.R.string.Badge)}:${user.hasMedalCount}"
                // At most three medals are shown, so a list of 5 shows items 0 to 2, while the
                // title still shows the full hasMedalCount.
                val badgeUrls = if (list.size > 3) {
                    list.subList(0, 3)
                } else {
                    list
                }
                mBinding.userLabelBadgeView.setUserLabelInfo(
                    null,
                    null,
                    null,
                    null,
                    null,
                    badgeUrls,
                    34f
                )
            } else {
                disappearVisible(
                    mBinding.groupBadge, false
                )
            }
        } ?: run {
            disappearVisible(
                mBinding.groupBadge, false
            )
        }
        // 国旗
        user.countryPhoneCode?.let {
            // The flag is shown only when a countryPhoneCode exists and its flag URL is not empty.
            if (it.nationalFlagUrl.isNotEmpty()) {
                disappearVisible(
                    mBinding.imgCountry, true
                )
                ImageLoadUtils.loadNoPlaceholderImage(
                    context,
                    it.nationalFlagUrl,
                    mBinding.imgCountry
                )
            } else {
                disappearVisible(
                    mBinding.imgCountry, false
                )
            }
        } ?: run {
            disappearVisible(
                mBinding.imgCountry, false
            )
        }

        // CP wing animation
        disappearVisible(
            mBinding.animView, false
        )
        // Old animation children are removed before any new playback, so repeated updateView calls
        // don't stack the wing views.
        if (mBinding.animView.childCount > 0) {
            mBinding.animView.removeAllViews()
        }
        user.userCp?.run {
            // The wing plays only with a positive cpUid and a non-empty small wing image; the
            // user's avatar and the CP avatar fill the two sides.
            if (cpUid > 0 && (dynamicWingSmallPic ?: "").isNotEmpty()) {
                GiftQueueInfo().apply {
                    effectUrl = dynamicWingSmallPic ?: ""
                    avatar = user.avatar ?: ""
                    rightAvatar = cpAvatar ?: ""
                    mBinding.animView.playVAPForBitmaps(this, Int.MAX_VALUE)
                }
            }
        }
    }

    /**
     * Asks for fresh data each time the dialog resumes; the reply comes back through
     * onRequestUserInfo.
     */
    override fun onResume() {
        super.onResume()
        CoreManager.getCore(IUserCore::class.java)
            .requestUserInfo(uid)
    }

    /**
     * Stores the state for the follow click and switches the label and icon between Following and
     * Follow.
     */
    private fun updateFollowUI(isAttention: Boolean) {
        this.isAttention = isAttention

        if (isAttention) {
            mBinding.tvFollow.text = getString(com.torsafen.core.R.string.Following)
            mBinding.ivSelectFollow.setImageResource(R.drawable.ic_like_black)
        } else {
            mBinding.tvFollow.text = getString(com.torsafen.core.R.string.Follow)
            mBinding.ivSelectFollow.setImageResource(R.drawable.ic_like_white)
        }
    }

    /**
     * Resets the avatar's SVGA state and removes this object as a core client, so the annotated
     * handlers below stop being called for it.
     */
    override fun onDestroyView() {
        mBinding.avatar.resetSvgaState()
        CoreManager.removeClient(this)
        super.onDestroyView()
    }

    /**
     * Handles the layout's clicks by view id.
     */
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.iv_more -> {
                listener?.onMenuClicked(uid, userInfo)
                dismiss()
            }

            // Both the copy icon and the ID view copy erbanNo to the clipboard, and they do
            // nothing until userInfo is loaded.
            R.id.img_copy, R.id.view_id -> {
                userInfo?.let {
                    ClipboardUtil.clipboardCopyText(context, it.erbanNo.toString())
                    SingleToastUtil.showToast(
                        getString(com.torsafen.core.R.string.ID已复制到剪贴板)
                    )
                }
            }

            R.id.avatar -> {
                userInfo?.let {
                    UIHelper.showUserInfoAct(context, it.uid)
                    dismiss()
                }
            }

            R.id.iv_select_he -> {
                userInfo?.let {
                    listener?.onSelectorTA(it.nick)
                    dismiss()
                }
            }

            // Unlike most actions, this one works from the uid alone, so it does not wait for
            // userInfo.
            R.id.iv_send_gift -> {
                listener?.onSendGiftClicked(uid)
                dismiss()
            }

            // With uid 10, myUid 20 and a current room whose roomUid is 10, no jump happens; with
            // roomUid 30 or no room, the room dialogs are closed by event and RoomFrameActivity
            // opens for uid 10.
            R.id.iv_in_room -> {
                val roomInfo = AvRoomDataManager.get().roomInfo
                // Only jump when the user is someone else and not the owner of the current room
                if (uid != myUid && (roomInfo == null || uid != roomInfo.roomUid)) {
                    EventBus.getDefault().post(DismissRoomDialogEvent())
                    RoomFrameActivity.start(
                        context, this.uid
                    )
                    dismiss()
                }
            }

            R.id.iv_private_msg -> {
                userInfo?.let {
                    P2PMessageActivity.start(
                        context, it.uid.toString()
                    )
                    dismiss()
                }
            }

            // Toggles following: when isAttention is true it cancels, otherwise it follows with
            // ACTIVITY_NAME as the tag, and the result comes back through onPraise,
            // onCanceledPraise or onDialogTips.
            R.id.iv_select_follow, R.id.tv_follow -> {
                userInfo?.let {
                    val core = CoreManager.getCore(IPraiseCore::class.java)
                    if (isAttention) {
                        core.cancelPraise(it.uid, true)
                    } else {
                        core.praise(it.uid, ACTIVITY_NAME)
                    }
                }
            }
            R.id.img_cancel -> dismiss()

            // Closes a badge list that is already showing before a new one opens with the current
            // userInfo, so only one is kept in mBadgeListDialog.
            R.id.view_badge -> {
                mBadgeListDialog?.run {
                    if (isShowing) {
                        dismiss()
                        mBadgeListDialog = null
                    }
                }
                context?.let {
                    mBadgeListDialog = BadgeListDialog(it, userInfo)
                    mBadgeListDialog?.show()
                }
            }
        }
    }

    private var mBadgeListDialog: BadgeListDialog? = null

    /**
     * Answers the isPraised request sent from onViewCreated and sets the follow button.
     */
    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onIsLiked(isLiked: Boolean, toUid: Long) {
        updateFollowUI(isLiked)
    }

    /**
     * Called after a follow succeeds: the button turns to Following and a toast is shown.
     */
    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onPraise(uid: Long) {
        updateFollowUI(true)
        SingleToastUtil.showToast(
            getString(com.torsafen.core.R.string.关注成功相互关注可成为好友哦)
        )
    }

    /**
     * Handles a follow that the blacklist blocked; it acts only when the tag is the ACTIVITY_NAME
     * passed to praise, so replies meant for other screens are ignored.
     */
    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onDialogTips(activityName: String) {
        if (ACTIVITY_NAME != activityName) return
        // The follow button is reset, the dialog closes, and a confirm dialog is then offered that
        // leads to the blacklist screen.
        updateFollowUI(false)
        dismiss()
        if (!OKCancelDialog.newInstance()
                .isShowing &&
            ACTIVITY_NAME == activityName
        ) {
            OKCancelDialog
                .newInstance()
                .setTitle(
                    getString(com.torsafen.core.R.string.您已拉黑对方_若要关注请在_消息_黑名单_中移除对方)
                )
                .setButtonText(
                    getString(com.torsafen.core.R.string.前往黑名单)
                )
                .setOnConfirmClickListener(object : OKCancelDialog.OnConfirmClickListener {
                    override fun onConfirm() {
                        // The confirm action starts from whichever activity is on top at that
                        // moment, and only while isActivityAlive accepts it, because this dialog
                        // is already dismissed.
                        val topActivity = ActivityUtils.getTopActivity()
                        if (AppUtils.isActivityAlive(topActivity)) {
                            BlackFriendActivity.start(topActivity)
                        }
                    }

                    override fun onCancel() {
                    }
                }).showDialog(
                    parentFragmentManager,
                    null
                )
        }
    }

    /**
     * After a follow is cancelled, the button goes back to Follow.
     */
    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onCanceledPraise(uid: Long, notice: Boolean) {
        updateFollowUI(false)
    }

    /**
     * User info replies may concern other users, so only a reply whose uid matches this dialog's
     * uid replaces userInfo and redraws the card.
     */
    @CoreEvent(coreClientClass = IUserClient::class)
    fun onRequestUserInfo(userInfo: UserInfo) {
        if (userInfo.uid == uid) {
            this.userInfo = userInfo
            updateView()
        }
    }

    private var listener: OnHandleEventListener? = null

    /**
     * Returns this so that the call can be chained after newInstance.
     */
    fun setOnHandleEventListener(listener: OnHandleEventListener?): UserInfoDialog {
        this.listener = listener
        return this
    }

    /**
     * Callbacks the host gets for actions it handles itself: the more menu (with userInfo, which
     * may still be null), sending a gift, and selecting the user by nick.
     */
    interface OnHandleEventListener {
        fun onMenuClicked(uid: Long, userInfo: UserInfo?)
        fun onSendGiftClicked(uid: Long)
        fun onSelectorTA(name: String?)
    }

    /**
     * Gives all three callbacks empty bodies, so a host overrides only the ones it needs.
     */
    open class OnSimpleHandleEventListener : OnHandleEventListener {
        override fun onMenuClicked(uid: Long, userInfo: UserInfo?) {}
        override fun onSendGiftClicked(uid: Long) {}
        override fun onSelectorTA(name: String?) {}
    }

    /**
     * Closes any open badge list and clears the CP wing animation before the fragment itself is
     * dismissed, so neither is left running after the dialog is gone.
     */
    override fun dismiss() {
        mBadgeListDialog?.run {
            if (isShowing) {
                dismiss()
                mBadgeListDialog = null
            }
        }

        disappearVisible(
            mBinding.animView, false
        )
        if (mBinding.animView.childCount > 0) {
            mBinding.animView.removeAllViews()
        }

        super.dismiss()
    }

    companion object {

        /**
         * Tag passed to praise and matched in onDialogTips to tell this dialog's follow replies
         * apart.
         */
        private const val ACTIVITY_NAME = "YiYaUserInfoDialog"
        /**
         * Argument key that carries the uid from newInstance to onViewCreated.
         */
        private const val BD_USER_INFO_UID = "bdUserInfoUidKey"

        @JvmStatic
        fun newInstance(uid: Long): UserInfoDialog =
            UserInfoDialog().apply {
                arguments = Bundle().apply {
                    putLong(
                        BD_USER_INFO_UID, uid
                    )
                }
            }
    }
}
