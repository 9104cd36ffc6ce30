/*
 * Runs one screen of a round-based racing wager game. initView builds the layout, and a roughly
 * three-second fake loading bar then calls startGame, which registers the socket. From then on the
 * screen follows EventBus events for round snapshots, round starts, results, top winners, other
 * users' wagers, wallet balance and logout. Tapping a chip sets mSelectCoin, and tapping a car
 * sends a wager through userInputCoin; a successful wager updates mSelfInputList and
 * inputTypeCoinMap and flies a coin image from the chip to the car's drop point. Coin flights read
 * mPointMap, filled after layout by markViewLocations, and occupiedPositions; resetView clears
 * this per-round state before each new round.
 */
package com.torsafen.mobile.ui.room.speedracing

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.Constants.SPEED_RACING_BET_TYPE_1
import com.torsafen.core.Constants.SPEED_RACING_BET_TYPE_2
import com.torsafen.core.Constants.SPEED_RACING_BET_TYPE_3
import com.torsafen.core.Constants.SPEED_RACING_BET_TYPE_4
import com.torsafen.core.Constants.SPEED_RACING_BET_TYPE_5
import com.torsafen.core.Constants.SPEED_RACING_BET_TYPE_6
import com.torsafen.core.Constants.SPEED_RACING_BET_TYPE_7
import com.torsafen.core.Constants.SPEED_RACING_BET_TYPE_8
import com.torsafen.core.eventbus.GetWalletInfoEvent
import com.torsafen.core.eventbus.LogoutEvent
import com.torsafen.core.eventbus.SpeedRacingInfoEvent
import com.torsafen.core.eventbus.SpeedRacingLotteryEvent
import com.torsafen.core.eventbus.SpeedRacingLotteryWinEvent
import com.torsafen.core.eventbus.SpeedRacingStartEvent
import com.torsafen.core.eventbus.SpeedRacingWagerRecordEvent
import com.torsafen.core.pay.IPayCore
import com.torsafen.core.speedracing.SpeedRacingRankItemBean
import com.torsafen.core.speedracing.SpeedRacingRankListBean
import com.torsafen.core.speedracing.SpeedRacingUserWagerInfoBean
import com.torsafen.core.utils.AgoraSoundPlayer
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.coremanager.IAuthCore
import com.torsafen.framework.ext.VapAnimListener
import com.torsafen.framework.tab_expand.ext.substringStr
import com.torsafen.framework.utils.AppUtils
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.framework.utils.StringUtils
import com.torsafen.mobile.R
import com.torsafen.mobile.base.activity.BaseActivity
import com.torsafen.mobile.databinding.ActivitySpeedRacingLayoutBinding
import com.torsafen.mobile.ui.common.widget.dialog.DialogManager
import com.torsafen.mobile.ui.me.pay.GooglePayActivity
import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.utils.ext.invisibleThis
import com.torsafen.mobile.utils.ext.ownVisible
import com.torsafen.mobile.utils.ext.setViewClick
import com.torsafen.mobile.utils.ext.visibleThis
import com.netease.nim.uikit.StatusBarUtil
import com.tencent.qgame.animplayer.util.ScaleType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.ln
import kotlin.random.Random
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SpeedRacingActivity : BaseActivity() {
    /** 极速赛车 */
    internal lateinit var binding: ActivitySpeedRacingLayoutBinding
    /**
     * Kept so that a round start, a newer result or onDestroy can dismiss the previous result
     * dialog.
     */
    private var mSpeedRacingResultDialog: SpeedRacingResultDialog? = null
    /**
     * Countdown subscription. startCountDown disposes and replaces it, and onDestroy disposes it.
     */
    private var mDisposable: Disposable? = null
    /**
     * Fake loading-bar subscription, disposed in onDestroy.
     */
    private var mTimeDisposable: Disposable? = null
    /**
     * Screen width in px. Under RTL it turns left-based window x into a distance from the right
     * edge.
     */
    private var mScreenWidth: Int = 0


    /**
     * View id to centre point in window coordinates, with x mirrored under RTL. Filled
     * asynchronously after layout, so a lookup made before that post has run returns null and the
     * coin animation is skipped.
     */
    private val mPointMap = hashMapOf<Int, Point>() //views坐标

    /**
     * Coin image side of 16dp in px. Half of it is subtracted from the margins so the image centre
     * sits on the start point.
     */
    private val mGoldViewSize: Int = SizeUtils.dp2px(16f)

    // 定义一个集合用于跟踪已经占用的位置
    private val occupiedPositions = mutableSetOf<Pair<Int, Int>>() // 使用Pair记录位置

    /**
     * Denominator for calculateNonlinearProgress, chosen so that an input of 100 maps to exactly
     * 100, because ln(100 + 1) / ln(101) = 1.
     */
    private val ln101: Double = ln(101.0)  // 预计算 ln(101)，提高性能

    companion object {
        // Opens the screen with a slide-in-from-bottom transition; finish() applies the same
        // animation pair on exit. Both calls do nothing when act is null.
        fun start(act: Activity?) {
            act?.startActivity(Intent(act, SpeedRacingActivity::class.java))
            act?.overridePendingTransition(
                com.torsafen.core.R.anim.app_slide_in_bottom,
                com.torsafen.core.R.anim.app_slide_out_bottom
            )
        }

        // Chip values. They also serve as lookup keys: getSelfStartView and
        // startInputCoinAnimation match a wager amount against them, so any other amount gets no
        // start view and no coin image.
        private const val COIN_TYPE_1 = 50L
        private const val COIN_TYPE_2 = 200L
        private const val COIN_TYPE_3 = 1000L
        private const val COIN_TYPE_4 = 10000L
        private const val COIN_TYPE_5 = 20000L
    }

    /**
     * Views enabled and disabled together by viewsEnable. btnType10 is among them, and
     * userInputCoin reads its isEnabled state as the betting-open flag.
     */
    private val viewList = mutableListOf<View>()

    /**
     * 3000 ms / 30 ms = 100 ticks, which is the take() count of the loading timer.
     */
    private val loadingTotalTime = 3000L  //进度条总时长
    private val loadingInterval = 30L  //进度循环间隔

    /**
     * Current round, shown in tvRound and passed to the result dialog.
     */
    private var mRoundId: Long = 0 //第几轮


    /**
     * Chip value used for every wager; it starts at 50 and is changed by selectedTypeAnimation.
     */
    private var mSelectCoin: Long = COIN_TYPE_1 //选择的金币

    /**
     * binding must be inflated and set as content before initView, because initView reads binding
     * throughout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setFullBlackStatusBar(this, false)
        binding = ActivitySpeedRacingLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        // Must be loaded before the selectedTypeAnimation call below, which starts this animation
        // on the highlighted chip.
        mRotateAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_alpha_gradient)

        // Read before markViewLocations posts run, because their RTL mirroring uses it.
        mScreenWidth = DisplayUtil.getScreenWidth(this)

        initViewsListener()

        // Balance arrives later as a GetWalletInfoEvent, which onGetWalletInfoEvent handles.
        CoreManager.getCore(IPayCore::class.java).getWalletInfo()

        // Records window centres for the cars, the five chip highlights, the eight drop points and
        // the start point for other users' coins. startInputCoinAnimation looks these up by view
        // id.
        markViewLocations(
            binding.ivType1Car,
            binding.ivType2Car,
            binding.ivType3Car,
            binding.ivType4Car,
            binding.ivType5Car,
            binding.ivType6Car,
            binding.ivType7Car,
            binding.ivType8Car,

            binding.imgType1Select,
            binding.imgType2Select,
            binding.imgType3Select,
            binding.imgType4Select,
            binding.imgType5Select,

            binding.vPointType1,
            binding.vPointType2,
            binding.vPointType3,
            binding.vPointType4,
            binding.vPointType5,
            binding.vPointType6,
            binding.vPointType7,
            binding.vPointType8,

            binding.ivOtherInput,
        )

        // The chip buttons, the cars and the two one-click buttons are grouped so one call opens
        // or closes betting.
        addViews(
            binding.btnType1,
            binding.btnType2,
            binding.btnType3,
            binding.btnType4,
            binding.btnType5,

            binding.ivType1Car,
            binding.ivType2Car,
            binding.ivType3Car,
            binding.ivType4Car,
            binding.ivType5Car,
            binding.ivType6Car,
            binding.ivType7Car,
            binding.ivType8Car,
            binding.btnType10,
            binding.btnType9,
        )

        // Betting stays closed and the wait text shows until an info event or a round-start event
        // changes them.
        viewsEnable(false)
        showWaitView(true)

        // Highlights the chip for the default 50 (imgType1Select), which sets mSelectCoin back to
        // the same value.
        selectedTypeAnimation(getSelfStartView(mSelectCoin))

        // The tag holds the sound on/off Boolean. userInputCoin reads it and switchSoundStatus
        // flips it.
        binding.ivSoundSwitch.tag = true
        binding.ivSoundSwitch.setImageResource(R.mipmap.ic_speed_music_on)

        // Placeholder countdown text until startCountDown writes the real remaining seconds.
        binding.tvCountDownContent.text = getString(com.torsafen.core.R.string.countdown_str, "14")

        // Guarded so that a second registration of the same subscriber is avoided.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // The result video plays once. On completion it is hidden, the winning number is pushed to
        // the front of the history strip, and then the result dialog opens. setPrizeList must read
        // mLotteryNumber before onLotteryWinInfo runs, because showResultDialog resets it to 0.
        binding.vapView.apply {
            setLoop(1) // 播放次数
            setScaleType(ScaleType.CENTER_CROP) // 视频充满布局
            setAnimListener(object : VapAnimListener() {
                override fun onVideoComplete() {
                    if (AppUtils.isActivityAlive(this@SpeedRacingActivity)) {
                        // Hops to the main thread before touching views, and only if the activity
                        // is still alive.
                        ThreadUtils.runOnUiThread {
                            disappearVisible(binding.vapView, false)
                            setPrizeList(mutableListOf(mLotteryNumber))
                            onLotteryWinInfo(mWinRankList)
                        }
                    }
                }
            })
        }
        // Win total starts at 0 until an info event supplies userWinGoldNum.
        binding.tvWinCount.text = "0"

        //假加载进度条
        mTimeDisposable?.takeIf { !it.isDisposed }?.dispose()
        // The first tick comes after 200 ms, then one every 30 ms, for 100 ticks (i = 0..99). The
        // map gives i*100*30/3000 = i, so the raw progress is linear 0..99 before the nonlinear
        // curve is applied.
        mTimeDisposable = Observable.interval(200, loadingInterval, TimeUnit.MILLISECONDS)
            .take(loadingTotalTime / loadingInterval)
            .map { i -> (i * 100 * loadingInterval / loadingTotalTime).toInt() }  // 计算进度
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ progress ->
                // 使用非线性插值函数计算进度
                binding.seekBarView.setProgress(calculateNonlinearProgress(progress))
            }, {
                // An error also starts the game, so a failed timer does not leave the loading
                // screen stuck.
                startGame()
            }, {
                // On normal completion the last raw value was 99; startGame then sets the bar to
                // 100.
                startGame()
            })

        binding.tvFloatContent.isSelected = true
        loadFloatContent()
    }

    /**
     * Fills the bar and registers the socket; the socket-driven events handled below can begin
     * after this. The loading layout is hidden 100 ms later if the activity is still alive.
     */
    private fun startGame() {
        binding.seekBarView.setProgress(100)
        SocketIOSpeedRacingManager.registerSocket()
        binding.clLoadingLayout.postDelayed({
            if (AppUtils.isActivityAlive(this)) {
                disappearVisible(binding.clLoadingLayout, false)
            }
        }, 100)
    }

    /**
     * Builds the scrolling winners text from at most 50 entries. Each entry is the nickname in 「」
     * via substringStr(nick, 10, "..."), pink at sp_14, then the has_won_coins string in bold
     * white at sp_12, followed by a 200dp gap. An empty list hides the view and builds nothing.
     */
    private fun setFloatViewContent() {
        if (rankFloatContentList.isEmpty()) {
            ownVisible(binding.tvFloatContent, false)
            return
        }
        disappearVisible(binding.tvFloatContent, true)
        SpanUtils.with(binding.tvFloatContent).apply {
            rankFloatContentList.take(50).forEach { bean ->
                append("「${substringStr(bean.nick, 10, "...")}」 ")
                    .setForegroundColor(ContextCompat.getColor(this@SpeedRacingActivity, R.color.color_FFE85787))
                    .setFontSize(resources.getDimensionPixelSize(com.torsafen.core.R.dimen.sp_14))
                append(getString(com.torsafen.core.R.string.has_won_coins, "${bean.lotteryGoldNum}"))
                    .setForegroundColor(ContextCompat.getColor(this@SpeedRacingActivity, R.color.white))
                    .setFontSize(resources.getDimensionPixelSize(com.torsafen.core.R.dimen.sp_12))
                    .setBold()
                    .appendSpace(SizeUtils.dp2px(200f))
            }
        }.create()
    }

    /** 初始化views listener */
    private fun initViewsListener() {
        // Tapping the background area closes the screen.
        binding.vBg0.setOnClickListener {
            finish()
        }

        // 点击类型按钮
        binding.btnType1.setOnClickListener {
            //点击类型使闪光灯显示在选择的按钮上
            selectedTypeAnimation(binding.imgType1Select)
        }
        // Each chip button only moves the highlight; selectedTypeAnimation then maps the
        // highlighted view to the chip value.
        binding.btnType2.setOnClickListener {
            //点击类型使闪光灯显示在选择的按钮上
            selectedTypeAnimation(binding.imgType2Select)
        }
        binding.btnType3.setOnClickListener {
            //点击类型使闪光灯显示在选择的按钮上
            selectedTypeAnimation(binding.imgType3Select)
        }
        binding.btnType4.setOnClickListener {
            //点击类型使闪光灯显示在选择的按钮上
            selectedTypeAnimation(binding.imgType4Select)
        }
        binding.btnType5.setOnClickListener {
            //点击类型使闪光灯显示在选择的按钮上
            selectedTypeAnimation(binding.imgType5Select)
        }

        // The car image and its drop-point view both bet on the same type.
        setViewClick(
            binding.ivType1Car, binding.vPointType1
        ) { userInputCoin(SPEED_RACING_BET_TYPE_1) }
        setViewClick(
            binding.ivType2Car, binding.vPointType2
        ) { userInputCoin(SPEED_RACING_BET_TYPE_2) }
        setViewClick(
            binding.ivType3Car, binding.vPointType3
        ) { userInputCoin(SPEED_RACING_BET_TYPE_3) }
        setViewClick(
            binding.ivType4Car, binding.vPointType4
        ) { userInputCoin(SPEED_RACING_BET_TYPE_4) }
        setViewClick(
            binding.ivType5Car, binding.vPointType5
        ) { userInputCoin(SPEED_RACING_BET_TYPE_5) }
        setViewClick(
            binding.ivType6Car, binding.vPointType6
        ) { userInputCoin(SPEED_RACING_BET_TYPE_6) }
        setViewClick(
            binding.ivType7Car, binding.vPointType7
        ) { userInputCoin(SPEED_RACING_BET_TYPE_7) }
        setViewClick(
            binding.ivType8Car, binding.vPointType8
        ) { userInputCoin(SPEED_RACING_BET_TYPE_8) }

        // 点击一键投注 精品通吃
        binding.btnType9.setOnClickListener {
            // The balance must be strictly greater than four chips. For example, with chip 200 and
            // balance 800 the recharge prompt shows, because 800 <= 800. Otherwise types 1 to 4
            // are sent in a single request.
            if (mUserCoinCount <= mSelectCoin * 4) {
                showRechargeDialog()
                return@setOnClickListener
            }
            userInputCoin(
                SPEED_RACING_BET_TYPE_1, SPEED_RACING_BET_TYPE_2, SPEED_RACING_BET_TYPE_3, SPEED_RACING_BET_TYPE_4
            )
        }

        // 点击一键投注 亚洲之光
        binding.btnType10.setOnClickListener {

            // Same four-chip balance check as btnType9, but for types 8, 7, 6 and 5.
            if (mUserCoinCount <= mSelectCoin * 4) {
                showRechargeDialog()
                return@setOnClickListener
            }
            userInputCoin(
                SPEED_RACING_BET_TYPE_8, SPEED_RACING_BET_TYPE_7, SPEED_RACING_BET_TYPE_6, SPEED_RACING_BET_TYPE_5
            )
        }
        // Lets these drawables flip horizontally under RTL.
        binding.ivCoinIconBg.getDrawable()?.setAutoMirrored(true)
        binding.imgWinBg.getDrawable()?.setAutoMirrored(true)

        // Tapping the balance area opens the payment screen.
        binding.ivCoinIconBg.setOnClickListener {
            GooglePayActivity.start(this)
        }

        binding.ivRecord.setOnClickListener {
            SpeedRacingRecordDialog(this).show()
        }

        binding.ivRank.setOnClickListener {
            SpeedRacingRankDialog(this).show()
        }

        binding.ivRule.setOnClickListener {
            SpeedRacingRuleDialog(this).show()
        }

        binding.ivSoundSwitch.setOnClickListener {
            switchSoundStatus()
        }

        // Horizontal strip of past winning numbers; the adapter caps it at 8 items.
        binding.rcvResult.apply {
            layoutManager = LinearLayoutManager(this@SpeedRacingActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = mPrizeAdapter
        }
        // A second wallet request; its result is also handled by onGetWalletInfoEvent.
        CoreManager.getCore(IPayCore::class.java).getWalletInfo()
    }

    /** 极速赛车信息 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpeedRacingInfoEvent(event: SpeedRacingInfoEvent) {
        // Handles a full snapshot of the current round. It dismisses any open dialog, resets, and
        // rebuilds state from the server: own stakes with inputGoldNum > 0 go into mSelfInputList
        // and inputTypeCoinMap, and recent wagers are replayed as coin flights. The phase then
        // follows the snapshot: countDownSeconds > 0 means betting; otherwise a lotteryNumber > 0
        // means a result, which is shown as video when speedRacingCountDownSeconds is 6..8 and
        // directly otherwise. Example: countdown 0, lottery 3, speedRacing 7 plays the video.
        binding.root.post {
            dialogManager?.dismissDialog()
        }
        val bean = event.bean

        //重置所有界面
        resetView()

        //总金币
        mUserTotalWinGoldNum = bean.userWinGoldNum
        // Overwrites the local running total with the server value.
        binding.tvWinCount.text = mUserTotalWinGoldNum.toString()

        //多少轮
        mRoundId = bean.roundId
        binding.tvRound.text = "${getString(com.torsafen.core.R.string.Round)}: $mRoundId"

        //前三名的赛车号
        val winRankTopList = bean.winRankTopList ?: mutableListOf()

        //投注的赛车详情 自己之前投注的筹码
        bean.userWagerDetailList?.takeIf { it.isNotEmpty() }?.forEach { bean ->
            bean.takeIf { it.inputGoldNum > 0 }?.let {
                // The map value is assigned, not summed, so a later entry for the same
                // lotteryNumber replaces an earlier one.
                mSelfInputList.add(bean)
                val inputGoldNum = it.inputGoldNum
                val mType = it.lotteryNumber
                inputTypeCoinMap[mType] = inputGoldNum
            }
        }

        //最近投注的数据
        bean.recentlyWagerVOList?.takeIf { it.isNotEmpty() }?.forEach { bean ->
            bean.takeIf { it.wagerGoldNum > 0 }?.let {
                // A coin is marked as the user's own when its uid matches mCurrentUid. Amounts
                // that match no chip constant draw nothing.
                startInputCoinAnimation(it.wagerGoldNum, it.lotteryNumber, it.uid == mCurrentUid)
            }
        }

        //只有自己之前投入的筹码显示文本
        setSelfInputCoin()

        // Seconds until the next phase. It decides below both whether the video plays and whether
        // the wait text shows.
        val speedRacingCountDownSeconds: Long = bean.speedRacingCountDownSeconds

        val lotteryNumber: Int = bean.lotteryNumber //选中的车次
        val countDownSeconds: Long = bean.countDownSeconds //如果大于0 代表正在投注状态

        // Betting phase: the history strip is replaced with the server list and the countdown
        // starts.
        if (countDownSeconds > 0L) {
            mPrizeAdapter.setList(bean.lotteryNumberList)
            startCountDown(countDownSeconds)
        } else if (lotteryNumber > 0) {
            mWinRankList.clear()
            mWinRankList.addAll(winRankTopList)
            mLotteryNumber = lotteryNumber
            // Inclusive range: 6, 7 or 8 seconds left plays the video, and the video's completion
            // listener later opens the result dialog.
            if (speedRacingCountDownSeconds in 6..8) {
                //播放动画
                startWinningLotteryAnim()
            } else {
                //直接显示结果
                mPrizeAdapter.setList(bean.lotteryNumberList)
                // Without the video, the result dialog opens at once with the server's top-winner
                // list.
                onLotteryWinInfo(mWinRankList)
            }
        }

        // Betting is opened or closed by the server flag, regardless of the branch taken above.
        viewsEnable(bean.isCanInputCoin)
        // The wait text shows when 5 or fewer seconds remain; for example, 5 shows it and 6 hides
        // it.
        showWaitView(speedRacingCountDownSeconds <= 5)
    }


    /**
     * Replaces any open result dialog. The new dialog gets the winning number, the round, this
     * user's winnings, their own stakes and the winner list. Afterwards the pending result state
     * is cleared and the video is hidden and stopped.
     */
    private fun showResultDialog(lotteryNumber: Int, winGold: Long, winList: MutableList<SpeedRacingRankListBean>) {
        if (mSpeedRacingResultDialog?.isShowing == true) {
            mSpeedRacingResultDialog?.dismiss()
            mSpeedRacingResultDialog = null
        }
        // If the activity is no longer alive, no dialog is created and the result state is left
        // untouched.
        if (!AppUtils.isActivityAlive(this)) {
            return
        }
        mSpeedRacingResultDialog =
            SpeedRacingResultDialog(this, lotteryNumber, mRoundId, winGold, mSelfInputList, winList).apply {
                show()
            }

        mWinRankList.clear()
        mLotteryNumber = 0
        //重置状态
        binding.vapView.post {
            disappearVisible(binding.vapView, false)
            binding.vapView.stopPlay()
        }
    }

    /** 极速赛车开奖信息 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWinningLottery(event: SpeedRacingLotteryEvent) {
        // Stored before the video starts, because the video's completion listener reads it.
        mLotteryNumber = event.lotteryNumber
        startWinningLotteryAnim()
    }

    /**
     * Closes betting and plays the result video from assets. The wait text is set visible and then
     * hidden on the next line, so it ends hidden while the video plays.
     */
    private fun startWinningLotteryAnim() {
        viewsEnable(false)
        showWaitView(true)
        disappearVisible(binding.tvWaitView, false)
        disappearVisible(binding.vapView, true)
        binding.vapView.startPlay(assets, "vap/vap_speed_result.mp4")
    }

    /**
     * A null list is ignored. If the strip already has data and the new list has at most 8 items,
     * they are inserted at index 0 so the newest appears first; otherwise the strip is replaced.
     * imgNew shows whenever the strip has any data.
     */
    private fun setPrizeList(lotteryNumberHis: List<Int>?) {
        lotteryNumberHis ?: return
        if (!mPrizeAdapter.data.isNullOrEmpty() && lotteryNumberHis.size <= 8) {
            mPrizeAdapter.data.addAll(0, lotteryNumberHis)
            mPrizeAdapter.notifyDataSetChanged()
        } else {
            mPrizeAdapter.setList(lotteryNumberHis)
        }
        ownVisible(binding.imgNew, mPrizeAdapter.data.isNotEmpty())
    }

    /**
     * New round: dismisses the previous result, updates the round label, resets the per-round
     * state, opens betting and starts the countdown from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameGlobalStart(event: SpeedRacingStartEvent) {
        //这里关闭结果 结果就是上一次的弹窗
        if (mSpeedRacingResultDialog?.isShowing == true) {
            mSpeedRacingResultDialog?.dismiss()
        }
        mSpeedRacingResultDialog = null

        mRoundId = event.bean.roundId
        binding.tvRound.text = "${getString(com.torsafen.core.R.string.Round)}: $mRoundId"

        resetView()
        viewsEnable(true)
        showWaitView(false)
        startCountDown(event.bean.countDownSeconds)
    }

    /** 前三名赛车 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpeedRacingLotteryWinEvent(event: SpeedRacingLotteryWinEvent) {
        // Top winners are stored here and read when the result is shown; an empty event leaves the
        // list empty.
        mWinRankList.clear()
        if (event.list.isNotEmpty()) {
            mWinRankList.addAll(event.list)
        }
    }

    /** 要在开奖动画显示后调用  显示中奖结果和本轮游戏赢取的金币 */
    private fun onLotteryWinInfo(winRankList: MutableList<SpeedRacingRankListBean>) {
        // Sums winGoldNum over the entries whose uid is the current user. For example, entries of
        // 500 and 1200 for this user add 1700 to the running total before the dialog opens.
        var roundWinGold = 0L
        if (winRankList.isNotEmpty()) {
            winRankList.forEach { winRankListBean ->
                if (winRankListBean.uid == mCurrentUid) {
                    roundWinGold += winRankListBean.winGoldNum
                }
            }
        }
        mUserTotalWinGoldNum += roundWinGold
        showResultDialog(mLotteryNumber, roundWinGold, winRankList)
        binding.tvWinCount.text = mUserTotalWinGoldNum.toString()
    }

    /** 极速赛车投注记录 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpeedRacingWagerRecordEvent(event: SpeedRacingWagerRecordEvent) {
        // Animates other users' wagers. The user's own wagers are skipped here because
        // userInputCoin animates them in its success callback.
        event.list?.takeIf { it.isNotEmpty() }?.forEach { bean ->
            bean.takeIf { value -> value.uid != mCurrentUid }?.let {
                startInputCoinAnimation(it.wagerGoldNum, it.lotteryNumber, false)
            }
        }
    }

    /**
     * 用户投入金币
     * @param betType 投注类型
     */
    private fun userInputCoin(vararg betType: Int) {
        // The chip amount must be positive and btnType10 enabled, the latter serving as the
        // betting-open flag. The click sound plays before the request. On success, each type gets
        // a recorded stake, an updated total, a refreshed label and a coin flight. For example,
        // chip 1000 on types 1 to 4 adds 1000 to four map entries and sends four coins. Result
        // code 2103 opens the recharge prompt instead.
        val wagerGoldNum = mSelectCoin
        if (wagerGoldNum > 0L && binding.btnType10.isEnabled) {
            val mSoundSwitch = binding.ivSoundSwitch.tag
            if (mSoundSwitch is Boolean && mSoundSwitch) {
                mAgoraSoundPlayer?.playGame()
            }
            SocketIOSpeedRacingManager.sendUserWager(betType, wagerGoldNum) { result ->
                if (!AppUtils.isActivityAlive(this)) {
                    return@sendUserWager
                }
                if (result?.isSuccess == true) {
                    betType.forEach { betType ->
                        val bean = SpeedRacingUserWagerInfoBean()
                        bean.uid = mCurrentUid
                        bean.lotteryNumber = betType
                        bean.wagerGoldNum = wagerGoldNum
                        mSelfInputList.add(bean)

                        // A type with no prior stake starts from 0.
                        val totalBet = (inputTypeCoinMap[betType] ?: 0L)
                        inputTypeCoinMap[betType] = totalBet + wagerGoldNum

                        setSelfInputCoin()
                        startInputCoinAnimation(wagerGoldNum, betType, true)
                    }
                    // Asks for a fresh balance once per successful request, not once per type.
                    SocketIOSpeedRacingManager.refreshCoins()
                } else if (result?.code == 2103) {
                    showRechargeDialog()
                }
            }
        }
    }

    /**
     * Closes any dialog already showing so the recharge prompt does not stack on top of it. OK
     * opens the payment screen.
     */
    private fun showRechargeDialog() {
        //金币不足提示冲值
        dialogManager?.apply {
            if (isDialogShowing) {
                dismissDialog()
            }
            showOkCancelDialog(getString(com.torsafen.core.R.string.余额不足_是否充值), true, object : DialogManager.AbsOkDialogListener() {
                override fun onOk() {
                    GooglePayActivity.start(this@SpeedRacingActivity)
                }
            })
        }
    }


    /**
     * The previous countdown is always disposed first, so a non-positive time leaves no countdown
     * running. intervalRange emits 0..n-1, the first at once and then one per second. Remaining
     * time is n - t - 1, so n = 15 shows 14, 13, … 0.
     */
    private fun startCountDown(countDownTime: Long) {
        mDisposable?.takeIf { !it.isDisposed }?.dispose()
        if (countDownTime <= 0L) return
        mDisposable = Observable.intervalRange(0L, countDownTime, 0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ time ->
                // 剩余秒数
                val remainTime = countDownTime - time - 1
                // Text is updated on the main thread via observeOn.
                binding.tvCountDownContent.text =
                    getString(com.torsafen.core.R.string.countdown_str, remainTime.toString())
            }, {
                it.printStackTrace()
            })
    }


    /** 重置页面 */
    private fun resetView() {
        // Clears everything tied to the last round: betting closed, wait text shown, result state
        // dropped, landing offsets forgotten, own stakes and coin images removed, and labels
        // hidden through setSelfInputCoin with an empty map.
        viewsEnable(false)
        showWaitView(true)
        mWinRankList.clear()
        mLotteryNumber = 0
        //有坐标的xy清除上次投注
        occupiedPositions.clear()
        // 清空自己的投置记录
        mSelfInputList.clear()
        //清除所有金币视图
        binding.coinContainer.removeAllViews()
        inputTypeCoinMap.clear()
        setSelfInputCoin()
        // Requests a balance refresh once the round state is cleared.
        SocketIOSpeedRacingManager.refreshCoins()
    }

    /**
     * 设置view是否可用
     * @param isEnable true 可用
     */
    internal fun viewsEnable(isEnable: Boolean) {
        // Applies to every view registered through addViews.
        viewList.forEach {
            it.isEnabled = isEnable
        }
    }

    /** 等待view是否显示 */
    internal fun showWaitView(isShow: Boolean) {
        // Passes through to disappearVisible for the wait text.
        disappearVisible(binding.tvWaitView, isShow)
    }


    /**
     * Source list for the scrolling winners text; loadFloatContent refills it.
     */
    private val rankFloatContentList = mutableListOf<SpeedRacingRankItemBean>()

    @SuppressLint("CheckResult")
    private fun loadFloatContent() {
        // Fetches 20 ranking entries, tied to the activity lifecycle by bindToLifecycle. A failed
        // response leaves the list unchanged. Fewer than 5 entries are doubled twice, so 2 entries
        // become 8; an empty result stays empty and hides the text.
        SpeedRacingModel.speedRacingWinRank(false, 20).compose(bindToLifecycle()).subscribe({
            if (!it.isSuccess) {
                return@subscribe
            }
            val mList = it.data.rankList ?: mutableListOf()
            rankFloatContentList.clear()
            rankFloatContentList.addAll(mList)

            if (rankFloatContentList.size < 5) {
                //不够数量补充
                rankFloatContentList.addAll(rankFloatContentList)
                rankFloatContentList.addAll(rankFloatContentList)
            }

            setFloatViewContent()
        }, {
            it.printStackTrace()
        })
    }

    /**
     * 金币投注效果
     * @param wagerGoldNum 投注数额
     * @param betType 投注类型
     */
    private fun startInputCoinAnimation(wagerGoldNum: Long, betType: Int, isSelfInput: Boolean) {
        //1.获取view的位置
        val startView = if (isSelfInput) {
            // Own coins start at the chip matching the amount; other users' coins start at
            // ivOtherInput. A missing view, point or image ends the method without adding
            // anything.
            getSelfStartView(wagerGoldNum)
        } else {
            binding.ivOtherInput
        }

        startView ?: return
        val endView = getEndView(betType) ?: return

        val startPoint: Point = mPointMap[startView.id] ?: return
        val endPoint: Point = mPointMap[endView.id] ?: return

        //2.开始view 动画 分为 金币
        val resourceID: Int? =
            when (wagerGoldNum) {
                // Image chosen by chip value; any other amount gives null, and no coin is drawn.
                COIN_TYPE_1 -> {
                    R.mipmap.ic_big_coin
                }

                COIN_TYPE_2 -> {
                    R.drawable.s_coin_medium
                }

                COIN_TYPE_3 -> {
                    R.mipmap.ic_coin_1000
                }

                COIN_TYPE_4 -> {
                    R.mipmap.ic_coin_w
                }

                COIN_TYPE_5 -> {
                    R.mipmap.ic_coin_double_w
                }

                else -> {
                    null
                }
            }

        resourceID ?: return

        // Margins place the image centre on the start point. marginStart is used so that under RTL
        // the offset is taken from the right edge, matching the mirrored x.
        val imageView = ImageView(this)
        val mParams = RelativeLayout.LayoutParams(mGoldViewSize, mGoldViewSize)
        imageView.layoutParams = mParams.apply {
            marginStart = (startPoint.x - mGoldViewSize / 2f).toInt()
            topMargin = (startPoint.y - mGoldViewSize / 2f).toInt()
        }
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        imageView.setImageResource(resourceID)

        var translationX = 0
        var translationY = 0
        // The first coin in an empty container lands exactly on the drop point with zero offset,
        // and the set of used offsets starts over.
        if (binding.coinContainer.childCount == 0) {
            //如果不存在 清除
            occupiedPositions.clear()
        } else {
            // 纵向随机范围
            val endRadiusY = when (betType) {
                // Vertical spread in dp for each car's drop zone.
                SPEED_RACING_BET_TYPE_5, SPEED_RACING_BET_TYPE_8 -> 30
                SPEED_RACING_BET_TYPE_6, SPEED_RACING_BET_TYPE_7 -> 20
                SPEED_RACING_BET_TYPE_1, SPEED_RACING_BET_TYPE_4 -> 22
                SPEED_RACING_BET_TYPE_2 -> 25
                else -> 25
            }

            //确定不重复位置的X，Y
            do {
                // x is -28..28 plus 0..2, so -28..30 dp; y is -r..r plus 0..2. The draw repeats
                // while the resulting translation pair has already been used this round. The check
                // compares exact pairs only, so two coins can still overlap if their offsets
                // differ by a few pixels.
                val randomX = (-28..28).random() + Random.nextInt(3)// 随机化金币位置
                val randomY = (-endRadiusY..endRadiusY).random() + Random.nextInt(3)// 随机化金币位置
                translationX = SizeUtils.dp2px(randomX.toFloat())  // 将 dp 转换为 px
                translationY = SizeUtils.dp2px(randomY.toFloat())// 将 dp 转换为 px
            } while (occupiedPositions.contains(
                    (if (isRTL) startPoint.x - endPoint.x - translationX else endPoint.x + translationX - startPoint.x) to
                        ((endPoint.y - translationY) - startPoint.y)
                ))
        }

        // The offset is saved because translationY is overwritten with the full travel distance
        // just below.
        val offsetY = translationY

        //起始点 x,y + 结束点 x,y - 移动的距离
        translationX = if (isRTL) {
            startPoint.x - endPoint.x - translationX
        } else {
            endPoint.x + translationX - startPoint.x
        }

        // Example: start y 1500, end y 600, offset 10 gives -910, so the coin moves up.
        translationY = (endPoint.y - offsetY) - startPoint.y

        // Records the final translation so later coins in this round pick a different landing
        // spot.
        occupiedPositions.add(translationX to translationY)

        binding.coinContainer.addView(imageView)
        // After layout, stores the coin's own centre in its tag with the same mirroring, then
        // animates from 0 to the full translation over 360 ms with acceleration. A coin with width
        // 0 stays at its start point without animating.
        imageView.post {
            val viewWidth = imageView.width
            if (viewWidth <= 0) return@post
            val location = IntArray(2)
            imageView.getLocationInWindow(location)
            val centerX = viewWidth / 2
            val endPointX = if (!isRTL) {
                location[0] + centerX
            } else {
                mScreenWidth - location[0] - centerX
            }

            val endPointY = location[1] + centerX
            imageView.tag = Point(endPointX, endPointY)
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.duration = 360
            animator.interpolator = AccelerateInterpolator()
            //动画
            animator.addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Float
                imageView.translationX = translationX * animatedValue
                imageView.translationY = translationY * animatedValue
            }

            animator.start()
        }
    }

    /**
     * Each measurement is posted so that it runs after layout. Views of zero size are skipped and
     * never recorded. RTL example: screen 1080, left 100, width 40 gives x = 1080 - 100 - 20 =
     * 960.
     */
    private fun markViewLocations(vararg views: View) {
        views.forEach { view ->
            view.post {
                val width = view.width
                val height = view.height
                if (width <= 0 || height <= 0) {
                    return@post
                }

                val location = IntArray(2)
                view.getLocationInWindow(location)

                val centerX: Int = width / 2
                val centerY: Int = height / 2
                val endPointX = if (!isRTL) {
                    location[0] + centerX
                } else {
                    mScreenWidth - location[0] - centerX
                }

                val endPointY = location[1] + centerY

                val pointF = Point(endPointX, endPointY)
                mPointMap[view.id] = pointF
            }
        }
    }

    /**
     * Appends the views to viewList.
     */
    private fun addViews(vararg views: View) {
        views.forEach { viewList.add(it) }
    }


    /**
     * Alpha animation used to pulse the selected chip highlight; cancelled and dropped in
     * onDestroy.
     */
    private var mRotateAnimation: Animation? = null
    /**
     * Read once when the activity is constructed.
     */
    private val isRTL: Boolean = AppUtils.isRTL()

    /** 初始化 Type 选中按钮的初始状态 */
    private fun selectedTypeAnimation(targetImageView: ImageView?) {
        // Hides all five highlights and stops their animations. A non-null target is then shown
        // with the pulse. The target is mapped to its chip value; null or any other view keeps the
        // current value, which is how onDestroy clears the highlights without changing the
        // selection.
        binding.imgType1Select.invisibleThis()?.clearAnimation()
        binding.imgType2Select.invisibleThis()?.clearAnimation()
        binding.imgType3Select.invisibleThis()?.clearAnimation()
        binding.imgType4Select.invisibleThis()?.clearAnimation()
        binding.imgType5Select.invisibleThis()?.clearAnimation()
        mRotateAnimation?.takeIf { targetImageView != null }?.apply {
            targetImageView.visibleThis()?.startAnimation(this)
        }

        mSelectCoin = when (targetImageView) {
            binding.imgType1Select -> COIN_TYPE_1
            binding.imgType2Select -> COIN_TYPE_2
            binding.imgType3Select -> COIN_TYPE_3
            binding.imgType4Select -> COIN_TYPE_4
            binding.imgType5Select -> COIN_TYPE_5
            else -> mSelectCoin
        }
    }


    /** 获取自己投注view */
    private fun getSelfStartView(wagerGoldNum: Long): AppCompatImageView? {
        // Maps a wager amount to the chip it flies from; an amount that is not a chip constant
        // returns null.
        return when (wagerGoldNum) {
            COIN_TYPE_1 -> {
                binding.imgType1Select
            }

            COIN_TYPE_2 -> {
                binding.imgType2Select
            }

            COIN_TYPE_3 -> {
                binding.imgType3Select
            }

            COIN_TYPE_4 -> {
                binding.imgType4Select
            }

            COIN_TYPE_5 -> {
                binding.imgType5Select
            }

            else -> {
                null
            }
        }
    }

    /**
     * Maps a bet type to the view its coins land on; unknown types return null.
     */
    private fun getEndView(betType: Int): View? {
        return when (betType) {
            SPEED_RACING_BET_TYPE_1 -> {
                binding.vPointType1
            }

            SPEED_RACING_BET_TYPE_2 -> {
                binding.vPointType2
            }

            SPEED_RACING_BET_TYPE_3 -> {
                binding.vPointType3
            }

            SPEED_RACING_BET_TYPE_4 -> {
                binding.vPointType4
            }

            SPEED_RACING_BET_TYPE_5 -> {
                binding.vPointType5
            }

            SPEED_RACING_BET_TYPE_6 -> {
                binding.vPointType6
            }

            SPEED_RACING_BET_TYPE_7 -> {
                binding.vPointType7
            }

            SPEED_RACING_BET_TYPE_8 -> {
                binding.vPointType8
            }

            else -> {
                null
            }
        }
    }

    /**
     * Last non-negative balance from the wallet event, used by the one-click balance check.
     */
    private var mUserCoinCount: Long = 0L

    /** 用户投注的列表 */
    private var mSelfInputList = mutableListOf<SpeedRacingUserWagerInfoBean>()


    /**
     * Bet type to this user's total stake in the current round.
     */
    private val inputTypeCoinMap = mutableMapOf<Int, Long>()

    /** 只显示当前用户投入的总数额 */
    private fun setSelfInputCoin() {
        // Labels show transformToW of each type's total, and a type with 0 has its label hidden
        // via ownVisible.
        val type1InputCoin = inputTypeCoinMap[SPEED_RACING_BET_TYPE_1] ?: 0L
        val type2InputCoin = inputTypeCoinMap[SPEED_RACING_BET_TYPE_2] ?: 0L
        val type3InputCoin = inputTypeCoinMap[SPEED_RACING_BET_TYPE_3] ?: 0L
        val type4InputCoin = inputTypeCoinMap[SPEED_RACING_BET_TYPE_4] ?: 0L

        val type5InputCoin = inputTypeCoinMap[SPEED_RACING_BET_TYPE_5] ?: 0L
        val type6InputCoin = inputTypeCoinMap[SPEED_RACING_BET_TYPE_6] ?: 0L
        val type7InputCoin = inputTypeCoinMap[SPEED_RACING_BET_TYPE_7] ?: 0L
        val type8InputCoin = inputTypeCoinMap[SPEED_RACING_BET_TYPE_8] ?: 0L

        binding.tvInputCoinType1.text = StringUtils.transformToW(type1InputCoin)
        binding.tvInputCoinType2.text = StringUtils.transformToW(type2InputCoin)
        binding.tvInputCoinType3.text = StringUtils.transformToW(type3InputCoin)
        binding.tvInputCoinType4.text = StringUtils.transformToW(type4InputCoin)

        binding.tvInputCoinType5.text = StringUtils.transformToW(type5InputCoin)
        binding.tvInputCoinType6.text = StringUtils.transformToW(type6InputCoin)
        binding.tvInputCoinType7.text = StringUtils.transformToW(type7InputCoin)
        binding.tvInputCoinType8.text = StringUtils.transformToW(type8InputCoin)

        ownVisible(binding.tvInputCoinType1, type1InputCoin > 0)
        ownVisible(binding.tvInputCoinType2, type2InputCoin > 0)
        ownVisible(binding.tvInputCoinType3, type3InputCoin > 0)
        ownVisible(binding.tvInputCoinType4, type4InputCoin > 0)

        ownVisible(binding.tvInputCoinType5, type5InputCoin > 0)
        ownVisible(binding.tvInputCoinType6, type6InputCoin > 0)
        ownVisible(binding.tvInputCoinType7, type7InputCoin > 0)
        ownVisible(binding.tvInputCoinType8, type8InputCoin > 0)
    }

    /** 本轮中奖的列表 */
    private var mWinRankList = mutableListOf<SpeedRacingRankListBean>()

    /** 中将赛车的号码 */
    private var mLotteryNumber: Int = 0

    /**
     * Released and set to null in onDestroy; the null-safe call in userInputCoin then skips the
     * sound.
     */
    private var mAgoraSoundPlayer: AgoraSoundPlayer? = AgoraSoundPlayer()

    private var mUserTotalWinGoldNum: Long = 0L

    /** 中奖显示结果的列表 */
    private val mPrizeAdapter: SpeedRacingPrizeAdapter by lazy {
        // Created on first access, in initViewsListener.
        SpeedRacingPrizeAdapter()
    }

    /**
     * Read once when the activity is constructed; it identifies this user's wagers and winnings.
     */
    private val mCurrentUid: Long = CoreManager.getCore(IAuthCore::class.java).getCurrentUid()

    /**
     * Flips the Boolean tag; the icon shows the new state, so a tag that was true switches to the
     * off icon. A non-Boolean tag is left untouched.
     */
    private fun switchSoundStatus() {
        val mSoundSwitch: Any? = binding.ivSoundSwitch.tag
        if (mSoundSwitch is Boolean) {
            binding.ivSoundSwitch.tag = !mSoundSwitch
            binding.ivSoundSwitch.setImageResource(
                if (mSoundSwitch)
                    R.mipmap.ic_speed_music_off
                else R.mipmap.ic_speed_music_on
            )
        }
    }

    /** 中奖的徽标 */
    inner class SpeedRacingPrizeAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_speed_prize) {
        override fun convert(holder: BaseViewHolder, item: Int) {
            // Each item is a winning number, shown as the icon typeToIcon returns.
            holder.setImageResource(R.id.iv_number, typeToIcon(item))
        }

        /**
         * Shows at most 8 items even when the data list has grown past 8.
         */
        override fun getDefItemCount(): Int {
            return if (data.size <= 8) {
                data.size
            } else {
                8
            }
        }
    }

    /**
     * Log curve that front-loads progress: 0 gives 0, 9 gives 49, 50 gives 85 and 99 gives 99.
     * Values are truncated and then clamped to 0..100.
     */
    private fun calculateNonlinearProgress(progress: Int): Int {
        // 使用对数函数来加速前期进度
        return (ln(progress.toDouble() + 1) * 100f / ln101).toInt()
            .coerceIn(0, 100)  // 确保进度在0到100之间
    }

    /** 退出登录 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogout(event: LogoutEvent) {
        // Logging out closes this screen.
        finish()
    }

    /** 获取用户金币 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetWalletInfoEvent(event: GetWalletInfoEvent) {
        // Negative balances are ignored and the previous value is kept.
        if (event.goldNum < 0) return
        mUserCoinCount = event.goldNum
        binding.tvBalanceCount.text = mUserCoinCount.toString()
    }


    /**
     * Applies the same slide animation pair used by start() when the screen closes.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            com.torsafen.core.R.anim.app_slide_in_bottom,
            com.torsafen.core.R.anim.app_slide_out_bottom
        )
    }


    /**
     * Teardown. Coin views are removed and the sound player is released, each inside its own try
     * so a failure does not stop the rest. EventBus and the socket are then unregistered, chip
     * animations cleared and the countdown disposed before super.onDestroy. Afterwards the point
     * and offset data are cleared, the pulse animation cancelled, the loading timer disposed and
     * any result dialog dismissed.
     */
    override fun onDestroy() {
        try {
            binding.coinContainer.removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            mAgoraSoundPlayer?.release()
            mAgoraSoundPlayer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        SocketIOSpeedRacingManager.unregisterSocket()
        selectedTypeAnimation(null)
        mDisposable?.dispose()
        super.onDestroy()

        mPointMap.clear()
        occupiedPositions.clear()

        mRotateAnimation?.cancel()
        mRotateAnimation = null

        mTimeDisposable?.dispose()

        if (mSpeedRacingResultDialog?.isShowing == true) {
            mSpeedRacingResultDialog?.dismiss()
        }
        mSpeedRacingResultDialog = null
    }

    /**
     * Turns off the base activity's transition animation, since this screen sets its own slide
     * animations in start() and finish().
     */
    override fun needTransitionAnimation() = false

    /**
     * Turns off the base activity's steep status bar; the status bar is set up in onCreate with
     * StatusBarUtil instead.
     */
    override fun needSteepStateBar() = false
}
