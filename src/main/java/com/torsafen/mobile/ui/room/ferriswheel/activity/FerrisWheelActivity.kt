/*
 * Runs a round-based betting game screen that is driven by a socket connection. On creation it
 * starts two looping background videos, wires clicks for eight numbered wheel cells and four stake
 * chips, then connects to the game socket and registers six server event handlers. Each handler
 * parses its JSON payload in the socket callback and then posts the work to the UI thread, where
 * it updates the shared round id, balance, win totals and win list, and drives the cells through
 * the presenter. At most one countdown subscription (mDisposable) and one spin animator
 * (mValueAnimator) are kept; each is cancelled when a replacement starts, and the end of a spin
 * schedules the result dialog. onDestroy unregisters every event, disconnects, and releases the
 * dialogs and the animator.
 */
package com.torsafen.mobile.ui.room.ferriswheel.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.blankj.utilcode.util.ThreadUtils
import com.torsafen.core.R
import com.torsafen.core.auth.IAuthClient
import com.torsafen.core.ferriswheel.FerrisWheelInfo
import com.torsafen.core.ferriswheel.FerrisWheelUserWagerInfo
import com.torsafen.core.pay.IPayCoreClient
import com.torsafen.core.pay.bean.WalletInfo
import com.torsafen.core.user.IUserCore
import com.torsafen.framework.base.factory.CreatePresenter
import com.torsafen.framework.coremanager.CoreEvent
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.coremanager.IAuthCore
import com.torsafen.framework.im.SocketIOManager
import com.torsafen.framework.utils.AppUtils
import com.torsafen.framework.utils.DebugLogger
import com.torsafen.framework.utils.GsonUtil
import com.torsafen.framework.utils.Json
import com.torsafen.mobile.base.activity.BaseMvpActivity
import com.torsafen.mobile.databinding.ActivityFerrisWheelBinding
import com.torsafen.mobile.ui.common.widget.dialog.DialogManager
import com.torsafen.mobile.ui.me.pay.GooglePayActivity
import com.torsafen.mobile.ui.room.ferriswheel.adapter.FerrisWheelAdapter
import com.torsafen.mobile.ui.room.ferriswheel.dialog.FerrisWheelHistoryDialog
import com.torsafen.mobile.ui.room.ferriswheel.dialog.FerrisWheelRankDialog
import com.torsafen.mobile.ui.room.ferriswheel.dialog.FerrisWheelResultDialog
import com.torsafen.mobile.ui.room.ferriswheel.dialog.FerrisWheelRuleDialog
import com.torsafen.mobile.ui.room.ferriswheel.presenter.FerrisWheelPresenter
import com.torsafen.mobile.ui.room.ferriswheel.widgt.SingleFerrisWheelView
import com.torsafen.mobile.utils.ImageLoadUtils
import com.netease.nim.uikit.StatusBarUtil
import com.tencent.qgame.animplayer.util.ScaleType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.max
import org.json.JSONObject

/**
 * 摩天轮
 */
@CreatePresenter(FerrisWheelPresenter::class)
class FerrisWheelActivity : BaseMvpActivity<com.torsafen.framework.base.IMvpBaseView, FerrisWheelPresenter>(), View.OnClickListener {

    //底部金币10，100，1000，10000
    private var mSelectCoin = 0

    //游戏的回合数ID
    private var mRoundId = 0L

    //用户金币余额
    private var mUserCoinCount = 0L

    //规则弹窗
    private var mRuleDialog: FerrisWheelRuleDialog? = null
    //排行榜弹窗
    private var mRankDialog: FerrisWheelRankDialog? = null
    //结算弹窗
    private var mResultDialog: FerrisWheelResultDialog? = null

    //当前每局获胜的列表
    private var mWinList: MutableList<FerrisWheelInfo> = ArrayList()
    //中奖的列表
    private lateinit var mPrizeAdapter: FerrisWheelAdapter

    //用户自己赢得的金币
    private var mUserWinGoldNum = 0L
    //用户自己赢得的金币（历史所有）
    private var mUserTotalWinGoldNum = 0L

    //当前登陆用户id
    private val mCurrentUid = CoreManager.getCore(IAuthCore::class.java).currentUid

    //游戏动画
    val mViewList = mutableListOf<SingleFerrisWheelView>()

    /**
     * The single spin animation. startCircularAnimation cancels the previous one before it builds
     * a new one, and round start cancels it too, so two spins never paint the cells at the same
     * time.
     */
    private var mValueAnimator: ValueAnimator? = null

    /**
     * The current countdown subscription. startCountDown disposes it first, so only one ticker
     * writes tvTime and tvSelectTime at a time.
     */
    private var mDisposable: Disposable? = null

    /**
     * Assigned in onCreate before initView runs. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityFerrisWheelBinding

    companion object {

        /**
         * Does nothing for a null context. Otherwise it opens the screen with a slide-up
         * transition, which finish() mirrors on the way out.
         */
        fun start(context: Activity?) {
            context?.let {
                val intent = Intent(it, FerrisWheelActivity::class.java)
                it.startActivity(intent)
                it.overridePendingTransition(R.anim.ps_anim_up_in, R.anim.slide_transition_unchanged)
            }
        }

        /**
         * Allowed stake sizes. mSelectCoin holds one of them, and setImageCoinSelect highlights
         * the matching chip.
         */
        private const val coin10 = 10
        private const val coin100 = 100
        private const val coin1000 = 1000
        private const val coin10000 = 10000

        // 圆形动画总时长【3000】3s
        private const val CIRCULAR_TOTAL_DURATION = 3000L

        //8个扇形
        private const val TOTAL_ITEM_COUNT = 8
    }

    override fun needSteepStateBar(): Boolean {
        return false
    }

    override fun needTransitionAnimation(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtil.setFullBlackStatusBar(this, false)
        super.onCreate(savedInstanceState)

        // The binding must be inflated before initView, because every later step reads views
        // through it.
        binding = ActivityFerrisWheelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        // A loop count of Int.MAX_VALUE keeps the background videos replaying for the life of the
        // screen. Both players are stopped in onDestroy.
        binding.vapView.setLoop(Int.MAX_VALUE)
        binding.vapView.setScaleType(ScaleType.CENTER_CROP)
        binding.vapView.startPlay(assets, "vap/vap_ferris_wheel.mp4")

        binding.vapLightView.setLoop(Int.MAX_VALUE)
        binding.vapLightView.setScaleType(ScaleType.CENTER_CROP)
        binding.vapLightView.startPlay(assets, "vap/vap_ferris_wheel_light.mp4")

        // Defaults the stake to 10 and highlights that chip, so a cell tap places a bet before any
        // chip is chosen.
        mSelectCoin = coin10
        binding.imgCoin10.isSelected = true

        binding.viewTransition.setOnClickListener(this)
        binding.imgRecords.setOnClickListener(this)
        binding.imgRules.setOnClickListener(this)
        binding.imgRank.setOnClickListener(this)

        binding.imgCoin10.setOnClickListener(this)
        binding.imgCoin100.setOnClickListener(this)
        binding.imgCoin1000.setOnClickListener(this)
        binding.imgCoin10000.setOnClickListener(this)

        // Order matters here: index i holds cell number i + 1. The wager restore (lotteryNumber -
        // 1), the spin end (number - 1) and the presenter calls all index mViewList on that basis.
        mViewList.add(binding.ferrisWheelView1)
        mViewList.add(binding.ferrisWheelView2)
        mViewList.add(binding.ferrisWheelView3)
        mViewList.add(binding.ferrisWheelView4)
        mViewList.add(binding.ferrisWheelView5)
        mViewList.add(binding.ferrisWheelView6)
        mViewList.add(binding.ferrisWheelView7)
        mViewList.add(binding.ferrisWheelView8)
        // Assumes exactly TOTAL_ITEM_COUNT (8) views were added above. A ninth cell would need
        // both the list and the constant changed.
        for (index in 0 until TOTAL_ITEM_COUNT) {
            mViewList[index]?.setOnClickListener(this)
        }
        binding.viewBalanceGoldBg.setOnClickListener(this)

        // Auto-mirroring flips these backgrounds in right-to-left layouts.
        binding.viewBalanceBg.drawable?.setAutoMirrored(true)
        binding.viewWinBg.drawable?.setAutoMirrored(true)

        //加载自已好头像
        val userInfo = CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo
        // The avatar comes from the cached login user and may be null. The null value is passed
        // straight to the loader.
        ImageLoadUtils.loadImage(this@FerrisWheelActivity, userInfo?.avatar, binding.imgAvatar)

        //结算中奖上次
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Holds the recent drawn numbers. The info event replaces the whole list, and each
        // finished spin prepends one number at position 0.
        mPrizeAdapter = FerrisWheelAdapter()
        binding.recyclerView.adapter = mPrizeAdapter

        // Points the shared socket manager at the game socket URL with the ferrisWheel path
        // appended, then connects. The six handlers below are registered next and removed in
        // onDestroy.
        SocketIOManager.getInstance().initialize("${com.torsafen.core.UriProvider.GAME_SOCKET_URL}/ferrisWheel")
        SocketIOManager.getInstance().connect()

        //ferris_wheel_info【游戏返回数据】
        SocketIOManager.getInstance().onEvent("ferris_wheel_info") { args ->
            args?.getOrNull(0)?.let { result ->
                var ferrisWheelInfo: FerrisWheelInfo? = null
                // The payload may wrap the round state in a "data" object or send it bare, and
                // both shapes parse to the same type. A parse failure leaves ferrisWheelInfo null,
                // so the UI block below only logs.
                try {
                    val jsonObject = JSONObject(result.toString())
                    ferrisWheelInfo = if (jsonObject.has("data")) {
                        GsonUtil.fromJson<FerrisWheelInfo>(jsonObject.getJSONObject("data").toString(), object : TypeToken<FerrisWheelInfo>() {}.type)
                    } else {
                        GsonUtil.fromJson<FerrisWheelInfo>(result.toString(), object : TypeToken<FerrisWheelInfo>() {}.type)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Socket callbacks are not bound to the main thread, so every view and field
                // update is posted to it.
                ThreadUtils.runOnUiThread {
                    ferrisWheelInfo?.let {
                        //重置进度条
                        mvpPresenter?.resetView(mViewList)

                        //设置 回合id
                        mRoundId = it.ferrisWheelRoundId ?: 0
                        // Displays the round id. A null id from the server is shown as 0.
                        binding.tvRound.text = "${getString(R.string.Round)}: ${mRoundId}"

                        //设置历史中奖
                        mUserWinGoldNum = 0
                        // Starts the round win at 0 and the total from the server, then scans the
                        // top list for the current uid. If that uid appears more than once, the
                        // last matching entry's amount is kept, because the value is assigned
                        // rather than summed.
                        mUserTotalWinGoldNum = it.userWinGoldNum ?: 0
                        binding.tvWinGold.text = "${mUserTotalWinGoldNum}"
                        mWinList.clear()
                        val winRankTopList = it.winRankTopList
                        if (!winRankTopList.isNullOrEmpty()) {
                            for (bean in winRankTopList) {
                                if (null != bean.uid && bean.uid == mCurrentUid) {
                                    mUserWinGoldNum = bean.winGoldNum ?: 0
                                }
                            }
                            mWinList.addAll(winRankTopList)
                        }

                        //ferrisWheelCountDownSeconds 动画中和结果展示（倒计时）
                        val ferrisWheelCountDownSeconds = it.ferrisWheelCountDownSeconds ?: 0
                        //countDownSeconds 选择时间动画（倒计时）
                        val countDownSeconds = it.countDownSeconds ?: 0
                        //平台开奖数字
                        val lotteryNumber = it.lotteryNumber ?: 0

                        // Chooses the phase to resume from. countDownSeconds > 0 means betting is
                        // open. Otherwise ferrisWheelCountDownSeconds n covers spin plus result: n
                        // == 10 spins now with a 5 s Wait; 5..9 skips the spin, waits n - 5 s,
                        // then shows the result 2 s later (e.g. 7 gives a 2 s wait); 1..4 with a
                        // drawn number shows the result at once. n of 0 or above 10 starts
                        // nothing.
                        if (countDownSeconds > 0) {
                            //选择时间动画（倒计时）
                            startCountDown(countDownSeconds, getString(R.string.选择时间))
                        } else if (ferrisWheelCountDownSeconds == 10L) {
                            // Passing true makes the spin open the result dialog 1666 ms after the
                            // animation ends.
                            startCircularAnimation(lotteryNumber, true)
                            startCountDown(ferrisWheelCountDownSeconds - 5, getString(R.string.Wait))
                        } else if (5 <= ferrisWheelCountDownSeconds && ferrisWheelCountDownSeconds < 10) {
                            startCountDown(ferrisWheelCountDownSeconds - 5, getString(R.string.Wait), lotteryNumber)
                        } else if (ferrisWheelCountDownSeconds > 0 && lotteryNumber > 0) {
                            // Here n - 5 is at most -1, so startCountDown only disposes the old
                            // ticker and returns. The dialog is opened directly on the next line.
                            startCountDown(ferrisWheelCountDownSeconds - 5, getString(R.string.Announce))
                            showResultDownTime(lotteryNumber)
                        }

                        //设置中奖结果列表
                        mPrizeAdapter.setList(it.lotteryNumberList)

                        //用户金额
                        mUserCoinCount = it.userGoldNum ?: 0
                        // The balance shown comes from the server snapshot and overwrites any
                        // local deductions.
                        binding.tvGold.text = mUserCoinCount.toString()

                        //是否可以继续下注
                        mvpPresenter?.setViewEnabled(mViewList, it.isCanInputCoin)
                        // The chip highlight is reapplied only while bets are accepted.
                        if (it.isCanInputCoin) setImageCoinSelect()

                        //设置玩家自己已经投入金币
                        val userWagerDetailList = it.userWagerDetailList
                        // Restores the user's own stakes only during betting. lotteryNumber is
                        // 1-based, so 3 maps to index 2, which is ferrisWheelView3. Entries
                        // outside 1..8 or with no stake are skipped.
                        if (it.isCanInputCoin && !userWagerDetailList.isNullOrEmpty()) {
                            for (bean in userWagerDetailList) {
                                if (bean.inputGoldNum > 0) {
                                    val index = bean.lotteryNumber - 1
                                    if (index in 0 until TOTAL_ITEM_COUNT && mViewList.size > index) {
                                        if (null != mViewList[index]) {
                                            mViewList[index]?.setCoinNumber(bean.inputGoldNum.toInt())
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Logs the raw payload even when parsing failed.
                    DebugLogger.d("SocketIOManager", "FERRIS_WHEEL_INFO: $result")
                }
            }
        }

        //ferris_wheel_lottery【平台摇奖】
        SocketIOManager.getInstance().onEvent("ferris_wheel_lottery") { args ->
            args?.getOrNull(0)?.let { result ->
                val ferrisWheelInfo: FerrisWheelInfo? = GsonUtil.fromJson<FerrisWheelInfo>(result.toString(), FerrisWheelInfo::class.java)
                // Cells are disabled before the null check, so a draw push locks betting even if
                // its payload did not parse.
                ThreadUtils.runOnUiThread {
                    //点击失效
                    mvpPresenter?.setViewEnabled(mViewList, false)
                    ferrisWheelInfo?.let {
                        //中奖结果
                        val lotteryNumber = it.lotteryNumber
                        // A null drawn number spins to 0. showResultDownTime ignores 0, so no
                        // dialog follows in that case.
                        startCircularAnimation(lotteryNumber ?: 0, true)
                        // An Announce countdown shows one second less than it counts. When it
                        // completes, it sets " 04s " and chains a 5 s Wait countdown.
                        startCountDown(5, getString(R.string.Announce))
                    }
                    DebugLogger.e("SocketIOManager", "FERRIS_WHEEL_LOTTERY: $result")
                }
            }
        }

        //ferris_wheel_start （游戏开始推送）
        SocketIOManager.getInstance().onEvent("ferris_wheel_start") { args ->
            args?.getOrNull(0)?.let { result ->
                val ferrisWheelInfo: FerrisWheelInfo? = GsonUtil.fromJson<FerrisWheelInfo>(result.toString(), FerrisWheelInfo::class.java)
                ThreadUtils.runOnUiThread {
                    // New round: closes the last result dialog and stops any spin still running,
                    // so the previous round's visuals do not overlap the new one.
                    ferrisWheelInfo?.let {
                        //关闭结果弹窗
                        if (mResultDialog?.isShowing == true) mResultDialog?.dismiss()

                        //游戏重新开局  停止上次的动画
                        mValueAnimator?.cancel()

                        // Only the per-round win values are reset. mUserTotalWinGoldNum carries
                        // over and is redisplayed.
                        mWinList.clear()
                        mUserWinGoldNum = 0

                        mRoundId = it.ferrisWheelRoundId ?: 0
                        //用户总中奖金额
                        binding.tvWinGold.text = mUserTotalWinGoldNum.toString()
                        binding.tvRound.text = "${getString(R.string.Round)}: ${mRoundId}"

                        //重置进度条
                        mvpPresenter?.resetView(mViewList)

                        //游戏开始
                        val startTime: Long = it.countDownSeconds ?: 0
                        // A countdown titled with the 选择时间 string also drives the cell light sweep
                        // in startCountDown.
                        startCountDown(startTime, getString(R.string.选择时间))
                        //是否可以继续下注
                        mvpPresenter?.setViewEnabled(mViewList, true)
                        // Reapplies the chip highlight, because betting is open again.
                        setImageCoinSelect()

                        //刷新用户金额
                        refreshCoins()
                    }
                    DebugLogger.e("SocketIOManager", "FERRIS_WHEEL_START: $result")
                }
            }
        }

        //ferris_wheel_hot_wager 【实时更新热点】
        SocketIOManager.getInstance().onEvent("ferris_wheel_hot_wager") { args ->
            args?.getOrNull(0)?.let { result ->
                val ferrisWheelUserWager: FerrisWheelUserWagerInfo? = GsonUtil.fromJson<FerrisWheelUserWagerInfo>(result.toString(), FerrisWheelUserWagerInfo::class.java)
                ThreadUtils.runOnUiThread {
                    ferrisWheelUserWager?.let {
                        //显示热点
                        mvpPresenter?.showHotWager(mViewList, it.hotLotteryNumber)
                    }
                    DebugLogger.d("SocketIOManager", "FERRIS_WHEEL_HOT_WAGER: $result")
                }
            }
        }

        //ferris_wheel_hot_fire_wager
        SocketIOManager.getInstance().onEvent("ferris_wheel_hot_fire_wager") { args ->
            args?.getOrNull(0)?.let { result ->
                val ferrisWheelUserWagers = GsonUtil.fromJson<List<FerrisWheelUserWagerInfo>>(
                    result.toString(),
                    object : TypeToken<List<FerrisWheelUserWagerInfo>>() {}.type
                )
                ThreadUtils.runOnUiThread {
                    //清理
                    mvpPresenter?.clearFerrisList(mViewList)
                    ferrisWheelUserWagers?.let {
                        if (!it.isNullOrEmpty()) {
                            for (hotFireWager: FerrisWheelUserWagerInfo in it) {
                                //显示中奖实时展示的滚动金额
                                mvpPresenter?.showFerrisList(mViewList, hotFireWager)
                            }
                        }
                    }
                    DebugLogger.d("SocketIOManager", "FERRIS_WHEEL_HOT_FIRE_WAGER: $result")
                }
            }
        }

        //ferris_wheel_lottery_win【实时更新历史中奖】
        SocketIOManager.getInstance().onEvent("ferris_wheel_lottery_win") { args ->
            args?.getOrNull(0)?.let { result ->
                val ferrisWheelInfos = GsonUtil.fromJson<List<FerrisWheelInfo>>(
                    result.toString(),
                    object : TypeToken<List<FerrisWheelInfo>>() {}.type
                )
                ThreadUtils.runOnUiThread {
                    // Replaces the win list that the result dialog reads. The user's wins in this
                    // payload are added to mUserWinGoldNum, and that sum is then added to the
                    // total. Example: total 500, round win 0, payload with the current uid at 200
                    // gives round win 200 and total 700.
                    mWinList.clear()
                    ferrisWheelInfos?.let {
                        if (!it.isNullOrEmpty()) {
                            for (bean in it) {
                                if (null != bean.uid && bean.uid == mCurrentUid) {
                                    mUserWinGoldNum = mUserWinGoldNum + (bean.winGoldNum ?: 0)
                                }
                            }
                            mUserTotalWinGoldNum = mUserTotalWinGoldNum + mUserWinGoldNum
                            mWinList.addAll(it)
                        }
                    }
                    DebugLogger.d("SocketIOManager", "FERRIS_WHEEL_LOTTERY_WIN: $result")
                }
            }
        }
    }

    /**
     * Counts down countDownTime seconds into tvTime. A non-positive time skips the ticker and, if
     * number > 0, opens the result dialog after 2 s. The number argument is used only for that
     * dialog, and its default of 0 means no dialog.
     */
    private fun startCountDown(countDownTime: Long, timeTitle: String, number: Int? = 0) {
        mDisposable?.run { dispose() }
        if (countDownTime <= 0) {
            if (number != null && number > 0) {
                binding.imgRound.postDelayed({
                    showResultDownTime(number)
                }, 2000)
            }
            return
        }

        // Index of the next cell to light. It advances on each even remaining second and wraps at
        // 8, so with 15 s the lights step on remaining 14, 12, …, 0.
        var v = 0
        // Emits 0..countDownTime-1 once per second with no initial delay. For example, 5 ticks for
        // 5 s.
        mDisposable = Observable.intervalRange(0, countDownTime, 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Sets the phase title when the countdown starts, before the first tick.
                binding.tvSelectTime.text = " $timeTitle "
            }.doOnComplete {
                // On completion, a countdown carrying a drawn number opens the dialog after 2 s.
                // An Announce countdown instead chains straight into a 5 s Wait countdown.
                if (number != null && number > 0) {
                    binding.imgRound.postDelayed({
                        showResultDownTime(number)
                    }, 2000)
                } else {
                    if (timeTitle == getString(R.string.Announce)) {
                        binding.tvTime.text = " 04s "
                        startCountDown(5, getString(R.string.Wait))
                    }
                }
            }.subscribe(Consumer {
                // Seconds remaining after this tick. With 5 s the ticks show 4, 3, 2, 1, 0.
                val countDowntTime2 = (countDownTime - it - 1)
                // Values below 10 get a leading zero. Announce subtracts one more, so the first
                // tick of a 5 s Announce shows " 03s ".
                if (countDowntTime2 < 10) {
                    if (timeTitle == getString(R.string.Announce)) {
                        val time = (countDowntTime2 - 1).toString()
                        binding.tvTime.text = " 0${time}s "
                    } else {
                        binding.tvTime.text = " 0${countDowntTime2}s "
                    }
                } else {
                    binding.tvTime.text = " ${countDowntTime2}s "
                }
                // The light sweep runs only during the betting phase, on even remaining seconds.
                if (countDowntTime2 % 2 == 0L && timeTitle == getString(R.string.选择时间)) {
                    mvpPresenter?.startLightAnimation(mViewList, v)
                    v++
                    if (v == TOTAL_ITEM_COUNT) v = 0
                }
            }, Consumer {
                // Ticker errors are only printed. The countdown simply stops updating.
                it.printStackTrace()
            })
    }

    /**
     * 开始打乱动画
     */
    private fun startCircularAnimation(number: Int, showResultDialog: Boolean) {
        // 总共 TOTAL_ITEM_COUNT(8) * 5 圈
        val totalAngle = (number) + (TOTAL_ITEM_COUNT * 5) - 2

        // -1 matches no cell index, so the first animation frame always paints a cell.
        var oldValue = -1
        // Stops any earlier spin before this one replaces the field.
        mValueAnimator?.cancel()

        // Steps through 0..totalAngle, and each value modulo 8 selects a lit cell. For number 3,
        // totalAngle is 3 + 40 - 2 = 41, so the spin stops on index 41 % 8 = 1. The delayed end
        // step then moves the mask to index number - 1 = 2.
        mValueAnimator = ValueAnimator.ofInt(0, totalAngle)
        mValueAnimator?.duration = CIRCULAR_TOTAL_DURATION
        // Accelerate-decelerate makes the lit cell move fast mid-spin and slowly near the stop.
        mValueAnimator?.interpolator = AccelerateDecelerateInterpolator()
        mValueAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // Shows the cell masks before the first frame paints.
                mvpPresenter?.showMaskImageVisibility(mViewList)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Resets oldValue, so a restarted animator repaints its first frame.
                oldValue = -1
                //摩天轮停止0.33秒后再判断结果
                binding.viewTransition.postDelayed({
                    // The post runs 334 ms later, when the screen may already be finishing, so the
                    // UI work is skipped if the activity is no longer alive.
                    if (AppUtils.isActivityAlive(this@FerrisWheelActivity)) {
                        mvpPresenter?.showMaskImageViewState(mViewList, number - 1)
                        mvpPresenter?.showWinState(mViewList, number)
                        //展示最近开奖结果
                        mPrizeAdapter.addData(0, number)
                        // Refreshes the whole list after the drawn number is prepended.
                        mPrizeAdapter.notifyDataSetChanged()
                    }
                }, 334)

                // 1666 ms after the end, i.e. after the 334 ms reveal above, the result dialog
                // opens for this number.
                if (showResultDialog) {
                    binding.imgRound.postDelayed({
                        showResultDownTime(number)
                    }, 1666)
                }
            }
        })
        mValueAnimator?.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Int
            // Only a change of cell triggers a repaint, so repeated values from the interpolator
            // cost nothing.
            val newValue = (animatedValue) % TOTAL_ITEM_COUNT
            if (oldValue != newValue) {
                oldValue = newValue
                mvpPresenter?.showMaskImageViewState(mViewList, newValue)
            }
        })
        mValueAnimator?.start()
    }


    /**
     * Compares against each bound view by equality. Unlisted views do nothing.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.viewTransition -> {
                finish()
            }
            binding.viewBalanceGoldBg -> {
                // Opens the recharge screen.
                GooglePayActivity.start(this@FerrisWheelActivity)
            }
            binding.imgRules -> { //游戏规则
                // Rule and rank dialogs are created once and reused until onDismissDialog clears
                // them.
                if (mRuleDialog == null) mRuleDialog = FerrisWheelRuleDialog(this)
                mRuleDialog?.show()
            }
            binding.imgRank -> { //排行榜
                if (mRankDialog == null) mRankDialog = FerrisWheelRankDialog(this)
                mRankDialog?.show()
            }
            binding.imgRecords -> {//记录
                // The history dialog is a fresh fragment dialog on each tap.
                val ferrisWheelHistoryDialog = FerrisWheelHistoryDialog()
                ferrisWheelHistoryDialog.show(supportFragmentManager)
            }
            binding.imgCoin10 -> {
                mSelectCoin = coin10
                setImageCoinSelect()
            }
            binding.imgCoin100 -> {
                mSelectCoin = coin100
                setImageCoinSelect()
            }
            binding.imgCoin1000 -> {
                mSelectCoin = coin1000
                setImageCoinSelect()
            }
            binding.imgCoin10000 -> {
                mSelectCoin = coin10000
                setImageCoinSelect()
            }
            binding.ferrisWheelView1 -> {
                // Cell numbers passed to the server are 1-based and match the view names.
                inputCoin(1, mSelectCoin, binding.ferrisWheelView1)
            }
            binding.ferrisWheelView2 -> {
                inputCoin(2, mSelectCoin, binding.ferrisWheelView2)
            }
            binding.ferrisWheelView3 -> {
                inputCoin(3, mSelectCoin, binding.ferrisWheelView3)
            }
            binding.ferrisWheelView4 -> {
                inputCoin(4, mSelectCoin, binding.ferrisWheelView4)
            }
            binding.ferrisWheelView5 -> {
                inputCoin(5, mSelectCoin, binding.ferrisWheelView5)
            }
            binding.ferrisWheelView6 -> {
                inputCoin(6, mSelectCoin, binding.ferrisWheelView6)
            }
            binding.ferrisWheelView7 -> {
                inputCoin(7, mSelectCoin, binding.ferrisWheelView7)
            }
            binding.ferrisWheelView8 -> {
                inputCoin(8, mSelectCoin, binding.ferrisWheelView8)
            }
        }
    }

    /**
     *  下注
     */
    private fun inputCoin(lotteryNumber: Int, coin: Int, view: SingleFerrisWheelView) {
        // Guards against a non-positive stake. mSelectCoin is always a chip value once initView
        // has run.
        if (coin <= 0) return
        // Payload fields: the 1-based cell number and the stake amount.
        val json = Json()
        json["lotteryNumber"] = lotteryNumber
        json["wagerGoldNum"] = coin
        //ferris_wheel_user_wager【用户下注】
        SocketIOManager.getInstance().sendEvent("ferris_wheel_user_wager", json,
            { result ->
                val response = SocketIOManager.getInstance().fromServiceResult(result.toString())
                // On success the balance is deducted locally, clamped at 0, without asking the
                // server. The tapped cell then shows the stake, and the presenter's setWinGone is
                // applied to the cells.
                if (response.isSuccess) {
                    mUserCoinCount = max(0L, mUserCoinCount - coin)
                    binding.tvGold.text = mUserCoinCount.toString()
                    view.setCoinNumber(coin)
                    mvpPresenter?.setWinGone(mViewList)
                } else when (response.code) {
                    // Code 2103 (insufficient balance) closes any open dialog and offers a
                    // recharge. Other failure codes show nothing.
                    2103 -> { // 余额不足
                        if (dialogManager?.isDialogShowing == true) dialogManager?.dismissDialog()
                        dialogManager?.showOkCancelDialog(getString(R.string.余额不足_是否充值), true, object : DialogManager.AbsOkDialogListener() {
                            override fun onOk() {
                                GooglePayActivity.start(this@FerrisWheelActivity)
                            }
                        })
                    }
                }
            },
            {
                // The error callback only logs. The balance and cells stay as they were.
                DebugLogger.d("SocketIOManager", "FERRIS_WHEEL_USER_WAGER: $it")
            })
    }

    /**
     * Leaves exactly one chip selected. Any mSelectCoin value other than 100, 1000 or 10000
     * highlights the 10 chip.
     */
    private fun setImageCoinSelect() {
        when (mSelectCoin) {
            coin100 -> {
                binding.imgCoin10.isSelected = false
                binding.imgCoin100.isSelected = true
                binding.imgCoin1000.isSelected = false
                binding.imgCoin10000.isSelected = false
            }
            coin1000 -> {
                binding.imgCoin10.isSelected = false
                binding.imgCoin100.isSelected = false
                binding.imgCoin1000.isSelected = true
                binding.imgCoin10000.isSelected = false
            }
            coin10000 -> {
                binding.imgCoin10.isSelected = false
                binding.imgCoin100.isSelected = false
                binding.imgCoin1000.isSelected = false
                binding.imgCoin10000.isSelected = true
            }
            else -> {
                binding.imgCoin10.isSelected = true
                binding.imgCoin100.isSelected = false
                binding.imgCoin1000.isSelected = false
                binding.imgCoin10000.isSelected = false
            }
        }
    }


    /**
     * 结算中奖弹窗展示
     */
    fun showResultDownTime(type: Int) {
        // type is the drawn cell number. A value of 0 or below, or a screen that is no longer
        // alive, shows nothing.
        if (AppUtils.isActivityAlive(this@FerrisWheelActivity) && type > 0) {
            if (mResultDialog == null) mResultDialog = FerrisWheelResultDialog(this)
            mResultDialog?.show()
            // The data is set after show(). It reads the current win list, the round win and the
            // round id, so it reflects whatever the latest events stored.
            mResultDialog?.setResultData(mWinList, type, mUserWinGoldNum, mRoundId)
        }
    }

    //刷新金币余额
    private fun refreshCoins() {
        // Asks the server for the current balance. A reply that is not a Double is treated as 0.
        SocketIOManager.getInstance().sendEvent("user_purse_gold", Json(),
            {
                val balance = if (it is Double) it.toLong() else 0L
                mUserCoinCount = balance
                binding.tvGold.text = mUserCoinCount.toString()
            },
            {
                DebugLogger.d("SocketIOManager", "refreshCoins: $it")
            })
    }

    override fun finish() {
        super.finish()
        // The exit transition reverses the slide-up used in start.
        overridePendingTransition(R.anim.slide_transition_unchanged, R.anim.ps_anim_down_out)
    }

    /**
     * Closes the screen when a logout event is delivered.
     */
    @CoreEvent(coreClientClass = IAuthClient::class)
    fun onLogout() {
        finish()
    }

    @CoreEvent(coreClientClass = IPayCoreClient::class)
    fun onGetWalletInfo(info: WalletInfo) {
        // Always stores the wallet amount, but the label is refreshed only when the amount is not
        // negative.
        mUserCoinCount = info.goldNum
        if (mUserCoinCount >= 0) binding.tvGold.text = mUserCoinCount.toString()
    }

    /**
     * Dismisses each dialog that is showing and drops the references, so the next use builds a new
     * instance.
     */
    private fun onDismissDialog() {
        if (mRuleDialog?.isShowing == true) mRuleDialog?.dismiss()
        mRuleDialog = null
        if (mRankDialog?.isShowing == true) mRankDialog?.dismiss()
        mRankDialog = null
        if (mResultDialog?.isShowing == true) mResultDialog?.dismiss()
        mResultDialog = null
    }

    /**
     * Stops the countdown and the videos, unregisters all six socket events and disconnects, then
     * releases the dialogs and the animator. Runnables already posted are guarded by
     * isActivityAlive checks.
     */
    override fun onDestroy() {
        mViewList.clear()
        mDisposable?.dispose()
        binding.vapView.stopPlay()
        binding.vapLightView.stopPlay()

        SocketIOManager.getInstance().offEvent("ferris_wheel_info")
        SocketIOManager.getInstance().offEvent("ferris_wheel_lottery")
        SocketIOManager.getInstance().offEvent("ferris_wheel_start")
        SocketIOManager.getInstance().offEvent("ferris_wheel_hot_wager")
        SocketIOManager.getInstance().offEvent("ferris_wheel_hot_fire_wager")
        SocketIOManager.getInstance().offEvent("ferris_wheel_lottery_win")
        SocketIOManager.getInstance().disconnect()

        onDismissDialog()

        // Clears the animator's listeners, so a spin still running no longer paints cells or posts
        // result work.
        mValueAnimator?.removeAllUpdateListeners()
        mValueAnimator?.removeAllListeners()
        mValueAnimator = null

        super.onDestroy()
        mViewList.clear()
    }


}
