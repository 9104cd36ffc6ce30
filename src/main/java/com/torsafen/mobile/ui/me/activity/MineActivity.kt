/*
 * Shows the signed-in user's own profile screen: avatar, nickname, ID, country flag, follow
 * counts, VIP badge and animated medal, certification tags and a menu list. It starts from the
 * login user cached in IUserCore and draws it through setUserInfoState. It asks IUserCore for that
 * uid again on every onResume, and a matching reply in onRequestUserInfo replaces mUserInfo and
 * redraws. Header clicks go through onClick, and menu rows go through the adapter listener, keyed
 * on the MeInfo item types that generateList builds. The EventBus registration made in initView is
 * dropped in onDestroy.
 */
package com.torsafen.mobile.ui.me.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallavel.lib.utils.SpUtil
import com.torsafen.core.auth.IAuthClient
import com.torsafen.core.eventbus.ShowCertTagDialogEvent
import com.torsafen.core.praise.IPraiseClient
import com.torsafen.core.user.IUserClient
import com.torsafen.core.user.IUserCore
import com.torsafen.core.user.bean.MeInfo
import com.torsafen.core.user.bean.UserInfo
import com.torsafen.core.webview.BaseUrl
import com.torsafen.framework.base.factory.CreatePresenter
import com.torsafen.framework.coremanager.CoreEvent
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.ext.load
import com.torsafen.framework.utils.AppUtils
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.mobile.base.activity.BaseMvpActivity
import com.torsafen.mobile.databinding.ActivityMineBinding
import com.torsafen.mobile.ui.dialog.UserInfoCertDialog
import com.torsafen.mobile.ui.me.adapter.MeMainAdapter
import com.torsafen.mobile.ui.me.pay.GooglePayActivity
import com.torsafen.mobile.ui.me.presenter.MinePresenter
import com.torsafen.mobile.ui.me.setting.activity.LanguageActivity
import com.torsafen.mobile.ui.me.user.information.UserInfoMainActivity
import com.torsafen.mobile.ui.me.view.IMine
import com.torsafen.mobile.ui.message.activity.FriendsActivity
import com.torsafen.mobile.ui.web.CommonWebViewActivity
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.UIHelper
import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.view.UserLabelView
import com.netease.nim.uikit.StatusBarUtil
import com.netease.nim.uikit.common.util.sys.ClipboardUtil
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.util.ScaleType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity is the IMine view for the MinePresenter named in CreatePresenter, and it is also
 * the single click listener for every header view.
 */
@CreatePresenter(MinePresenter::class)
class MineActivity : BaseMvpActivity<IMine, MinePresenter>(), IMine, View.OnClickListener {
    /**
     * Inflated in onCreate, so no method may touch it before onCreate has run.
     */
    private lateinit var binding: ActivityMineBinding

    /**
     * Holds the animation source last started in llVap, which is either the bundled asset path or
     * a remote URL. Each render compares against it, so an unchanged source does not restart the
     * playing animation.
     */
    private var mVipDynamicPicUrl: String? = null
    /**
     * Created only in initView; if there is no cached user it stays null, and the safe call in
     * setUserInfoState skips setList.
     */
    private var mAdapter: MeMainAdapter? = null
    /**
     * The user currently on screen; after initView it is replaced only by onRequestUserInfo, and
     * only for the same uid.
     */
    private var mUserInfo: UserInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtil.setFullBlackStatusBar(this,false)
        super.onCreate(savedInstanceState)
        binding = ActivityMineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        // With no cached login user, initView returns before any listener, adapter or EventBus
        // registration is set up. mUserInfo then stays null, so onResume requests uid 0.
        val userInfo =
            CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo ?: return
        mUserInfo = userInfo

        binding.imgBack.setOnClickListener(this)
        binding.imgMore.setOnClickListener(this)
        binding.viewId.setOnClickListener(this)
        binding.tvCopy.setOnClickListener(this)
        binding.viewFollowing.setOnClickListener(this)
        binding.viewFans.setOnClickListener(this)
        binding.viewFriends.setOnClickListener(this)
        binding.imgShop.setOnClickListener(this)
        binding.tvShop.setOnClickListener(this)
        binding.imgDress.setOnClickListener(this)
        binding.tvDress.setOnClickListener(this)
        binding.imgWallet.setOnClickListener(this)
        binding.tvWallet.setOnClickListener(this)
        binding.imgLevel.setOnClickListener(this)
        binding.tvLevel.setOnClickListener(this)
        binding.tvNick.setOnClickListener(this)
        binding.ivAvatar.setOnClickListener(this)
        binding.imgVipBanner.setOnClickListener(this)
        // Auto-mirroring lets the banner drawable flip horizontally when the layout direction is
        // right-to-left.
        binding.imgVipBanner.drawable?.run {
            setAutoMirrored(true)
        }
        // Adds the status bar height to the back button's top margin so the button sits below the
        // bar.
        val params = binding.imgBack.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = StatusBarUtil.getStatusBarHeight(this)
        binding.imgBack.layoutParams = params

        mAdapter = MeMainAdapter()
        initAdapterClick()
        binding.recyclerViewSetting.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewSetting.adapter = mAdapter

        setUserInfoState()

        // This subscription is what delivers ShowCertTagDialogEvent to onShowCertTagDialogEvent;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this)
    }

    @SuppressLint("CheckResult")
    private fun setUserInfoState() {
        // generateList reads its flags from the cached login user in IUserCore, not from
        // mUserInfo.
        mAdapter?.setList(generateList())
        val userInfo = mUserInfo

        val genderIcon =
            if (userInfo?.isFemale == true) com.torsafen.mobile.R.drawable.img_female_v2_b
            else com.torsafen.mobile.R.drawable.img_male_v2_b
        binding.imgGender.setImageResource(genderIcon)

        val nick = userInfo?.nick?.takeIf { it.isNotEmpty() } ?: ""
        binding.tvNick.text = nick
        // A value of -1 means there is no user. It falls into the non-VIP paths: the unlock text
        // and the generic imgVip icon.
        val vipType = userInfo?.vipType ?: -1
        binding.tvNick.setVipColor(vipType, ContextCompat.getColor(this, com.torsafen.core.R.color.white))

        userInfo?.run {
            if (null != prettyStyle) {
                binding.viewId.setIDLevel(erbanNo.toString(), prettyStyle)
            } else {
                binding.viewId.setDefaultView(erbanNo,com.torsafen.core.R.color.color_C9FFC1,com.torsafen.core.R.dimen.sp_11)
            }
            binding.ivAvatar.setUserInfo(userInfo)
        }

        // When userInfo is null, the string templates put the literal text "null" into the three
        // counters.
        binding.tvFansNumber.text = "${userInfo?.fansNum}"
        binding.tvFollowingNumber.text = "${userInfo?.followNum}"
        binding.tvFriendsNumber.text = "${userInfo?.friendNum}"

        // The flag is shown only when countryPhoneCode exists and its URL is non-empty. A null
        // code and an empty URL both hide imgCountry.
        userInfo?.countryPhoneCode?.let {
            if (it.nationalFlagUrl.isNotEmpty()) {
                binding.imgCountry.disappearVisible(true)
                it.nationalFlagUrl.let { it1 ->
                    ImageLoadUtils.loadNoPlaceholderImage(this, it1, binding.imgCountry)
                }
            } else {
                binding.imgCountry.disappearVisible(false)
            }
        } ?: binding.imgCountry.disappearVisible(false)

        binding.userLabelView.setUserLabelInfo(
            null,
            userInfo?.experLevelPic,
            userInfo?.charmLevelPic,
            userInfo?.vipPicUrl,
            vipType,
            userInfo?.medalList,
            18f
        )

        // Example: with vipType 3 and vipSurplusDay 12, Remaining_days is filled with "12" and
        // imgVipNum shows icon_vip3. With vipType 0 or 6, the unlock text appears and only imgVip
        // is visible.
        val vipSurplusDays = userInfo?.vipSurplusDay ?: 0
        binding.tvVipTips.text =
            if (vipType > 0) {
                getString(com.torsafen.core.R.string.Remaining_days, vipSurplusDays.toString())
            } else {
                getString(com.torsafen.core.R.string.Unlock_VIP_to_enjoy_distinguished_privileges)
            }
        when (vipType) {
            1 -> {
                binding.imgVip.disappearVisible(false)
                binding.imgVipNum.disappearVisible(true)
                binding.imgVipNum.setImageResource(com.torsafen.mobile.R.drawable.icon_vip1)
            }
            2 -> {
                binding.imgVip.disappearVisible(false)
                binding.imgVipNum.disappearVisible(true)
                binding.imgVipNum.setImageResource(com.torsafen.mobile.R.drawable.icon_vip2)
            }
            3 -> {
                binding.imgVip.disappearVisible(false)
                binding.imgVipNum.disappearVisible(true)
                binding.imgVipNum.setImageResource(com.torsafen.mobile.R.drawable.icon_vip3)
            }
            4 -> {
                binding.imgVip.disappearVisible(false)
                binding.imgVipNum.disappearVisible(true)
                binding.imgVipNum.setImageResource(com.torsafen.mobile.R.drawable.icon_vip4)
            }
            5 -> {
                binding.imgVip.disappearVisible(false)
                binding.imgVipNum.disappearVisible(true)
                binding.imgVipNum.setImageResource(com.torsafen.mobile.R.drawable.icon_vip5)
            }

            else -> {
                binding.imgVipNum.disappearVisible(false)
                binding.imgVip.disappearVisible(true)
            }
        }

        val vipDynamicPicUrl = userInfo?.vipDynamicPicUrl
        // Example: the first render with an empty URL starts the bundled asset. A later refresh
        // that is still empty finds mVipDynamicPicUrl unchanged and keeps the running view. A
        // switch to a remote URL clears llVap and builds a new 65dp view.
        if (vipDynamicPicUrl.isNullOrEmpty()) {
            // No personal animation: fall back to the bundled default medal
            if (mVipDynamicPicUrl != "vap/vap_vip_default_medal5.mp4") {
                mVipDynamicPicUrl = "vap/vap_vip_default_medal5.mp4"
                binding.llVap.removeAllViews()
                val anim = AnimView(this@MineActivity)
                val lp = LinearLayout.LayoutParams(
                    DisplayUtil.dp2px(65f),
                    DisplayUtil.dp2px(65f),
                )
                anim.layoutParams = lp
                // A loop count of Int.MAX_VALUE keeps the medal replaying for as long as the
                // screen stays open.
                anim.setLoop(Int.MAX_VALUE)
                anim.setScaleType(ScaleType.CENTER_CROP)
                // Plays from the APK's assets folder, so this path must exist among the app's
                // bundled assets.
                anim.startPlay(assets, "vap/vap_vip_default_medal5.mp4")
                binding.llVap.addView(anim)
            }
        } else {
            if (mVipDynamicPicUrl != vipDynamicPicUrl) {
                mVipDynamicPicUrl = vipDynamicPicUrl
                binding.llVap.removeAllViews()
                val anim = AnimView(this@MineActivity)
                val lp = LinearLayout.LayoutParams(
                    DisplayUtil.dp2px(65f),
                    DisplayUtil.dp2px(65f),
                )
                anim.layoutParams = lp
                anim.setLoop(Int.MAX_VALUE)
                anim.setScaleType(ScaleType.CENTER_CROP)
                // Hands the remote URL to the framework's load extension on AnimView instead of
                // reading from assets.
                anim.load(vipDynamicPicUrl)
                binding.llVap.addView(anim)
            }
        }
        val certTagList = userInfo?.certTagListV2
        // Tags are bound only when the view goes from hidden to visible; while it is already
        // visible, later refreshes keep the list it already has. A null or empty list hides it.
        // TAG_NAME is the same tag that onShowCertTagDialogEvent requires.
        if (certTagList != null && certTagList.size > 0) {
            if (binding.userCerTagView.visibility != View.VISIBLE) {
                binding.userCerTagView.disappearVisible(true)
                binding.userCerTagView.setCertTagList(certTagList, TAG_NAME)
            }
        } else {
            binding.userCerTagView.disappearVisible(false)
        }
    }

    override fun onResume() {
        // Runs on every return to the foreground, so changes made in screens opened from here show
        // up once the reply reaches onRequestUserInfo.
        super.onResume()
        CoreManager.getCore(IUserCore::class.java)
            .requestUserInfo(mUserInfo?.uid ?: 0)
    }

    private fun initAdapterClick() {
        // The cast assumes every adapter item is a MeInfo. Types 18, 19, 17, 21, 20, 5 and 4 match
        // the rows built in generateList, and a type with no branch does nothing.
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val meInfo = adapter.getItem(position) as MeInfo
            // Item types match the entries built in generateList()
            when (meInfo.itemType) {
                4 -> UIHelper.showSettingAct(this)
                1 -> TestActivity.start(this)
                5 -> CommonWebViewActivity.start(this, BaseUrl.FEED_BACK)
                18 -> CommonWebViewActivity.start(this, BaseUrl.AGENCY)
                19 -> CommonWebViewActivity.start(this, BaseUrl.BADGE)
                17 -> LanguageActivity.start(this)
                20 -> CommonWebViewActivity.start(this, BaseUrl.SUPER_ADMIN)
                21 -> CommonWebViewActivity.start(
                    this,
                    BaseUrl.BD_MANAGEMENT_CENTER
                )
            }
        }
    }

    private fun generateList(): List<MeInfo> {
        // Example: a stored value of 2 labels the Language row language_ar. The default 0 goes to
        // the else branch, which checks right-to-left first, then the Turkey region, and otherwise
        // uses English.
        val languageType = SpUtil.getInt("key_language", 0)
        val currentLanguageStr =
            when (languageType) {
                1 -> getString(com.torsafen.core.R.string.English)
                2 -> getString(com.torsafen.core.R.string.language_ar)
                3 -> getString(com.torsafen.core.R.string.Türkçe)
                // Any other value follows the system language
                else ->
                    if (AppUtils.isRTL()) {
                        getString(com.torsafen.core.R.string.language_ar)
                    } else if (AppUtils.isCurrentRegionTurkey()) {
                        getString(com.torsafen.core.R.string.Türkçe)
                    } else {
                        getString(com.torsafen.core.R.string.English)
                    }
            }
        // Row order is fixed: Agency, Badge, Language, optional BD, optional Super Admin,
        // Feedback, Settings. Only the Language row carries a fourth value, the current language
        // label.
        val meInfoList = mutableListOf<MeInfo>()
        meInfoList.add(MeInfo(18, com.torsafen.mobile.R.drawable.img_agents,getString(com.torsafen.core.R.string.Agency)))
        meInfoList.add(MeInfo(19, com.torsafen.mobile.R.drawable.img_accessories,getString(com.torsafen.core.R.string.Badge)))
        meInfoList.add(MeInfo(17, com.torsafen.mobile.R.drawable.icon_me_language,getString(com.torsafen.core.R.string.Language), currentLanguageStr))
        val userInfo = CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo

        // Both flags come from the cached login user, so a null user gets neither the BD row nor
        // the super-admin row.
        if (userInfo?.isBdManagerFlag == true) {
            meInfoList.add(MeInfo(21,com.torsafen.mobile.R.drawable.bd_icon,getString(com.torsafen.core.R.string.BD_Management_Center)))
        }

        if (userInfo?.isSuperAdminFlag == true) {
            meInfoList.add(
                MeInfo(
                    20,
                    com.torsafen.mobile.R.drawable.setting_icon_super_admin,
                        getString(com.torsafen.core.R.string.Super_Admin_Center)
                )
            )
        }

        meInfoList.add(MeInfo(5, com.torsafen.mobile.R.drawable.img_feedback,getString(com.torsafen.core.R.string.Feedback)))
        meInfoList.add(MeInfo(4, com.torsafen.mobile.R.drawable.img_setting,getString(com.torsafen.core.R.string.Settings)))
        return meInfoList
    }

    override fun onClick(v: View?) {
        // Views are compared by identity against the binding. Icon and text pairs lead to the same
        // screen.
        if (v == binding.imgBack) {
            finish()
        } else if (v == binding.tvNick || v == binding.ivAvatar || v == binding.imgMore) {
            // The profile opens only once a user is loaded.
            val userInfo = mUserInfo ?: return
            UserInfoMainActivity.start(this, userInfo.uid)
        } else if (v == binding.viewId || v == binding.tvCopy) {
            // With no user loaded, toString on the null result copies the text "null" and still
            // shows the toast.
            ClipboardUtil.clipboardCopyText(this, mUserInfo?.erbanNo.toString())
            SingleToastUtil.showToast(getString(com.torsafen.core.R.string.ID已复制到剪贴板))
        } else if (v == binding.viewFollowing) {
            // Tab index: 0 friends, 1 following, 2 fans
            FriendsActivity.start(this, 1)
        } else if (v == binding.viewFans) {
            FriendsActivity.start(this, 2)
        } else if (v == binding.viewFriends) {
            FriendsActivity.start(this, 0)
        } else if (v == binding.imgShop || v == binding.tvShop) {
            DressMallActivity.start(this, 0)
        } else if (v == binding.imgDress || v == binding.tvDress) {
            MyDressActivity.start(this)
        } else if (v == binding.imgWallet || v == binding.tvWallet) {
            GooglePayActivity.start(this)
        } else if (v == binding.imgLevel || v == binding.tvLevel) {
            CommonWebViewActivity.start(this, BaseUrl.MY_LEVEL)
        } else if (v == binding.imgVipBanner) {
            CommonWebViewActivity.start(this, BaseUrl.VIP)
        }
    }

    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onPraise(likedUid: Long) {
        mUserInfo?.run {
            val uid = this.uid
            CoreManager.getCore(IUserCore::class.java).requestUserInfo(uid)
        }
    }

    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onCanceledPraise(likedUid: Long, showNotice: Boolean) {
        mUserInfo?.run {
            val uid = this.uid
            CoreManager.getCore(IUserCore::class.java).requestUserInfo(uid)
        }
    }

    @CoreEvent(coreClientClass = IUserClient::class)
    fun onCurrentUserInfoUpdate(userInfo: UserInfo?) {
        binding.tvFansNumber.text = "${userInfo?.fansNum}"
        binding.tvFollowingNumber.text = "${userInfo?.followNum}"
        binding.tvFriendsNumber.text = "${userInfo?.friendNum}"
    }

    @CoreEvent(coreClientClass = IUserClient::class)
    fun onRequestUserInfo(info: UserInfo) {
        // Replies for any other uid are ignored. If mUserInfo is null, every reply is ignored, so
        // a screen that started without a cached user never fills in.
        if (mUserInfo != null && info.uid == mUserInfo!!.uid) {
            mUserInfo = info
            setUserInfoState()
        }
    }

    @CoreEvent(coreClientClass = IAuthClient::class)
    fun onLogout() {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowCertTagDialogEvent(event: ShowCertTagDialogEvent) {
        // Only events whose tag equals TAG_NAME open the dialog. TextUtils.equals also handles a
        // null tag without throwing.
        if (!TextUtils.equals(event.tag, TAG_NAME)) return
        UserInfoCertDialog().create(supportFragmentManager)
    }

    override fun onDestroy() {
        binding.ivAvatar.resetSvgaState()
        // Matches the register call in initView; the unregister happens before super.onDestroy.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun needSteepStateBar(): Boolean = false

    override fun onScanSuccess() {
    }

    override fun onScanFail(error: String?) {
        // Shows the error text passed in as a toast.
        SingleToastUtil.showToast(error)
    }

    companion object {
        /**
         * Shared by setCertTagList and the event filter, so both must keep using this one
         * constant.
         */
        private const val TAG_NAME = "MineActivity"

        /**
         * Starts the activity with a plain intent that carries no extras; the screen takes its
         * user from the IUserCore cache.
         */
        fun start(context: Context) {
            val intent = Intent(context, MineActivity::class.java)
            context.startActivity(intent)
        }
    }
}
