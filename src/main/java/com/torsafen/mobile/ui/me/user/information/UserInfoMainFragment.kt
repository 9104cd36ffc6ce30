/*
 * Shows one user's profile page. It reads the user id and the starting tab from the arguments,
 * builds a four-page tab pager, and fills the collapsing header with data that UserInfoVm
 * publishes through LiveData. onResume asks for the profile. The profile observer stores it,
 * redraws the header and then requests online status, and that result toggles the find-room row
 * and its frame animation. Follow state comes back through IPraiseCore callbacks marked
 * @CoreEvent, which update ivFollow, where selected means followed. A CP pairing adds a second
 * avatar, a looping video and a one-time SVGA overlay.
 */
package com.torsafen.mobile.ui.me.user.information

import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.torsafen.core.R
import com.torsafen.core.bean.CountryInfo
import com.torsafen.core.eventbus.ShowCertTagDialogEvent
import com.torsafen.core.im.custom.bean.CPInfo
import com.torsafen.core.im.friend.IIMFriendCore
import com.torsafen.core.praise.IPraiseClient
import com.torsafen.core.praise.IPraiseCore
import com.torsafen.core.user.bean.UserInfo
import com.torsafen.core.user.bean.VisitBody
import com.torsafen.framework.coremanager.CoreEvent
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.tab_expand.indicator.CustomIndicator
import com.torsafen.framework.tab_expand.text.BaseText
import com.torsafen.framework.utils.AppUtils
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.framework.utils.valid.ValidateUtil
import com.torsafen.framework.view.ButtonItem
import com.torsafen.mobile.base.fragment.BaseFragment
import com.torsafen.mobile.databinding.FraUserInfoBinding
import com.torsafen.mobile.model.user.UserModel
import com.torsafen.mobile.svga.clearView
import com.torsafen.mobile.svga.SvgaParserManager
import com.torsafen.mobile.ui.dialog.OKCancelDialog
import com.torsafen.mobile.ui.dialog.UserInfoCertDialog
import com.torsafen.mobile.ui.dynamic.fragment.DynamicItemFragment
import com.torsafen.mobile.ui.me.user.vm.UserInfoVm
import com.torsafen.mobile.ui.message.activity.BlackFriendActivity
import com.torsafen.mobile.ui.message.activity.P2PMessageActivity
import com.torsafen.mobile.ui.room.RoomFrameActivity
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.UIHelper
import com.torsafen.mobile.utils.ext.currentUid
import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.utils.ext.loadUrl
import com.torsafen.mobile.utils.ext.ownVisible
import com.netease.nim.uikit.StatusBarUtil
import com.netease.nim.uikit.common.util.sys.ClipboardUtil
import com.netease.nim.uikit.glide.GlideApp
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.qgame.animplayer.util.ScaleType
import com.trello.rxlifecycle4.android.FragmentEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the click listener for every header control, and as the SVGACallback for svgaFullScreen
 * so that the overlay hides itself when playback finishes.
 */
class UserInfoMainFragment : BaseFragment(), View.OnClickListener, SVGACallback {

    private val mViewModel: UserInfoVm by viewModels()
    /**
     * Read from the arguments in initView. It stays 0 when the key is absent, because
     * Bundle.getLong defaults to 0.
     */
    private var mUserId: Long = 0
    /**
     * Index of the selected tab. It starts from the arguments and is then updated by tabSelect,
     * which compares against it to skip repeated selections.
     */
    private var mCurIndex = 0
    /**
     * Room uid returned by the online check. A value above 0 marks the user as online, and the
     * find-room click opens this room.
     */
    private var mRoomUid: Long = 0
    /**
     * Latest profile, or null until the first userInfoData emission. Click paths that read it do
     * nothing before then.
     */
    private var mUserInfo: UserInfo? = null
    /**
     * Must be computed before initVp, because the profile page is created with it, and before
     * operatorCl's visibility is set.
     */
    private var isMe: Boolean = false
    private lateinit var mBinding: FraUserInfoBinding
    /**
     * Last avatar URL that was loaded. Every onResume refetches the profile, and this value
     * prevents reloading the avatar and blurred background unless the URL changes. onDestroyView
     * clears it so a recreated view loads them again.
     */
    private var mCurrentAvatarUrl: String? = null
    private var isOnline: Boolean = false
    /**
     * Set to true when the CP overlay decode starts, so later profile refreshes do not decode it
     * again. Nothing in this class sets it back to false.
     */
    private var isPlaySvg: Boolean = false

    companion object {
        /**
         * Tag passed to praise requests and cert tags. onDialogTips and onShowCertTagDialogEvent
         * compare incoming events against this same string, so they react only to events raised
         * from this screen.
         */
        private const val ACTIVITYNAME = "UserInfoActivity"
        /**
         * position is the initial tab index. The keys written here must match the ones initView
         * reads, including the spelling of KEY_FRAGMENT_POSTION.
         */
        fun newInstance(userId: Long, position: Int): UserInfoMainFragment {
            val args = Bundle()
            args.putLong("KEY_USER_ID", userId)
            args.putInt("KEY_FRAGMENT_POSTION", position)
            val fragment = UserInfoMainFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Builds the pager and then styles the tab strip. The tab layout is bound only after the
     * adapter is set, so the tabs can take their titles from getPageTitle.
     */
    private fun initVp() {
        mBinding.viewPager.apply {
            // A limit of 4 covers all the other pages, so once created, no page is destroyed while
            // the user swipes between tabs.
            offscreenPageLimit = 4
            adapter = object : FragmentPagerAdapter(childFragmentManager) {
                // The count must stay in step with the branches in getItem and getPageTitle.
                // Position 0 reaches the else branch, which gives the profile page.
                override fun getCount(): Int {
                    return 4
                }

                // Page order is 0 profile, 1 gifts, 2 badges, 3 moments. The titles below follow
                // the same mapping.
                override fun getItem(position: Int): Fragment {
                    return when (position) {
                        2 -> UserBadgeFragment.newInstance(mUserId)
                        1 -> UserGloryFragment.newInstance(mUserId)
                        3 -> DynamicItemFragment.newInstance(2, mUserId)
                        else -> UserDetailFragment.newInstance(mUserId, isMe)
                    }
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return when (position) {
                        2 -> getString(R.string.Badge)
                        1 -> getString(R.string.Gifts)
                        3 -> getString(R.string.Moment)
                        else -> getString((R.string.Profile))
                    }
                }
            }
            // Only page selection matters here. It is passed to tabSelect so that mCurIndex
            // follows swipes.
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    tabSelect(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            // 0 is already the pager's default page, so only a later starting tab needs to be
            // applied.
            if (mCurIndex > 0) {
                currentItem = mCurIndex
            }
        }
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)

        // The indicator under the selected tab is 18dp wide and 2dp high. It is attached only
        // while a context is available.
        context?.let { ctx ->
            val drawable = ContextCompat.getDrawable(
                ctx,
                2131231578
            )
            mBinding.tabLayout.let {
                CustomIndicator::class.java.newInstance()
                    .apply {
                        bindTabLayout(it)
                        setDrawable(drawable)
                            .setWidth(resources.getDimensionPixelSize(R.dimen.dp_18))
                            .setHeight(resources.getDimensionPixelSize(R.dimen.dp_2))
                            .bind()
                    }
            }
        }
        // Selected tab text is 18 and bold; the other tabs are 14 and not bold.
        mBinding.tabLayout.let {
            BaseText::class.java.newInstance()
                .apply {
                    bindTabLayout(it)
                    setSelectTextSize(18f)
                        .setNormalTextSize(14f)
                        .setNormalTextBold(false)
                        .setSelectTextBold(true)
                        .bind()
                }
        }

    }

    /**
     * All setup runs inside onCreateView through initView, so the listeners and observers exist
     * before the view is returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FraUserInfoBinding.inflate(inflater, container, false)
        initView()
        return mBinding.root
    }

    /**
     * The order matters here. The arguments must be read before isMe is computed, and isMe must be
     * known before initVp creates the profile page.
     */
    private fun initView() {

        arguments?.let {
            mUserId = it.getLong("KEY_USER_ID")
            mCurIndex = it.getInt("KEY_FRAGMENT_POSTION")
        }
        mBinding.ivCloseBlack.imageTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.black)
        initAppBar()

        // Pushes the toolbar down by the status bar height so it sits below the status bar instead
        // of under it.
        val layoutParams = mBinding.toolBar.layoutParams as CollapsingToolbarLayout.LayoutParams
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(context)
        mBinding.toolBar.layoutParams = layoutParams
        val currentUid = currentUid()
        isMe = (currentUid == mUserId)
        // Every header control sends its clicks to onClick. svgaFullScreen also gets this fragment
        // as its animation callback, which is how onFinished hides it.
        mBinding.let {
            it.ivClose.setOnClickListener(this)
            it.ivCloseBlack.setOnClickListener(this)
            it.ivMore.setOnClickListener(this)
            it.ivMoreOther.setOnClickListener(this)
            it.ivFollow.setOnClickListener(this)
            it.ivChat.setOnClickListener(this)
            it.ivRoom.setOnClickListener(this)
            it.imgCopy.setOnClickListener(this)
            it.viewId.setOnClickListener(this)
            it.clFindRoom.setOnClickListener(this)
            it.imgCpAvatar.setOnClickListener(this)
            it.svgaFullScreen.setOnClickListener(this)
            it.svgaFullScreen.callback = this
        }

        initVp()
        observer()
        // The operator bar appears only when viewing someone else's profile.
        mBinding.operatorCl.disappearVisible(!isMe)
        // For another user, asks the praise core whether the current user already follows them,
        // with the answer arriving in onIsLiked, and records the visit. The visit request is tied
        // to DESTROY_VIEW, and its result is ignored.
        if (!isMe) {
            CoreManager.getCore(IPraiseCore::class.java).isPraised(currentUid, mUserId)
            val visitBody = VisitBody(currentUid, mUserId)
            UserModel.userVisitRecord(visitBody)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe()
        }
        // initView runs every time a view is created, so registration is guarded. onDestroyView
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Refetches on every resume, so returning from the edit screen or another page shows fresh
     * data.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.requestUserInfo(mUserId, this)
    }

    /**
     * i is the vertical offset, 0 when expanded and -range when fully collapsed. For example, with
     * range 300 and i = -150, f is 0.5: the small avatar, the name and the black close icon are
     * half visible, and the white close icon is at 0.5.
     */
    private fun initAppBar() {
        mBinding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, i ->
            val range = layout.getTotalScrollRange()
            val abs = Math.abs(i)
            if (abs <= range) {
                val f: Float = 1f * abs / range
                mBinding.avatarIv.alpha = f
                mBinding.nameTv.alpha = f
                mBinding.ivClose.alpha = 1 - f
                mBinding.ivCloseBlack.alpha = f
            }
        })
    }

    private fun observer() {
        mViewModel.toastData.observe(viewLifecycleOwner) {
            toast(it)
        }
        mViewModel.addBlackListData.observe(viewLifecycleOwner) {
            toast(R.string.已拉黑)
        }
        mViewModel.removeBlackListByIdData.observe(viewLifecycleOwner) {
            toast(R.string.已移除黑名单)
        }
        mViewModel.reportData.observe(viewLifecycleOwner) {
            toast(R.string.举报成功_我们会尽快为您处理)
        }
        // A failed result counts as not blacklisted.
        mViewModel.inBlackListData.observe(viewLifecycleOwner) {
            val inBlackList = it.getOrDefault(false)
            checkInBlackList(inBlackList)
        }
        // Each profile emission redraws the header and then starts an online check, so online
        // status is refreshed along with every profile fetch.
        mViewModel.userInfoData.observe(viewLifecycleOwner) {
            mUserInfo = it
            displayUserMessage()
            mViewModel.onlineCheck(mUserId,this)
        }
        mViewModel.roomUidData.observe(viewLifecycleOwner){
            mRoomUid = it
            // A room uid above 0 means the user is in a room.
            isOnline = mRoomUid>0
            displayUserOnline()
        }
    }

    /**
     * Runs on every profile emission, so it must be safe to repeat. The avatar and blur reload is
     * gated by mCurrentAvatarUrl, and the CP overlay is gated by isPlaySvg.
     */
    private fun displayUserMessage() {
        mUserInfo?.let {
            val avatar = it.avatar ?: ""
            // An empty cached URL always forces a load. For example, after onDestroyView clears
            // it, even an unchanged avatar is loaded again.
            if (TextUtils.isEmpty(mCurrentAvatarUrl) || !TextUtils.equals(mCurrentAvatarUrl, avatar)) {
                mCurrentAvatarUrl = avatar
                mBinding.avatarIv.loadUrl(avatar)
                ImageLoadUtils.loadImageWithBlurTransformation(
                    context,
                    avatar,
                    mBinding.ivBg,
                    3,
                    R.drawable.bg_default_empty_cry
                )
            }
            mBinding.tvName.text = it.nick
            mBinding.tvName.setVipColor(it.vipType, ContextCompat.getColor(requireContext(), R.color.color_262626))
            mBinding.nameTv.text = it.nick
            // A pretty-number style gets the styled ID view; otherwise the plain erbanNo view is
            // used.
            if (it.getPrettyStyle() != null) {
                mBinding.viewId.setIDLevel(it.erbanNo.toString(), it.getPrettyStyle())
            } else {
                mBinding.viewId.setDefaultView(
                    it.erbanNo,
                    2131099968,
                    R.dimen.sp_11
                )
            }
            mBinding.tvFollowNum.text = it.followNum.toString()
            mBinding.tvFansNum.text = it.fansNum.toString()
            mBinding.ivSex.setImageResource(if (it.isFemale) 2131231499 else 2131231302)
            // An invalid tag list hides the tag view. The list is set only when the view is not
            // yet visible, so a later refresh does not reset tags that are already shown.
            if (!ValidateUtil.isValidate(it.certTagListV2)) {
                mBinding.userCerTagView.disappearVisible(false)
            } else if(mBinding.userCerTagView.visibility != View.VISIBLE){
                mBinding.userCerTagView.disappearVisible(true)
                mBinding.userCerTagView.setCertTagList(it.certTagListV2, ACTIVITYNAME)
            }
            mBinding.labelLevel.setUserLabelInfo(
                null, it.experLevelPic, it.charmLevelPic, it.vipPicUrl, it.vipType, null
            )
            mBinding.userLabelView.setUserLabelInfo(
                null, null, null, null,
                0, it.medalList, 28F
            )
            // The own profile and other profiles use different more buttons. onClick treats both
            // the same way.
            mBinding.ivMore.ownVisible(isMe)
            mBinding.ivMoreOther.ownVisible(!isMe)
            //用户头像 边框
            mBinding.imgAvatar.setAvatarBorder(
                R.color.white,
                DisplayUtil.dp2px(1.5f)
            )
            mBinding.imgAvatar.setUserInfo(it)
            // The CP block is shown only when cpUid is above 0. A temporary UserInfo carries just
            // the partner's avatar and headwear fields so the avatar view's setUserInfo can render
            // them.
            val cpVO = it.getUserCp()
            if (cpVO != null && cpVO.cpUid > 0) {
                mBinding.imgCpAvatar.disappearVisible(true)
                mBinding.imgAvatar.setAvatarBorder(
                    R.color.white,
                    DisplayUtil.dp2px(1.5f)
                )
                val cpUserInfo = UserInfo()
                cpUserInfo.avatar = cpVO.cpAvatar
                cpUserInfo.headwearUrl = cpVO.cpHeadwearUrl
                cpUserInfo.headwearVggUrl = cpVO.cpHeadwearVggUrl
                mBinding.imgCpAvatar.setUserInfo(cpUserInfo)
                mBinding.vapCp.disappearVisible(true)
                // The CP video comes from the app assets and loops.
                mBinding.vapCp.setLoop(Int.MAX_VALUE)
                mBinding.vapCp.setScaleType(ScaleType.CENTER_CROP)
                mBinding.vapCp.startPlay(requireContext().assets, "vap/vap_cp_mine_heart.mp4")
                // The overlay is decoded once per fragment. On later refreshes, when isPlaySvg is
                // already true, or when there is no picture URL, this else branch hides and clears
                // the overlay.
                if (!isPlaySvg && !TextUtils.isEmpty(cpVO.personDatePic)) {
                    isPlaySvg = true
                    SvgaParserManager.get().decodeFromUrl(cpVO.personDatePic, object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            drawSVGAView(videoItem, cpVO, it)
                        }

                        override fun onError() {
                            mBinding.svgaFullScreen.disappearVisible(false)
                            mBinding.svgaFullScreen.clearView()
                        }
                    })
                } else {
                    mBinding.svgaFullScreen.disappearVisible(false)
                    mBinding.svgaFullScreen.clearView()
                }
            } else {
                mBinding.imgCpAvatar.disappearVisible(false)
                mBinding.vapCp.disappearVisible(false)
            }


        }
        // Requested only for a real id that belongs to someone other than the current user.
        if (mUserId != 0L && mUserId != currentUid()) {
            mViewModel.bosomFriendsCloseValue(mUserId, this)
        }
        // The flag is shown only when the country exists and its flag URL is not empty. Otherwise
        // it is hidden.
        val country : CountryInfo? = mUserInfo?.getCountryPhoneCode()
        country?.let {
            if(it.nationalFlagUrl.isNotEmpty()){
                mBinding.imgCountry.disappearVisible(true)
                ImageLoadUtils.loadNoPlaceholderImage(context, it.nationalFlagUrl, mBinding.imgCountry)
            }else{
                // 无国旗
                mBinding.imgCountry.disappearVisible(false)
            }
        } ?: run {
            // 无国旗
            mBinding.imgCountry.disappearVisible(false)
        }
    }

    /**
     * Shows the find-room row with a fresh animation when online, and hides it otherwise.
     */
    private fun displayUserOnline(){
        if (isOnline){
            reBuildLiveAnimation()
            mBinding.clFindRoom.disappearVisible(true)
        }else{
            mBinding.clFindRoom.disappearVisible(false)
        }
    }
    /**
     * Builds a looping frame animation from 20 drawables, each tinted white and shown for 60 ms,
     * so one cycle lasts 1.2 s. It is rebuilt on each online result. Frames that fail to load are
     * skipped, and with no context the animation has no frames.
     */
    private fun reBuildLiveAnimation(){
        val res = intArrayOf(
            2131231724,
            2131231735,
            2131231737,
            2131231738,
            2131231739,
            2131231740,
            2131231741,
            2131231742,
            2131231743,
            2131231725,
            2131231726,
            2131231727,
            2131231728,
            2131231729,
            2131231730,
            2131231731,
            2131231732,
            2131231733,
            2131231734,
            2131231736,
        )
        val drawables = ArrayList<Drawable>()
        context?.let { ctx ->
            for (resId in res.indices) {
                val drawable = ContextCompat.getDrawable(ctx, res[resId] )
                drawable?.let {
                    val drawableNew = DrawableCompat.wrap(it)
                    DrawableCompat.setTint(drawableNew, ContextCompat.getColor(ctx, R.color.color_FFFFFF))//改变Item中图标颜色可以用这个
                    drawables.add(drawableNew)
                }
            }
        }
        val drawable = AnimationDrawable()
        for (d in drawables) {
            drawable.addFrame(d, 60)
        }
        mBinding.imgLiveProgress.background = drawable
        drawable.isOneShot = false
        drawable.start()

    }
    /**
     * Called from onPageSelected after the pager has already moved. Setting currentItem to the
     * same index does not move it again, and the guard skips repeats.
     */
    private fun tabSelect(position: Int) {
        if (position == mCurIndex) return
        mCurIndex = position
        mBinding.viewPager.currentItem = position
    }

    /**
     * A selected ivFollow means the user is already followed. In that case a confirmation is shown
     * first, with stronger wording when the user is also an IM friend. Otherwise the praise starts
     * at once. Both paths show a progress dialog that the praise callbacks dismiss.
     */
    private fun followUser() {
        mUserInfo?.let {
            if (mBinding.ivFollow.isSelected) {
                var text = getString(R.string.确定取消关注)
                if (CoreManager.getCore(IIMFriendCore::class.java).isMyFriend(it.uid.toString())) {
                    text = getString(R.string.取消关注将不再是好友关系_确定取消关注)
                }
                if (!OKCancelDialog.newInstance().isShowing) {
                    OKCancelDialog.newInstance()
                        .setTitle(text)
                        .setButtonText(getString(R.string.Confirm))
                        .setOnConfirmClickListener(object :
                            OKCancelDialog.OnConfirmClickListener {
                            override fun onConfirm() {
                                dialogManager?.dismissDialog()
                                dialogManager?.showProgressDialog(getString(R.string.请稍等))
                                CoreManager.getCore(IPraiseCore::class.java)
                                    .cancelPraise(mUserId, true)
                            }

                            override fun onCancel() {
                                dialogManager?.dismissDialog()
                            }
                        }).showDialog(childFragmentManager, null)
                }
            } else {
                dialogManager?.showProgressDialog(getString(R.string.请稍等))
                CoreManager.getCore(IPraiseCore::class.java)
                    .praise(it.uid, ACTIVITYNAME)
            }
        }
    }

    /**
     * In right-to-left layouts the icon goes in the right slot so it sits at the text's start;
     * otherwise it goes in the left slot.
     */
    private fun closeCheckOn(select: Boolean) {
        mBinding.ivFollow.apply {
            if (AppUtils.isRTL()) {
                setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    if (select) 2131231777
                    else 2131231776
                    ,
                    0
                )
            } else {
                setCompoundDrawablesWithIntrinsicBounds(
                    if (select) 2131231777
                    else 2131231776
                    , 0, 0, 0
                )
            }
            text = if (select) getString(R.string.Followed) else getString(R.string.Follow)
        }
    }

    /**
     * Reached only from the more buttons, after the blacklist status arrives. On the own profile
     * the status is ignored and the edit screen opens instead.
     */
    private fun checkInBlackList(inBlackList: Boolean) {
        if (isMe) {
            UIHelper.showUserInfoModifyAct(context, mUserId)
        } else {
            showTitleMoreDialog(inBlackList)
        }
    }

    /**
     * The first item toggles blacklisting after a confirmation and reflects the current state. The
     * second item opens a report menu with four reasons.
     */
    private fun showTitleMoreDialog(isBlacklist: Boolean) {
        dialogManager?.let {
            val buttonItems: MutableList<ButtonItem> = ArrayList()
            buttonItems.add(ButtonItem(
                getString(if (isBlacklist) R.string.移除黑名单 else R.string.拉黑用户)
            ) {
                dialogManager?.showCancelOkWithTitleDialog(
                    getString(R.string.提示),
                    getString(if (isBlacklist) R.string.确定把该用户移除黑名单吗 else R.string.确定拉黑该用户吗),
                    true
                ) {
                    if (isBlacklist) {
                        mViewModel.removeBlacklistByUid(mUserId.toString(), this)
                    } else {
                        mViewModel.addBlackListByUid(mUserId.toString(), this)
                    }
                }
            })
            buttonItems.add(ButtonItem(
                getString(R.string.举报用户)
            ) {
                dialogManager?.let {
                    val buttonItems: MutableList<ButtonItem> = ArrayList()
                    buttonItems.add(createButtonItem(R.string.政治敏感, 1))
                    buttonItems.add(createButtonItem(R.string.色情低俗, 2))
                    buttonItems.add(createButtonItem(R.string.广告骚扰, 3))
                    buttonItems.add(createButtonItem(R.string.人身攻击, 4))
                    dialogManager?.showCommonPopupDialog(
                        buttonItems,
                        getString(R.string.Cancel),
                        true
                    )
                }
            })
            dialogManager?.showCommonPopupDialog(buttonItems, getString(R.string.Cancel), true)
        }
    }

    /**
     * type is the reason code, 1 to 4, as assigned above. The first argument to commitReport is
     * always 1 here.
     */
    private fun createButtonItem(stringRes: Int, type: Int): ButtonItem {
        return ButtonItem(getString(stringRes)) {
            mViewModel.commitReport(1, mUserId, type, this)
        }
    }

    /**
     * Answers the isPraised query from initView and sets the follow button's initial state.
     */
    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onIsLiked(islike: Boolean, uid: Long) {
        mBinding.ivFollow.isSelected = islike
        closeCheckOn(islike)
    }

    /**
     * Follow succeeded: closes the progress dialog and switches the button to followed.
     */
    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onPraise(likedUid: Long) {
        toast(R.string.关注成功相互关注可成为好友哦)
        dialogManager?.dismissDialog()
        mBinding.ivFollow.isSelected = true
        closeCheckOn(true)
    }

    /**
     * This failure callback and those below close the progress dialog started in followUser and
     * show the message.
     */
    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onIsLikedFail(error: String?) {
        dialogManager?.dismissDialog()
        toast(error)
    }

    /**
     * Unfollow succeeded. The toast appears only when showNotice is set.
     */
    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onCanceledPraise(likedUid: Long, showNotice: Boolean) {
        if (showNotice) {
            toast(R.string.取消关注成功)
        }
        dialogManager?.dismissDialog()
        mBinding.ivFollow.isSelected = false
        closeCheckOn(false)
    }

    /**
     * Only events carrying this screen's ACTIVITYNAME open the prompt, which offers to go to the
     * blacklist screen.
     */
    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onDialogTips(activityName: String) {
        dialogManager?.dismissDialog()
        if (!OKCancelDialog.newInstance().isShowing && ACTIVITYNAME == activityName) {
            OKCancelDialog.newInstance()
                .setTitle(getString(R.string.您已拉黑对方_若要关注请在_消息_黑名单_中移除对方))
                .setButtonText(getString(R.string.前往黑名单))
                .setOnConfirmClickListener(object : OKCancelDialog.OnConfirmClickListener {
                    override fun onConfirm() {
                        BlackFriendActivity.start(context)
                    }

                    override fun onCancel() {
                    }
                }).showDialog(childFragmentManager, null)
        }
    }

    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onBlacklisted(message: String?) {
        dialogManager?.dismissDialog()
        toast(message)
    }

    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onCanceledPraiseFaith(error: String?) {
        dialogManager?.dismissDialog()
        toast(error)
    }

    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onPraiseFaith(error: String?) {
        dialogManager?.dismissDialog()
        toast(error)
    }


    /**
     * Delivered on the main thread. The literal must match ACTIVITYNAME, the tag that
     * displayUserMessage passes to the cert tag view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowCertTagDialogEvent(event: ShowCertTagDialogEvent) {
        if (!TextUtils.equals(
                event.tag,
                "UserInfoActivity"
            )
        ) {
            return
        }
        UserInfoCertDialog().create(childFragmentManager)
    }

    /**
     * The CP avatar and the overlay are matched by reference before the id switch. A tap on the CP
     * avatar opens the partner's profile and returns, and a tap on the overlay dismisses it.
     */
    override fun onClick(v: View?) {
        if (v == mBinding.imgCpAvatar) {
            mUserInfo?.let { userInfo ->
                userInfo.userCp?.run {
                    UIHelper.showUserInfoAct(context, cpUid)
                    return
                }
            }
        }
        if( v == mBinding.svgaFullScreen){
            mBinding.svgaFullScreen.disappearVisible(false)
            mBinding.svgaFullScreen.clearView()
            return
        }
        when (v?.id) {
            com.torsafen.mobile.R.id.iv_close, com.torsafen.mobile.R.id.iv_close_black -> {
                finish()
            }
            // Both more buttons first request the blacklist status. The inBlackListData observer
            // then decides which screen or menu to show.
            com.torsafen.mobile.R.id.iv_more, com.torsafen.mobile.R.id.iv_more_other -> {
                mViewModel.inBlackListRequest(mUserId, this)
            }
            com.torsafen.mobile.R.id.iv_follow -> {
                followUser()
            }
            com.torsafen.mobile.R.id.iv_chat -> {
                P2PMessageActivity.start(context, mUserId.toString())
            }
            com.torsafen.mobile.R.id.iv_room -> {
                RoomFrameActivity.start(context, mUserId, 3, "1")
            }
            // Tapping either the ID view or the copy icon copies erbanNo. Nothing happens before
            // the profile has loaded.
            com.torsafen.mobile.R.id.view_id, com.torsafen.mobile.R.id.img_copy -> {
                mUserInfo?.let {
                    ClipboardUtil.clipboardCopyText(context, it.erbanNo.toString())
                    SingleToastUtil.showToast(getString(R.string.ID已复制到剪贴板))
                }

            }
            // Uses the room uid from the last online check, not the profile's own uid.
            com.torsafen.mobile.R.id.cl_find_room ->{
                RoomFrameActivity.start(context,mRoomUid)
            }
        }
    }

    /**
     * Called when the SVGA playback ends. Hides and clears the overlay, the same as tapping it.
     */
    override fun onFinished() {
        mBinding.svgaFullScreen.disappearVisible(false)
        mBinding.svgaFullScreen.clearView()
    }



    /**
     * Fills the SVGA's dynamic slots: "user1" gets this user's avatar, "user2" gets the partner's
     * avatar, and "vip" gets the level text. Avatars whose URL contains "http" are loaded with
     * Glide, circle-cropped, and set on the same dynamicEntity the drawable holds, after playback
     * has already started. Any exception is printed and the overlay is left as it was.
     */
    private fun drawSVGAView(
        svgaVideoEntity: SVGAVideoEntity,
        cpInfo: CPInfo,
        userInfo: UserInfo?
    ){
        try {
            val dynamicEntity = SVGADynamicEntity()
            userInfo?.let {
                val avatar = it.avatar
                if (avatar != null && avatar.contains("http")) {
                    context?.let { ctx ->
                        GlideApp.with(ctx)
                            .asBitmap()
                            .load(avatar)
                            .apply(RequestOptions.circleCropTransform())
                            .into(object : SimpleTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    if (!resource.isRecycled) {
                                        dynamicEntity.setDynamicImage(resource, "user1")
                                    }
                                }
                            })
                    }
                }
            }
            cpInfo.let {
                val avatar = it.cpAvatar
                if (avatar != null && avatar.contains("http")) {
                    context?.let { ctx ->
                        GlideApp.with(ctx)
                            .asBitmap()
                            .load(avatar)
                            .apply(RequestOptions.circleCropTransform())
                            .into(object : SimpleTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    if (!resource.isRecycled) {
                                        dynamicEntity.setDynamicImage(resource, "user2")
                                    }
                                }
                            })
                    }
                }
            }
            // The text reads "Lv." followed by the level, for example "Lv.5" for level 5. It is
            // drawn bold at 40px and centered.
            val spannable = SpannableStringBuilder()
            spannable.append("Lv."+cpInfo.level)
            //整体居中对齐
            val textPaint = TextPaint()
            textPaint.setTextSize(40f)
            textPaint.setTypeface(Typeface.DEFAULT_BOLD)
            context?.let {
                textPaint.setColor(ContextCompat.getColor(it, 2131099922))
            }
            val staticLayout = StaticLayout(
                spannable.toString(), 0, spannable.length,
                textPaint, 0,
                Layout.Alignment.ALIGN_CENTER, 1f, 0f, false
            )
            dynamicEntity.setDynamicText(staticLayout, "vip")
            val drawable = SVGADrawable(svgaVideoEntity, dynamicEntity)
            // The overlay may have been hidden by an earlier error, finish or tap, so it is made
            // visible again before playing.
            if( mBinding.svgaFullScreen.visibility != View.VISIBLE){
                mBinding.svgaFullScreen.visibility = View.VISIBLE
            }
            mBinding.svgaFullScreen.setImageDrawable(drawable)
            mBinding.svgaFullScreen.startAnimation()
        }catch (e:Exception){
            e.printStackTrace()
        }

    }


    /**
     * Clears the avatar cache and the overlay, and unregisters from EventBus. This matches the
     * registration in initView, so the next view starts from a clean state.
     */
    override fun onDestroyView() {
        mCurrentAvatarUrl = ""
        mBinding.svgaFullScreen.clearView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()

    }
    /**
     * Required by SVGACallback. Repeats and per-frame steps need no handling here.
     */
    override fun onRepeat() {
    }

    override fun onStep(frame: Int, percentage: Double) {
    }

}
