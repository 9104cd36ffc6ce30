/*
 * Runs a three-choice spin-wheel betting screen whose rounds are driven by socket events from a
 * game server namespace. initView wires the clicks and asks the presenter to record the screen
 * positions of the bet areas, coin buttons and pointer. It then registers handlers for round info,
 * round start, lottery result, hot wager, win list and other players' wagers; each handler parses
 * its payload in the socket callback and posts view work to the main thread. The recorded
 * positions, kept in mPointMap, are the endpoints of coin flights from a coin button or the
 * pointer onto a bet area, and back to the pointer when bets are cleared. Betting is open only
 * while the coin buttons are enabled: resetView disables them and round start or round info
 * enables them. A result event spins the wheel to the winning slot, plays a PAG animation,
 * refreshes the balance and shows the result dialog two seconds later; onDestroy detaches every
 * listener, disconnects and disposes the timers.
 */
package com.torsafen.mobile.ui.room.spinwheel.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.reflect.TypeToken
import com.torsafen.core.eventbus.GetWalletInfoEvent
import com.torsafen.core.eventbus.LogoutEvent
import com.torsafen.core.spinwheel.SpinWheelHotWagerInfo
import com.torsafen.core.spinwheel.SpinWheelInfo
import com.torsafen.core.spinwheel.SpinWheelLotteryInfo
import com.torsafen.core.spinwheel.SpinWheelRankList
import com.torsafen.core.spinwheel.SpinWheelUserWagerInfo
import com.torsafen.core.user.IUserCore
import com.torsafen.framework.base.factory.CreatePresenter
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.coremanager.IAuthCore
import com.torsafen.framework.im.SocketIOManager
import com.torsafen.framework.net.ServiceResult
import com.torsafen.framework.utils.AppUtils
import com.torsafen.framework.utils.DebugLogger
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.framework.utils.GsonUtil
import com.torsafen.framework.utils.Json
import com.torsafen.mobile.R
import com.torsafen.mobile.base.activity.BaseMvpActivity
import com.torsafen.mobile.databinding.ActivitySpinWheelBinding
import com.torsafen.mobile.ui.common.widget.dialog.DialogManager
import com.torsafen.mobile.ui.me.pay.GooglePayActivity
import com.torsafen.mobile.ui.room.spinwheel.adapter.SpinWheelPrizeAdapter
import com.torsafen.mobile.ui.room.spinwheel.dialog.SpinWheelHistoryDialog
import com.torsafen.mobile.ui.room.spinwheel.dialog.SpinWheelResultDialog
import com.torsafen.mobile.ui.room.spinwheel.dialog.SpinWheelRuleDialog
import com.torsafen.mobile.ui.room.spinwheel.dialog.SpinWheelWinListDialog
import com.torsafen.mobile.ui.room.spinwheel.presenter.SpinWheelPresenter
import com.torsafen.mobile.ui.room.spinwheel.view.ISpinWheelView
import com.torsafen.mobile.ui.room.spinwheel.view.setImageResourceByCoin
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible
import com.netease.nim.uikit.StatusBarUtil

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.math.max
import kotlin.random.Random

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * The presenter is created through the annotation, so mvpPresenter may be null and every call on
 * it is null-safe; it reports view positions back through onViewLocation.
 */
@CreatePresenter(SpinWheelPresenter::class)
class SpinWheelActivity : BaseMvpActivity<ISpinWheelView, SpinWheelPresenter>(), ISpinWheelView, View.OnClickListener {

    /**
     * Read once when the activity is constructed; every comparison of a server uid with the
     * current user uses this value, so a change of login during the screen's life is not seen.
     */
    private val mCurrentUid = CoreManager.getCore(IAuthCore::class.java).currentUid
    /**
     * Width and height in pixels of each flying coin, which is 15dp; half of it centres a coin on
     * its start point in startInputCoinAnimation.
     */
    private val mGoldViewSize = DisplayUtil.dp2px(15f)
    /**
     * Maps a view id to the on-screen point the presenter reported for it; it is filled only for
     * the fixed bet areas, coin buttons and pointer, and coin flights are skipped while the needed
     * entry is missing.
     */
    private val mPointMap = mutableMapOf<Int, Point>()
    /**
     * Holds the offset pairs of coins already on the table. Cleared when the first coin
     * of an empty table is placed.
     */
    private val occupiedPositions = mutableSetOf<Pair<Int, Int>>()

    /**
     * The running round countdown; startCountDown always disposes the previous one first, so at
     * most one ticks at a time.
     */
    private var mDisposable : Disposable? = null
    /**
     * Pending two-second timer before the result dialog appears; replaced on each
     * showResultDownTime call.
     */
    private var mShowResultDisposable : Disposable? = null
    /**
     * The wheel spin animator; onDestroy removes its listeners so a late end callback cannot touch
     * the views.
     */
    private var mValueAnimator: ValueAnimator? = null
    private var mRotateAnimation: Animation? = null
    private var mSwingAnimation: Animation? = null
    private var mAlphaAnimation: Animation? = null
    private var mScaleAnimation: Animation? = null
    /**
     * Local copy of the user's balance: set by refreshCoins and GetWalletInfoEvent, lowered after
     * each accepted wager.
     */
    private var mUserCoinCount: Long = 0
    private var mRuleDialog: SpinWheelRuleDialog? = null
    private var mHistoryDialog: SpinWheelHistoryDialog? = null
    private var mWinListDialog: SpinWheelWinListDialog? = null
    private var mResultDialog: SpinWheelResultDialog? = null
    /**
     * The current user's stake on the watermelon area this round; it, m777Coin and mLemonCoin feed
     * the three bet badges and are zeroed by clearInputState.
     */
    private var mWatermelonCoin: Long = 0
    private var m777Coin: Long = 0
    private var mLemonCoin: Long = 0
    /**
     * Value shown in tvWinGold; it is set from round info and increased by win events, but the
     * label only changes in round info and at the end of a spin.
     */
    private var mWinGold: Long = 0
    /**
     * The current user's win for this round, passed with mWinList to the result dialog.
     */
    private var mUserWinGoldNum: Long = 0
    /**
     * Selected denomination; it starts at 100 so that the ring of the 100 button spins the first
     * time betting opens.
     */
    private var mSelectCoin = 100
    private var mScreenWidth = 0

    private lateinit var mPrizeAdapter: SpinWheelPrizeAdapter
    /**
     * Rank rows for the result dialog, replaced by round info and win events and emptied at round
     * start.
     */
    private var mWinList: MutableList<SpinWheelRankList> = mutableListOf()
    /**
     * Assigned in onCreate before any handler is registered, so the socket callbacks can use it.
     */
    internal lateinit var binding: ActivitySpinWheelBinding
    /**
     * Read once; when true, coin flights measure horizontal distances the other way round.
     */
    private val isRTL = AppUtils.isRTL()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the status bar style is in place before the base class
        // builds the window.
        StatusBarUtil.setFullBlackStatusBar(this, false)
        super.onCreate(savedInstanceState)
        binding = ActivitySpinWheelBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The check avoids a second registration, which EventBus rejects with an exception for the
        // same subscriber.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        initView()
    }

    /**
     * Order matters here: positions are requested and coin buttons disabled before the socket
     * connects, so no wager can be sent until the server says betting is open.
     */
    private fun initView() {
        binding.viewTransition.setOnClickListener(this)
        binding.viewClose.setOnClickListener(this)
        binding.imgMenu.setOnClickListener(this)
        binding.imgHelp.setOnClickListener(this)
        binding.imgRank.setOnClickListener(this)
        binding.imgGold.setOnClickListener(this)
        binding.tvGold.setOnClickListener(this)
        binding.imgResultBg1.setOnClickListener(this)
        binding.imgResultBg2.setOnClickListener(this)
        binding.imgResultBg3.setOnClickListener(this)
        binding.imgCoin100.setOnClickListener(this)
        binding.imgCoin1000.setOnClickListener(this)
        binding.imgCoin10k.setOnClickListener(this)
        binding.imgCoin100k.setOnClickListener(this)

        // Auto-mirrored drawables are flipped by Android in right-to-left layouts, so these
        // backgrounds follow the layout direction.
        binding.imgAvatarRankBg.drawable?.setAutoMirrored(true)
        binding.imgBg.drawable?.setAutoMirrored(true)

        // Both wheel layers start at zero; rotateWheel keeps them at the same angle at all times.
        binding.imgRotate.rotation = 0F
        binding.imgFruitBg.rotation = 0F

        mScreenWidth = DisplayUtil.getScreenWidth(this)

        // Each call reports back through onViewLocation with isCoinView false, which stores the
        // point in mPointMap under the view id; coin flights depend on these eight entries.
        mvpPresenter?.getViewLocation(binding.imgResultBg1, isRTL, mScreenWidth, false)
        mvpPresenter?.getViewLocation(binding.imgResultBg2, isRTL, mScreenWidth, false)
        mvpPresenter?.getViewLocation(binding.imgResultBg3, isRTL, mScreenWidth, false)
        mvpPresenter?.getViewLocation(binding.imgCoin100, isRTL, mScreenWidth, false)
        mvpPresenter?.getViewLocation(binding.imgCoin1000, isRTL, mScreenWidth, false)
        mvpPresenter?.getViewLocation(binding.imgCoin10k, isRTL, mScreenWidth, false)
        mvpPresenter?.getViewLocation(binding.imgCoin100k, isRTL, mScreenWidth, false)
        mvpPresenter?.getViewLocation(binding.imgPointer, isRTL, mScreenWidth, false)

        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mPrizeAdapter = SpinWheelPrizeAdapter()
        binding.recyclerView.adapter = mPrizeAdapter

        val userInfo = CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo
        val avatar = userInfo?.avatar
        ImageLoadUtils.loadImage(this, avatar, binding.imgAvatar)

        // Buttons start grey and disabled, which also blocks inputCoin until round info or round
        // start enables them.
        setImageViewSaturation(binding.imgCoin100, false)
        setImageViewSaturation(binding.imgCoin1000, false)
        setImageViewSaturation(binding.imgCoin10k, false)
        setImageViewSaturation(binding.imgCoin100k, false)

        mScaleAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale_spin_wheel)
        mAlphaAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_alpha_spin_wheel)
        mSwingAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_swing_spin_wheel)
        mRotateAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_rotate_spin_wheel)

        // Monitor page information and dynamic updates
        SocketIOManager.getInstance().initialize("${com.torsafen.core.UriProvider.GAME_SOCKET_URL}/luckySeven")
        // The namespace URL is set in initialize just above; handlers below are registered on the
        // same shared manager and removed by name in onDestroy.
        SocketIOManager.getInstance().connect()
        // Full state snapshot of the current round, used to rebuild the whole screen, for example
        // on entering mid-round; an empty payload is ignored before any view work is posted.
        SocketIOManager.getInstance().onEvent("lucky_seven_info") { response ->
            val serviceResult = response?.getOrNull(0) ?: return@onEvent
            // The payload may be a bare object or one wrapped in a data field; both go through the
            // same type token.
            val resultText = serviceResult.toString()
            val info: SpinWheelInfo? = try {
                val jsonObject = JSONObject(resultText)
                if (jsonObject.has("data")) {
                    GsonUtil.fromJson(jsonObject.getJSONObject("data").toString(), object : TypeToken<SpinWheelInfo>() {}.type)
                } else {
                    GsonUtil.fromJson(resultText, object : TypeToken<SpinWheelInfo>() {}.type)
                }
            } catch (e: Exception) {
                // A parse failure leaves info null, so on the main thread only resetView runs and
                // the coin buttons stay disabled.
                e.printStackTrace()
                null
            }
            ThreadUtils.runOnUiThread {
                // Runs even when info is null, so a bad snapshot still closes betting and clears
                // highlights.
                resetView()
                if (info != null) {
                    // The hot markers are cleared here; only a hot wager event shows one again.
                    clearAnimation(binding.imgHot1)
                    clearAnimation(binding.imgHot2)
                    clearAnimation(binding.imgHot3)
                    binding.imgHotBg1.disappearVisible(false)
                    binding.imgHotBg2.disappearVisible(false)
                    binding.imgHotBg3.disappearVisible(false)

                    val userGoldNum = info.userGoldNum ?: 0L
                    // Only the label is set here; mUserCoinCount is brought in line by
                    // refreshCoins at the end of this block.
                    binding.tvGold.text = userGoldNum.toString()

                    val userWinGoldNum = info.userWinGoldNum
                    mWinGold = userWinGoldNum ?: 0
                    binding.tvWinGold.text = mWinGold.toString()

                   // The adapter receives the server's list of past winning types, which
                   // rotateWheel later prepends to.
                   mPrizeAdapter.setList(info.lotteryNumberTypeList)
                   // Restarts the round timer from the server's remaining seconds; zero or less
                   // just stops any running countdown.
                   startCountDown(info.countDownSeconds)
                    // Zeroes the stakes and flies any coins still on the table back to the pointer
                    // before the server's stakes are restored below.
                    clearInputState()

                    val userWagerDetailList = info.userWagerDetailList
                    if (!userWagerDetailList.isNullOrEmpty()) {
                        for (index in userWagerDetailList.indices) {
                            val item = userWagerDetailList[index]
                            // Types 1, 2 and 3 match the watermelon, type777 and lemon constants;
                            // other types are skipped, and each stake overwrites rather than adds.
                            when (item.lotteryNumberType) {
                                1 -> mWatermelonCoin = item.inputGoldNum
                                2 -> m777Coin = item.inputGoldNum
                                3 -> mLemonCoin = item.inputGoldNum
                            }
                            setUserInputCoinState()
                        }
                    }

                    val winRankTopThreeList = info.winRankTopThreeList
                    mWinList.clear()
                    mUserWinGoldNum = 0
                    if (!winRankTopThreeList.isNullOrEmpty()) {
                        for (index in winRankTopThreeList.indices) {
                            val item = winRankTopThreeList[index]
                            // If the current user appears more than once the last row wins; if not
                            // at all the win stays 0.
                            if (item.uid != null && item.uid == mCurrentUid) {
                                val winGoldNum = item.winGoldNum
                                mUserWinGoldNum = winGoldNum ?: 0
                            }
                        }
                        mWinList.addAll(winRankTopThreeList)
                    }

                    val recentlyWagerVOList = info.recentlyWagerVOList
                    if (!recentlyWagerVOList.isNullOrEmpty()) {
                        for (index in recentlyWagerVOList.indices) {
                            val item = recentlyWagerVOList[index]
                            // Replays recent wagers as coin flights: the current user's start from
                            // the matching coin button, others' from the pointer; a wager not
                            // equal to one of the four denominations flies from nowhere and is
                            // dropped.
                            startInputCoinAnimation(item.lotteryNumberType, item.wagerGoldNum, item.uid == mCurrentUid)
                        }
                    }

                    // A type of 0 or less means no result in this snapshot, so no dialog.
                    val lotteryNumberType = info.lotteryNumberType ?: 0
                    if (lotteryNumberType>0) {
                        val luckySevenCountDownSeconds = info.luckySevenCountDownSeconds
                        // The two ranges split the remaining result seconds: 3 to 7 shows the
                        // dialog after a two-second delay and 0 to 2 shows it at once; for example
                        // 5 gives the delayed dialog and 1 the immediate one, while values above 7
                        // show nothing.
                        if (luckySevenCountDownSeconds in 3..7L) {
                            showResultDownTime(lotteryNumberType, true)
                        } else if (luckySevenCountDownSeconds in 0..7L) {
                            showResultDownTime(lotteryNumberType, false)
                        }
                    }

                    // Enabling or disabling these buttons is also the betting-open flag that
                    // inputCoin checks.
                    setImageViewSaturation(binding.imgCoin100, info.isCanInputCoin)
                    setImageViewSaturation(binding.imgCoin1000, info.isCanInputCoin)
                    setImageViewSaturation(binding.imgCoin10k, info.isCanInputCoin)
                    setImageViewSaturation(binding.imgCoin100k, info.isCanInputCoin)

                    // resetView cleared every selection ring above, so the ring of the chosen
                    // denomination is restarted only when betting is open.
                    if (info.isCanInputCoin) {
                        when (mSelectCoin) {
                            coin100 -> {
                                startAnimation(binding.imgCoin100Select, mRotateAnimation)
                            }
                            coin1000 -> {
                                startAnimation(binding.imgCoin1000Select, mRotateAnimation)
                            }
                            coin10000 -> {
                                startAnimation(binding.imgCoin10kSelect, mRotateAnimation)
                            }
                            coin100000 -> {
                                startAnimation(binding.imgCoin100kSelect, mRotateAnimation)
                            }
                        }
                    }

                    refreshCoins()
                }
                DebugLogger.d("SocketIOManager", "LUCKY_SEVEN_INFO: $serviceResult")
            }
        }
        // The round's result: lotteryNumber is one-based and becomes the zero-based slot index
        // passed to rotateWheel, while lotteryNumberType is the winning choice.
        SocketIOManager.getInstance().onEvent("lucky_seven_lottery") { response ->
            val serviceResult = response?.getOrNull(0) ?: return@onEvent
            val info = GsonUtil.fromJson(serviceResult.toString(), SpinWheelLotteryInfo::class.java)
            ThreadUtils.runOnUiThread {
                if (info != null) {
                    clearAnimation(binding.imgHot1)
                    clearAnimation(binding.imgHot2)
                    clearAnimation(binding.imgHot3)
                    binding.imgHotBg1.disappearVisible(false)
                    binding.imgHotBg2.disappearVisible(false)
                    binding.imgHotBg3.disappearVisible(false)
                    // The presenter's title animation takes false here and true at round start.
                    mvpPresenter?.startTitleAnimation(binding.imgTitle, false)
                    rotateWheel(info.lotteryNumber-1, info.lotteryNumberType)
                }
                DebugLogger.d("SocketIOManager", "LUCKY_SEVEN_LOTTERY: $serviceResult")
            }
        }
        // A new round opens: the win list and stakes are cleared, coins on the table fly back to
        // the pointer, betting is enabled and the countdown restarts.
        SocketIOManager.getInstance().onEvent("lucky_seven_start") { response ->
            val serviceResult = response?.getOrNull(0) ?: return@onEvent
            val info = GsonUtil.fromJson(serviceResult.toString(), SpinWheelInfo::class.java)
            ThreadUtils.runOnUiThread {
                if (info != null) {
                    mWinList.clear()
                    mUserWinGoldNum = 0
                    clearInputState()

                    setImageViewSaturation(binding.imgCoin100, true)
                    setImageViewSaturation(binding.imgCoin1000, true)
                    setImageViewSaturation(binding.imgCoin10k, true)
                    setImageViewSaturation(binding.imgCoin100k, true)
                    when (mSelectCoin) {
                        coin100 -> {
                            startAnimation(binding.imgCoin100Select, mRotateAnimation)
                        }
                        coin1000 -> {
                            startAnimation(binding.imgCoin1000Select, mRotateAnimation)
                        }
                        coin10000 -> {
                            startAnimation(binding.imgCoin10kSelect, mRotateAnimation)
                        }
                        coin100000 -> {
                            startAnimation(binding.imgCoin100kSelect, mRotateAnimation)
                        }
                    }

                    mvpPresenter?.startTitleAnimation(binding.imgTitle, true)
                    startCountDown(info.countDownSeconds)
                }
                DebugLogger.d("SocketIOManager", "LUCKY_SEVEN_START: $serviceResult")
            }
        }
        // Shows a marker on at most one bet area; a null payload or a type other than 1, 2 or 3
        // leaves all three hidden.
        SocketIOManager.getInstance().onEvent("lucky_seven_hot_wager") { response ->
            val serviceResult = response?.getOrNull(0) ?: return@onEvent
            val info = GsonUtil.fromJson(serviceResult.toString(), SpinWheelHotWagerInfo::class.java)
            ThreadUtils.runOnUiThread {
                clearAnimation(binding.imgHot1)
                clearAnimation(binding.imgHot2)
                clearAnimation(binding.imgHot3)
                binding.imgHotBg1.disappearVisible(false)
                binding.imgHotBg2.disappearVisible(false)
                binding.imgHotBg3.disappearVisible(false)
                val lotteryNumber = info?.hotLotteryNumberType ?: 0
                when (lotteryNumber) {
                    1-> {
                        startAnimation(binding.imgHot1, mScaleAnimation)
                        binding.imgHotBg1.disappearVisible(true)
                    }
                    2 -> {
                        startAnimation(binding.imgHot2, mScaleAnimation)
                        binding.imgHotBg2.disappearVisible(true)
                    }
                    3 -> {
                        startAnimation(binding.imgHot3, mScaleAnimation)
                        binding.imgHotBg3.disappearVisible(true)
                    }
                }
                DebugLogger.d("SocketIOManager", "LUCKY_SEVEN_HOT_WAGER: $serviceResult")
            }
        }

        // Win list of the finished round; it replaces mWinList, which a pending delayed result
        // dialog reads when it opens, so a list arriving within the two-second delay still reaches
        // the dialog.
        SocketIOManager.getInstance().onEvent("lucky_seven_lottery_win") { response ->
            val serviceResult = response?.getOrNull(0) ?: return@onEvent
            val info : MutableList<SpinWheelRankList>? =
                GsonUtil.fromJson(serviceResult.toString(), object : TypeToken<MutableList<SpinWheelRankList>>() {}.type)

            ThreadUtils.runOnUiThread {
                mWinList.clear()
                mUserWinGoldNum = 0
                if (!info.isNullOrEmpty()) {
                    mWinList.addAll(info)
                    for (index in info.indices) {
                        val item = info[index]
                        val uid = item.uid
                        // Rows of the current user add to both the round win and mWinGold; the
                        // tvWinGold label changes only at the end of a spin or on round info.
                        if (uid != null && uid == mCurrentUid) {
                            val winGoldNum = item.winGoldNum
                            mUserWinGoldNum += (winGoldNum ?: 0)
                            mWinGold += mUserWinGoldNum
                        }
                    }
                }
                DebugLogger.d("SocketIOManager", "LUCKY_SEVEN_LOTTERY_WIN: $serviceResult")
            }
        }

        // Other players' wagers as they happen; rows of the current user are skipped because
        // inputCoin already animated them on success.
        SocketIOManager.getInstance().onEvent("lucky_seven_wager_record") { response ->
            val serviceResult = response?.getOrNull(0) ?: return@onEvent
            val info : MutableList<SpinWheelUserWagerInfo>? =
                GsonUtil.fromJson(serviceResult.toString(), object : TypeToken<MutableList<SpinWheelUserWagerInfo>>() {}.type)
            if (info == null) {
                return@onEvent
            }
            ThreadUtils.runOnUiThread {
                if (!info.isNullOrEmpty()) {
                    for (index in info.indices) {
                        val item = info[index]
                        if (item.uid != mCurrentUid) {
                            startInputCoinAnimation(item.lotteryNumberType, item.wagerGoldNum, false)
                        }
                    }
                }
                DebugLogger.d("SocketIOManager", "LUCKY_SEVEN_WAGER_RECORD: $serviceResult")
            }
        }
    }

    /**
     * The observable emits countDownTime values from 0, the first at once and the rest one second
     * apart, and completes after the last; the ticks go to the consumer, while subscribe and
     * complete swap the wait image and the time group.
     */
    private fun startCountDown(countDownTime: Long) {
        mDisposable?.dispose()

        // Returning after the dispose means a zero or negative time stops the old countdown
        // without touching the wait image or time group.
        if (countDownTime <= 0) {
            return
        }

        mDisposable = Observable.intervalRange(
            0,
            countDownTime,
            0,
            1,
            TimeUnit.SECONDS
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(it: Disposable) {
                    binding.imgWait.disappearVisible(false)
                    binding.groupTime.disappearVisible(true)
                }
            })
            .doOnComplete {
                // When the count runs out the wait image returns and resetView closes betting
                // until the next round start.
                binding.imgWait.disappearVisible(true)
                binding.groupTime.disappearVisible(false)
                resetView()
            }
            .subscribe(SpinWheelCountDownConsumer(countDownTime, this), SpinWheelCountDownErrorConsumer)
    }

    /**
     * The dialog is created once and reused; setResultData is called after show and reads mWinList
     * and mUserWinGoldNum at that moment, not when the timer was started.
     */
    private fun showResultDownTime(type : Int, needDelayed : Boolean) {
        // Only the latest request survives, so two close calls show the dialog once.
        mShowResultDisposable?.dispose()
        if(needDelayed) {
            // bindToLifecycle ends the timer with the activity, and the alive check guards the
            // moment it fires.
            mShowResultDisposable = Single
                .timer(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(object : Consumer<Long> {
                    override fun accept(l: Long) {
                        if(AppUtils.isActivityAlive(this@SpinWheelActivity)) {
                            if (mResultDialog == null) {
                                mResultDialog = SpinWheelResultDialog(this@SpinWheelActivity)
                            }
                            mResultDialog?.show()
                            mResultDialog?.setResultData(mWinList, type, mUserWinGoldNum)
                        }
                    }
                }, { })
        }else {
            if(AppUtils.isActivityAlive(this)) {
                if (mResultDialog == null) {
                    mResultDialog = SpinWheelResultDialog(this)
                }
                mResultDialog?.show()
                mResultDialog?.setResultData(mWinList, type, mUserWinGoldNum)
            }
        }
    }

    /**
     * targetItem is a zero-based slot index out of TOTAL_ITEM_COUNT slots; both wheel layers are
     * first reduced below 360 degrees so angles do not keep growing across rounds.
     */
    private fun rotateWheel(targetItem: Int, type : Int) {
        val startAngleImg = binding.imgFruitBg.rotation
        val currentAngle = startAngleImg % 360
        binding.imgRotate.rotation = currentAngle
        binding.imgFruitBg.rotation = currentAngle

        //Angle required for one item
        val itemAngle = 360F / TOTAL_ITEM_COUNT

        //Angle calculation of targetItem
        val targetAngle = targetItem * itemAngle

        // Rotate the animation at least several times
        val rotationToTarget = TOTAL_ROTATE_COUNT * 360F + (360F - currentAngle) - targetAngle
        // The end angle is always 8 * 360 minus targetAngle, whatever the start; with 9 slots each
        // is 40 degrees, so start 100 and slot 2 give 2520 + 260 - 80 = 2700 more degrees, ending
        // at 2800, which is 280 degrees on the dial.
        val totalRotation = rotationToTarget + currentAngle

        mValueAnimator = ValueAnimator.ofFloat(currentAngle, totalRotation)
        // The spin lasts TOTAL_ROTATE_TIME, 7000 ms, easing in and out.
        mValueAnimator?.duration = TOTAL_ROTATE_TIME
        mValueAnimator?.interpolator = AccelerateDecelerateInterpolator()
        mValueAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // The listener can fire after the screen has gone, so view work stops there;
                // resetView then closes betting for the rest of the spin.
                if (!AppUtils.isActivityAlive(this@SpinWheelActivity)) return
                mSwingAnimation?.let {
                    binding.imgPointer.startAnimation(it)
                }
                resetView()
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The end handler has no alive check; onDestroy removes these listeners so it
                // cannot run later.
                binding.tvWinGold.text = mWinGold.toString()

                binding.imgPointer.clearAnimation()
                startAnimation(binding.imgSelectItemBg, mAlphaAnimation)
                binding.imgDefaultItemBg.disappearVisible(true)
                // The winning type is prepended to the history row of the adapter.
                mPrizeAdapter.addData(0, type)
                mPrizeAdapter.notifyDataSetChanged()

                // Old PAG views are removed first so only the new result animation is in the
                // container.
                if(binding.rlFruit.childCount > 0) {
                    binding.rlFruit.removeAllViews()
                }

                // Each known winning type selects its own PAG asset; other types get an empty
                // path.
                val pagPath = when (type) {
                    watermelon -> "pag/pag_spin_wheel_watermelon.pag"
                    type777 -> "pag/pag_spin_wheel_777.pag"
                    lemon -> "pag/pag_spin_wheel_lemon.pag"
                    else -> ""
                }

                mvpPresenter?.playPAGAnimator(this@SpinWheelActivity, binding.rlFruit, pagPath)

                refreshCoins()

                // After the spin the result dialog appears two seconds later, using whatever win
                // list has arrived by then.
                showResultDownTime(type, true)
            }
        })

        // Both layers get the same angle each frame, so the fruit background turns with the wheel.
        mValueAnimator?.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            binding.imgRotate.rotation = value
            binding.imgFruitBg.rotation = value
        }
        mValueAnimator?.start()

        // The light ring animation starts together with the spin.
        mvpPresenter?.startImageAlternationAnimation(binding.imgLightRing)
    }

    /**
     * Flies every coin on the table to the pointer and removes it when its 600 ms animation ends
     * or is cancelled; removal waits for the end, so child indices stay stable while the loop
     * runs.
     */
    private fun recyclingCoinAnimation() {
        if (binding.coinContainer.childCount == 0) {
            return
        }
        val targetPoint = mPointMap[binding.imgPointer.id]
        // Without a usable pointer position the coins are simply removed.
        if (targetPoint != null && targetPoint.x > 0 && targetPoint.y > 0) {
            for (index in 0 until binding.coinContainer.childCount) {
                val childView = binding.coinContainer.getChildAt(index) ?: return
                val startPoint = childView.tag
                // The tag holds the coin's on-screen point stored by onViewLocation; a child
                // without one empties the whole container and stops the loop.
                if (startPoint is Point) {
                    val translationStartX = childView.translationX
                    val translationStartY = childView.translationY
                    val translationEndX = ((targetPoint.x - startPoint.x) + translationStartX).toInt()
                    val translationEndY = (targetPoint.y - startPoint.y) - translationStartY
                    val animator = ValueAnimator.ofFloat(0f, 1f)
                    animator.duration = 600
                    animator.interpolator = AccelerateInterpolator()
                    animator.addUpdateListener {
                        val process = it.animatedValue as Float
                        val xAdvance =  translationEndX * process
                        childView.translationY = translationStartY + (process * translationEndY)
                        // In RTL the x translation shrinks by the full scaled distance; otherwise
                        // it moves from its current value towards the pointer offset.
                        childView.translationX = if (isRTL) translationStartX - xAdvance else translationStartX + ((targetPoint.x - startPoint.x) - translationStartX) * process
                    }
                    animator.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            binding.coinContainer.removeView(childView)
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            super.onAnimationCancel(animation)
                            binding.coinContainer.removeView(childView)
                        }
                    })
                    animator.start()
                } else {
                    binding.coinContainer.removeAllViews()
                    break
                }
            }

        } else {
            binding.coinContainer.removeAllViews()
        }
    }

    /**
     * fromBottom picks the coin button for the wager amount as start, otherwise the pointer; the
     * target is the bet area of the type, and both must already be in mPointMap or no coin is
     * made.
     */
    private fun startInputCoinAnimation(type: Int, wagerGoldNum: Int, fromBottom : Boolean) {
        val startView = if (fromBottom) {
            when (wagerGoldNum) {
                coin100 -> binding.imgCoin100
                coin1000 -> binding.imgCoin1000
                coin10000 -> binding.imgCoin10k
                coin100000 -> binding.imgCoin100k
                else -> null
            } ?: return
        } else {
            binding.imgPointer
        }
        val startPoint = mPointMap[startView.id] ?: return
        val targetView = when (type) {
            watermelon -> binding.imgResultBg1
            type777 -> binding.imgResultBg2
            lemon -> binding.imgResultBg3
            else -> null
        } ?: return
        val targetPoint = mPointMap[targetView.id] ?: return
        val coinView = ImageView(this)
        val params = RelativeLayout.LayoutParams(mGoldViewSize, mGoldViewSize)
        val currentCount = binding.coinContainer.childCount
        val centerAdvance: Float = mGoldViewSize / 2F
        // The margins place the coin's centre on the start point; a 15dp coin is shifted up and
        // left by half its size.
        params.marginStart = (startPoint.x - centerAdvance).toInt()
        params.topMargin = (startPoint.y - centerAdvance).toInt()
        coinView.layoutParams = params
        coinView.scaleType = ImageView.ScaleType.FIT_XY
        coinView.setImageResourceByCoin(wagerGoldNum)
        var offsetX = 0
        var offsetY = 0
        // Later coins get a random offset of -35 to 41 dp on each axis, converted to pixels, drawn
        // again until the pair is not in occupiedPositions; the first coin on an empty table keeps
        // offset (0, 0).
        if (currentCount != 0) {
            do {
                offsetX = (-35..35).random() + Random.nextInt(7)
                offsetY = (-35..35).random() + Random.nextInt(7)
                offsetX = DisplayUtil.dp2px(offsetX.toFloat())
                offsetY = DisplayUtil.dp2px(offsetY.toFloat())
            } while (occupiedPositions.contains(Pair(offsetX, offsetY)))
        } else {
            occupiedPositions.clear()
        }

        // Example in LTR: start x 100, target x 400 and offset 20 px give 320 px; y with start
        // 900, target 300 and offset 10 gives 300 - 10 - 900 = -610.
        val translationEndX = if (isRTL) {
            (startPoint.x - targetPoint.x)  - offsetX
        } else {
            (targetPoint.x + offsetX) - startPoint.x
        }
        val translationEndY = (targetPoint.y - offsetY - startPoint.y)
        occupiedPositions.add(Pair(offsetX, offsetY))
        binding.coinContainer.addView(coinView)
        // Called with true, so onViewLocation stores this coin's point in its tag, which
        // recyclingCoinAnimation later uses as its start.
        mvpPresenter?.getViewLocation(coinView, isRTL,mScreenWidth, true)
        mvpPresenter?.translationAnimator(coinView, translationEndX, translationEndY,
            fromBottom)
    }

    /**
     * Saturation 1 shows full colour and 0 greys the image; the enabled flag set here is what
     * inputCoin reads to decide if betting is open.
     */
    private fun setImageViewSaturation(imageView: ImageView, isEnabled: Boolean) {
        imageView.isEnabled = isEnabled
        val saturation = if (imageView.isEnabled) 1F else 0F
        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(saturation)
        imageView.colorFilter = ColorMatrixColorFilter(colorMatrix)
    }

    /**
     * Tapping the selected denomination again does nothing; a bet area tap sends the selected
     * denomination for that area's type.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.viewClose, binding.viewTransition -> finish()
            binding.imgMenu -> {
                if (mHistoryDialog == null) {
                    mHistoryDialog = SpinWheelHistoryDialog(this)
                }
                mHistoryDialog?.show()
            }
            binding.imgRank -> {
                if (mWinListDialog == null) {
                    mWinListDialog = SpinWheelWinListDialog(this)
                }
                mWinListDialog?.show()
            }
            binding.imgHelp -> {
                if (mRuleDialog == null) {
                    mRuleDialog = SpinWheelRuleDialog(this)
                }
                mRuleDialog?.show()
            }
            binding.imgGold, binding.tvGold -> GooglePayActivity.start(this)
            binding.imgCoin100 -> {
                if (mSelectCoin != coin100) {
                    mSelectCoin = coin100
                    startAnimation(binding.imgCoin100Select, mRotateAnimation)
                    clearAnimation(binding.imgCoin1000Select)
                    clearAnimation(binding.imgCoin10kSelect)
                    clearAnimation(binding.imgCoin100kSelect)
                }
            }
            binding.imgCoin1000 -> {
                if (mSelectCoin != coin1000) {
                    mSelectCoin = coin1000
                    startAnimation(binding.imgCoin1000Select, mRotateAnimation)
                    clearAnimation(binding.imgCoin100Select)
                    clearAnimation(binding.imgCoin10kSelect)
                    clearAnimation(binding.imgCoin100kSelect)
                }
            }
            binding.imgCoin10k -> {
                if (mSelectCoin != coin10000) {
                    mSelectCoin = coin10000
                    startAnimation(binding.imgCoin10kSelect, mRotateAnimation)
                    clearAnimation(binding.imgCoin100Select)
                    clearAnimation(binding.imgCoin1000Select)
                    clearAnimation(binding.imgCoin100kSelect)
                }
            }
            binding.imgCoin100k -> {
                if (mSelectCoin != coin100000) {
                    mSelectCoin = coin100000
                    startAnimation(binding.imgCoin100kSelect, mRotateAnimation)
                    clearAnimation(binding.imgCoin100Select)
                    clearAnimation(binding.imgCoin1000Select)
                    clearAnimation(binding.imgCoin10kSelect)
                }
            }
            binding.imgResultBg1 -> {
                inputCoin(watermelon, mSelectCoin)
            }
            binding.imgResultBg2 -> {
                inputCoin(type777, mSelectCoin)
            }
            binding.imgResultBg3 -> {
                inputCoin(lemon, mSelectCoin)
            }
        }
    }

    /**
     * Shows the view before animating it; a null animation, as after onDestroy, leaves the view as
     * it was.
     */
    private fun startAnimation(imageView: ImageView, animation: Animation?) {
        if (!AppUtils.isActivityAlive(this)) {
            return
        }
        animation?.let {
            imageView.disappearVisible(true)
            imageView.startAnimation(it)
        }
    }

    /**
     * Stopping the animation also hides the view, the opposite of startAnimation.
     */
    private fun clearAnimation(imageView: ImageView) {
        imageView.clearAnimation()
        imageView.disappearVisible(false)
    }

    /**
     * Nothing changes locally until the server accepts the wager; on success the coin flies, the
     * stake grows and the balance drops, not below 0, so a balance of 50 and a coin of 100 shows
     * 0.
     */
    private fun inputCoin(lotteryNumberType: Int, coin: Int) {
        if (coin <= 0) {
            return
        }

        // Betting is closed while the coin buttons are disabled
        if (!binding.imgCoin100.isEnabled) {
            return
        }

        val json = Json()
        json.set("lotteryNumberType", lotteryNumberType)
        json.set("wagerGoldNum", coin)

        SocketIOManager.getInstance().sendEvent("lucky_seven_user_wager", json, { response ->
            val any = response
            // The raw response is turned into a ServiceResult by the socket manager before the
            // success check.
            val result: ServiceResult<Any> = SocketIOManager.getInstance().fromServiceResult(any.toString())
            if (result.isSuccess) {
                startInputCoinAnimation(lotteryNumberType, coin, true)
                when (lotteryNumberType) {
                    watermelon -> mWatermelonCoin += coin
                    type777 -> m777Coin += coin
                    lemon -> mLemonCoin += coin
                }
                mUserCoinCount = max(0L, mUserCoinCount - coin)
                binding.tvGold.text = mUserCoinCount.toString()
                setUserInputCoinState()
            } else {
                // For these two result codes an open dialog is closed first, then an OK or Cancel
                // dialog opens whose OK starts GooglePayActivity; other failures and the error
                // callback are ignored.
                if (result.code == 15025 || result.code == 2103) {
                    if (getDialogManager()?.isDialogShowing == true) {
                        getDialogManager()?.dismissDialog()
                    }
                    getDialogManager()?.showOkCancelDialog(getString(com.torsafen.core.R.string.余额不足_是否充值),
                        true, object : DialogManager.OkCancelDialogListener {
                            override fun onCancel() {
                            }

                            override fun onOk() {
                                GooglePayActivity.start(this@SpinWheelActivity)
                            }
                        })
                }
            }
        }, { _ ->

        })
    }

    /**
     * Each bet badge is shown with its total only while that stake is above 0.
     */
    private fun setUserInputCoinState() {
        if (mWatermelonCoin > 0) {
            binding.viewInput1.disappearVisible(true)
            binding.tvInput1.disappearVisible(true)
            binding.tvInput1.text = mWatermelonCoin.toString()
        } else {
            binding.viewInput1.disappearVisible(false)
            binding.tvInput1.disappearVisible(false)
        }

        if (m777Coin > 0) {
            binding.viewInput2.disappearVisible(true)
            binding.tvInput2.disappearVisible(true)
            binding.tvInput2.text = m777Coin.toString()
        } else {
            binding.viewInput2.disappearVisible(false)
            binding.tvInput2.disappearVisible(false)
        }

        if (mLemonCoin > 0) {
            binding.viewInput3.disappearVisible(true)
            binding.tvInput3.disappearVisible(true)
            binding.tvInput3.text = mLemonCoin.toString()
        } else {
            binding.viewInput3.disappearVisible(false)
            binding.tvInput3.disappearVisible(false)
        }
    }

    /**
     * Coins are flown back before the stakes are zeroed; mUserWinGoldNum is reset too, so callers
     * clear it along with the stakes.
     */
    private fun clearInputState() {
        recyclingCoinAnimation()

        mUserWinGoldNum = 0
        mWatermelonCoin = 0
        m777Coin = 0
        mLemonCoin = 0
        binding.viewInput1.disappearVisible(false)
        binding.tvInput1.disappearVisible(false)
        binding.viewInput2.disappearVisible(false)
        binding.tvInput2.disappearVisible(false)
        binding.viewInput3.disappearVisible(false)
        binding.tvInput3.disappearVisible(false)
    }

    /**
     * Fixed views are keyed by id in mPointMap; coin views are created in code without an id, so
     * their point goes into their own tag.
     */
    override fun onViewLocation(view: View?, point: Point, isCoinView: Boolean) {
        view?.let {
            if (!isCoinView) {
                mPointMap[it.id] = point
            } else {
                it.tag = point
            }
        }
    }

    /**
     * Closes betting by greying the coin buttons, stops every selection ring and resets the fruit
     * PAG area.
     */
    private fun resetView() {
        binding.imgDefaultItemBg.disappearVisible(false)

        clearAnimation(binding.imgSelectItemBg)
        clearAnimation(binding.imgCoin100Select)
        clearAnimation(binding.imgCoin1000Select)
        clearAnimation(binding.imgCoin10kSelect)
        clearAnimation(binding.imgCoin100kSelect)

        setImageViewSaturation(binding.imgCoin100, false)
        setImageViewSaturation(binding.imgCoin1000, false)
        setImageViewSaturation(binding.imgCoin10k, false)
        setImageViewSaturation(binding.imgCoin100k, false)

        mvpPresenter?.startPAGToResetAnimator(binding.rlFruit)
    }

    /**
     * A numeric Double response becomes the balance, for example 1234.0 gives 1234; any other type
     * shows 0.
     */
    private fun refreshCoins() {
        val json = Json()

        SocketIOManager.getInstance().sendEvent("user_purse_gold", json, { response ->
            val any = response
            mUserCoinCount = if(any is Double) any.toLong() else 0
            binding.tvGold.text = mUserCoinCount.toString()
        }, { _ ->

        })
    }

    /**
     * Plays the closing slide-down transition that matches the opening one in start.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(com.torsafen.core.R.anim.slide_transition_unchanged, com.torsafen.core.R.anim.ps_anim_down_out)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogout(event: LogoutEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetWalletInfoEvent(event: GetWalletInfoEvent) {
        // Negative values are ignored and the shown balance stays.
        if (event.goldNum >= 0L) {
            mUserCoinCount = event.goldNum
            binding.tvGold.text = mUserCoinCount.toString()
        }
    }

    /**
     * Listeners are removed by name before the disconnect, so no handler posts view work for a
     * destroyed screen.
     */
    override fun onDestroy() {
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        mPointMap.clear()
        getDialogManager()?.dismissDialog()
        onDismissDialog()
        mDisposable?.dispose()
        mShowResultDisposable?.dispose()

        SocketIOManager.getInstance().offEvent("lucky_seven_info")
        SocketIOManager.getInstance().offEvent("lucky_seven_lottery")
        SocketIOManager.getInstance().offEvent("lucky_seven_start")
        SocketIOManager.getInstance().offEvent("lucky_seven_hot_wager")
        SocketIOManager.getInstance().offEvent("lucky_seven_lottery_win")
        SocketIOManager.getInstance().offEvent("lucky_seven_wager_record")
        SocketIOManager.getInstance().disconnect()

        binding.imgPointer.clearAnimation()
        binding.imgHot1.clearAnimation()
        binding.imgHot2.clearAnimation()
        binding.imgHot3.clearAnimation()
        binding.imgSelectItemBg.clearAnimation()
        binding.imgCoin100Select.clearAnimation()
        binding.imgCoin1000Select.clearAnimation()
        binding.imgCoin10kSelect.clearAnimation()
        binding.imgCoin100kSelect.clearAnimation()

        mValueAnimator?.let {
            it.removeAllUpdateListeners()
            it.removeAllListeners()
            mValueAnimator = null
        }

        // With these null, startAnimation does nothing for any later call.
        mScaleAnimation = null
        mAlphaAnimation = null
        mSwingAnimation = null
        mRotateAnimation = null

        super.onDestroy()
    }

    /**
     * Only dialogs that are showing are dismissed and dropped; a hidden dialog keeps its
     * reference.
     */
    private fun onDismissDialog() {
        if (mRuleDialog?.isShowing == true) {
            mRuleDialog?.dismiss()
            mRuleDialog = null
        }

        if (mHistoryDialog?.isShowing == true) {
            mHistoryDialog?.dismiss()
            mHistoryDialog = null
        }

        if (mWinListDialog?.isShowing == true) {
            mWinListDialog?.dismiss()
            mWinListDialog = null
        }

        if (mResultDialog?.isShowing == true) {
            mResultDialog?.dismiss()
            mResultDialog = null
        }
    }
    override fun needSteepStateBar(): Boolean {
        return false
    }

    override fun needTransitionAnimation(): Boolean {
        return false
    }

    companion object {

        /**
         * TOTAL_ROTATE_COUNT full turns precede the final approach, and 9 slots make each one 40
         * degrees.
         */
        private const val TOTAL_ROTATE_COUNT = 7
        private const val TOTAL_ITEM_COUNT = 9
        const val TOTAL_ROTATE_TIME = 7000L
        /**
         * The denominations double as the wager amounts sent to the server and the amounts matched
         * in startInputCoinAnimation.
         */
        private const val coin100 = 100
        private const val coin1000 = 1000
        private const val coin10000 = 10000
        private const val coin100000 = 100000
        /**
         * These values match the lotteryNumberType values the server sends for the three bet
         * areas.
         */
        private const val watermelon = 1
        private const val type777 = 2
        private const val lemon = 3

        /**
         * A null activity does nothing; otherwise the screen opens with a slide-up enter
         * transition.
         */
        fun start(context: Activity?) {
            if (context != null) {
                val intent = Intent(context, SpinWheelActivity::class.java)
                context.startActivity(intent)
                context.overridePendingTransition(com.torsafen.core.R.anim.ps_anim_up_in, com.torsafen.core.R.anim.slide_transition_unchanged)
            }
        }
    }
}
