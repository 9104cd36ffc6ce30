/*
 * Runs a betting round inside a chat room as a bottom dialog. The player picks a stake, taps one
 * of eight city tiles to place it, watches a draw animation and then sees the result panel. The
 * round loops through three phases that share one countdown timer: firstCountDown allows
 * selection, secondCountDown cycles the highlight, and thirdCountDown shows the results and then
 * starts the first phase again. Server state from request picks the phase to enter on resume or
 * reconnect, and chat-room event 110 jumps straight to the result phase. A placed stake goes
 * through requestConfirm, whose success event updates the tile and the shown balance locally
 * without a refetch.
 */
package com.torsafen.mobile.ui.room.global

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.rallavel.lib.utils.SpUtil
import com.rallavel.lib.utils.TimeUtil
import com.facebook.appevents.AppEventsLogger
import com.torsafen.core.R
import com.torsafen.core.eventbus.GlobalTravelConfirmEvent
import com.torsafen.core.eventbus.GlobalTravelDialogDismissEvent
import com.torsafen.core.global.GlobalTravel
import com.torsafen.core.global.GlobalTravelCity
import com.torsafen.core.global.UsersMvpListDTO
import com.torsafen.core.manager.IMNetEaseManager
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.coremanager.IAuthCore
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.framework.utils.SpanUtils
import com.torsafen.mobile.base.fragment.BaseDialogFragment
import com.torsafen.mobile.databinding.FragmentGlobalTravelBinding
import com.torsafen.mobile.model.home.HomeModel
import com.torsafen.mobile.receiver.ConnectiveChangedReceiver
import com.torsafen.mobile.ui.me.pay.GooglePayActivity
import com.torsafen.mobile.ui.room.global.adapter.GlobalTravelAdapter
import com.torsafen.mobile.ui.room.global.adapter.GlobalTravelResultAdapter
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.clickWithTrigger
import com.torsafen.mobile.utils.ext.disappearVisible

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.observers.DisposableObserver
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GlobalTravelDialog : BaseDialogFragment(), ConnectiveChangedReceiver.ConnectiveChangedListener {
    /**
     * Holds the eight city tiles. initData and dialogConfirmEvent index straight into its data, so
     * it must already hold eight items before they run.
     */
    private val mGlobalAdapter = GlobalTravelAdapter()
    private val mResultAdapter = GlobalTravelResultAdapter()
    /**
     * Latest server snapshot from request. dialogConfirmEvent lowers its goldNum in place, so the
     * shown balance can drift from the server until the next request.
     */
    private var mGlobalTravel: GlobalTravel? = null

    /**
     * True only during the selection phase. It gates both tile clicks and the four stake buttons,
     * so stakes are ignored while the draw runs or results show.
     */
    private var mCanSelect = false
    /**
     * Cycles the highlighted tile during the draw phase. It is configured once in initAnimation
     * and started or cancelled by the phase methods.
     */
    private var mAnimation = ValueAnimator()

    /**
     * Stake sent with each tile click. Only 10, 100, 1000 or 10000 are ever assigned, and it is
     * persisted under "roomGlobalCoin".
     */
    private var typeCoin = 10
    /**
     * Room id sent with every info query. show sets it, and request reads it later from onResume.
     */
    private var roomId: Long = 0

    private var mScaleInAnimation: Animation? = null
    private var mScaleOutAnimation: Animation? = null
    /**
     * The single running countdown. Each timeDisposable call disposes the previous one first, so
     * phases never tick at the same time.
     */
    private var mTimerObserver: DisposableObserver<Long>? = null

    fun show(manager: FragmentManager, id: Long) {
        showDialog(manager, null)
        roomId = id
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, instanceState: Bundle?): View {
        // Inflating against the window's content view gives layout params for measuring without
        // attaching the view, because attachToRoot is false.
        mBinding = FragmentGlobalTravelBinding.inflate(inflater, dialog?.window?.findViewById(android.R.id.content), false)
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            val wl = attributes
            // A dim amount of 0 leaves the room behind fully visible even though FLAG_DIM_BEHIND
            // is set below.
            wl.dimAmount = 0f
            wl.flags = wl.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            attributes = wl
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.GlobalRouAnimation)
            isCancelable = true
        }
        return mBinding.root
    }

    /**
     * Wires the animations and connectivity callbacks once per view, then restores the last chosen
     * stake. selectDefCoin falls back to 10 for any value it does not recognise.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAnimation()
        ConnectiveChangedReceiver.getInstance().registerConnectiveChange(this)
        selectDefCoin(SpUtil.getInt("roomGlobalCoin", 10))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onViewCreated so the receiver stops calling back into a
        // destroyed dialog.
        ConnectiveChangedReceiver.getInstance().unRegisterConnectiveChange(this)
    }

    /**
     * Runs on every resume. initView resets the grid to eight empty tiles before request(false)
     * fills them and picks the phase from the server step.
     */
    override fun onResume() {
        super.onResume()
        initView()
        IMNetEaseManager.get().subscribeChatRoomFragmentEventObservable({ event ->
            if (event?.event == 110) {
                request(true)
            }
        }, this)
        request(false)
    }

    private fun initAnimation() {
        // Each 1200 ms cycle sweeps the integer values 0 to 8 with an ease-in-out curve. It
        // repeats until cancelled and waits 500 ms before the first sweep.
        mAnimation.setDuration(1200L)
        mAnimation.setStartDelay(500L)
        mAnimation.setRepeatCount(ValueAnimator.INFINITE)
        mAnimation.setIntValues(0, 8)
        mAnimation.interpolator = AccelerateDecelerateInterpolator()
        mAnimation.addUpdateListener { animation ->
            val selectPosition = animation.animatedValue as Int
            // Every frame passes the current value to the adapter, which picks the highlighted
            // tile.
            mGlobalAdapter.makeSelectPosition(selectPosition)
        }
        mScaleInAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_in)
        mScaleOutAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_out)
    }

    @SuppressLint("CheckResult")
    private fun request(fromEvent: Boolean) {
        HomeModel.globalTravelInfo(roomId.toString())
            .compose(bindToLifecycle())
            .subscribe({ result ->
                if (result.isSuccess && result.data != null) {
                    mGlobalTravel = result.data
                    if (fromEvent) {
                        thirdCountDown(5)
                    } else {
                        when (result.data.step) {
                            1 -> {
                                // Step 1 runs the selection timer for countdown minus 10 seconds.
                                // For example, countdown 25 shows 15 down to 1 and moves to the
                                // draw phase on the 16th tick.
                                firstCountDown(result.data.countdown - 10)
                            }
                            2 -> {
                                secondCountDown(result.data.countdown - 5)
                            }
                            3 -> {
                                thirdCountDown(result.data.countdown)
                            }
                            else -> {
                                // An unknown step starts no timer and blocks selection until the
                                // dialog is opened again.
                                mCanSelect = false
                                SingleToastUtil.showToast(getString(R.string.活动倒计时同步中_请稍后重新打开))
                            }
                        }
                    }
                    // Runs after any successful response, including the unknown-step case, so
                    // balances and history still refresh.
                    initData()
                } else {
                    SingleToastUtil.showToast(result.message)
                    dismiss()
                }
            }, { throwable ->
                dismiss()
                SingleToastUtil.showToast(throwable.message)
            })
    }

    /**
     * Copies the snapshot into the header, the history strip, the tile stakes and the tip text,
     * then fills the result panel.
     */
    private fun initData() {
        mBinding.imgClose.setOnClickListener { dismiss() }

        mBinding.coinTv.text = mGlobalTravel?.goldNum.toString()
        mBinding.todayEarningsTv.text = mGlobalTravel?.profitNum.toString()

        mResultAdapter.setList(mGlobalTravel?.historyResult)

        // Only entries with a positive stake overwrite a tile, and entry i maps to tile i. Tiles
        // without a stake keep whatever value they already had.
        mGlobalTravel?.userPutInList?.let { userPutInList ->
            for (i in userPutInList.indices) {
                val putInCoin = userPutInList[i].goldNum
                if (putInCoin > 0) {
                    (mGlobalAdapter.data[i] as GlobalTravelCity).putInCoin = putInCoin
                    mGlobalAdapter.notifyItemChanged(i, "notifyPutIn")
                }
            }
        } ?: run {
            // With no stake list from the server, the grid is reset to eight empty tiles.
            val list = mutableListOf<GlobalTravelCity>()
            for (i in 0 until 8) {
                list.add(GlobalTravelCity())
            }
            mGlobalAdapter.setList(list)
        }

        context?.let {
            // Builds one spannable line: white tip text, then an icon and colored label for each
            // of the two categories. The spaces are set in dp so the gaps scale with screen
            // density.
            SpanUtils.with(mBinding.tvTips)
                .append(it.getString(R.string.Random_trigger))
                .setForegroundColor(ContextCompat.getColor(it, R.color.white))
                .setFontSize(resources.getDimensionPixelSize(R.dimen.sp_16))
                .appendSpace(DisplayUtil.dp2px(12f))
                .appendImage(R.mipmap.img_vegetable, 2)
                .appendSpace(DisplayUtil.dp2px(2f))
                .append(it.getString(R.string.vegetable))
                .setForegroundColor(ContextCompat.getColor(it, R.color.c_32cb6f))
                .setFontSize(resources.getDimensionPixelSize(R.dimen.sp_12))
                .appendSpace(DisplayUtil.dp2px(11f))
                .appendImage(R.mipmap.img_fruit, 2)
                .appendSpace(DisplayUtil.dp2px(2f))
                .append(it.getString(R.string.fruit))
                .setForegroundColor(ContextCompat.getColor(it, R.color.c_feb52d))
                .setFontSize(resources.getDimensionPixelSize(R.dimen.sp_12))
                .create()
        }

        initResult()
    }

    private fun initResult() {
        mGlobalTravel?.lotteryCity?.let {
            mBinding.resultInclude.resultIv.setImageResource(GlobalTravelExt.getSmallSrcByCityId(it.cityId))
        }

        // A non-empty city list for the user is treated as a win. The panel then shows the harvest
        // amount and highlight background. Otherwise the harvest text is hidden and the background
        // is cleared.
        val userCityDTOList = mGlobalTravel?.userResultDTO?.cityDTOList
        val userCityDTOSize = userCityDTOList?.size ?: 0
        if (userCityDTOSize > 0) {
            mBinding.resultInclude.run {
                disappearVisible(thisHarvestTv, true)
                viewResult.setBackgroundResource(R.drawable.img_global_result_bg)
                tvResultTips.text = getString(R.string.You_have_won)
                context?.let { tvResultTips.setTextColor(ContextCompat.getColor(it, R.color.c_FF8E55)) }
                thisHarvestTv.text = mGlobalTravel?.userResultDTO?.lotteryGoldNum.toString()
            }
        } else {
            mBinding.resultInclude.run {
                tvResultTips.text = getString(R.string.本轮未参与)
                disappearVisible(thisHarvestTv, false)
                viewResult.setBackgroundResource(0)
                context?.let { tvResultTips.setTextColor(ContextCompat.getColor(it, R.color.c_857673)) }
            }
        }

        // Fills the podium in order from the first three MVP entries and shows dashes in unused
        // slots. A size of 0 or more than 3 blanks all three slots, and a null list leaves them as
        // they were.
        mGlobalTravel?.usersMvpList?.let {
            mBinding.resultInclude.run {
                when (it.size) {
                    1 -> {
                        loadMvp(rankAvatarOneIv, oneNameTv, earningOneTv, it[0])
                        resetMvp(rankAvatarTwoIv, twoNameTv, earningTwoTv)
                        resetMvp(rankAvatarThreeIv, threeNameTv, earningThreeTv)
                    }
                    2 -> {
                        loadMvp(rankAvatarOneIv, oneNameTv, earningOneTv, it[0])
                        loadMvp(rankAvatarTwoIv, twoNameTv, earningTwoTv, it[1])
                        resetMvp(rankAvatarThreeIv, threeNameTv, earningThreeTv)
                    }
                    3 -> {
                        loadMvp(rankAvatarOneIv, oneNameTv, earningOneTv, it[0])
                        loadMvp(rankAvatarTwoIv, twoNameTv, earningTwoTv, it[1])
                        loadMvp(rankAvatarThreeIv, threeNameTv, earningThreeTv, it[2])
                    }
                    else -> {
                        resetMvp(rankAvatarOneIv, oneNameTv, earningOneTv)
                        resetMvp(rankAvatarTwoIv, twoNameTv, earningTwoTv)
                        resetMvp(rankAvatarThreeIv, threeNameTv, earningThreeTv)
                    }
                }
            }
        }
    }

    private fun loadMvp(avatar: ImageView?, name: TextView?, coin: TextView?, data: UsersMvpListDTO) {
        // The avatar, name and coin views are nullable, so a missing view is skipped instead of
        // throwing.
        ImageLoadUtils.loadImage(context, data.avatar, avatar)
        name?.text = data.nick
        coin?.text = data.lotteryGoldNum.toString()
    }

    private fun resetMvp(avatar: ImageView?, name: TextView?, coin: TextView?) {
        avatar?.setImageResource(R.drawable.nim_avatar_default)
        name?.text = "--"
        coin?.text = "--"
    }

    private fun initView() {
        mBinding.randomRv.run {
            // Four fixed columns with scrolling disabled lay the eight tiles out as two rows.
            layoutManager = GlobalTravelGridLayoutManager(context)
            adapter = mGlobalAdapter
        }
        // Tile position 0 to 7 maps to city id 1 to 8 for the confirm request. The position is
        // also passed along so the success event can update that same tile.
        mGlobalAdapter.setOnItemClickListener { _, _, position ->
            if (mCanSelect) {
                requestConfirm(position + 1, typeCoin, position)
            }
        }
        mBinding.resultRv.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mResultAdapter
        }
        val list = mutableListOf<GlobalTravelCity>()
        for (i in 0 until 8) {
            list.add(GlobalTravelCity())
        }
        mGlobalAdapter.setList(list)
        onClick()
    }

    /**
     * Compares two timestamps year, then month, then day, using two-digit fields from the
     * "yy-MM-dd" format.
     */
    private fun compareDate(old: Long, newL: Long): Boolean {
        val slist = TimeUtil.longToString(old, "yy-MM-dd").split("-")
        val nlist = TimeUtil.longToString(newL, "yy-MM-dd").split("-")
        if (slist[0].toInt() < nlist[0].toInt()) return true
        if (slist[1].toInt() < nlist[1].toInt()) return true
        return if (slist[2].toInt() < nlist[2].toInt()) true else false
    }

    private fun onClick() {
        // Each stake button works only during selection and only when it is not already the
        // current stake. It clears all four highlights, highlights itself and persists its value
        // for the next opening.
        mBinding.oneTv.setOnClickListener {
            if (mCanSelect && typeCoin != 10) {
                coinDrawable()
                typeCoin = 10
                mBinding.oneTv.setImageResource(R.mipmap.select_rou)
                disappearVisible(mBinding.oneLight, true)
                SpUtil.putInt("roomGlobalCoin", 10)
            }
        }
        mBinding.twoTv.setOnClickListener {
            if (mCanSelect && typeCoin != 100) {
                coinDrawable()
                typeCoin = 100
                mBinding.twoTv.setImageResource(R.mipmap.select_rou)
                disappearVisible(mBinding.twoLight, true)
                SpUtil.putInt("roomGlobalCoin", 100)
            }
        }
        mBinding.threeTv.setOnClickListener {
            if (mCanSelect && typeCoin != 1000) {
                coinDrawable()
                typeCoin = 1000
                mBinding.threeTv.setImageResource(R.mipmap.select_rou)
                disappearVisible(mBinding.threeLight, true)
                SpUtil.putInt("roomGlobalCoin", 1000)
            }
        }
        mBinding.fourTv.setOnClickListener {
            if (mCanSelect && typeCoin != 10000) {
                coinDrawable()
                typeCoin = 10000
                mBinding.fourTv.setImageResource(R.mipmap.select_rou)
                disappearVisible(mBinding.fourLight, true)
                SpUtil.putInt("roomGlobalCoin", 10000)
            }
        }
        // clickWithTrigger wraps these handlers, and each one opens its sub-dialog under
        // childFragmentManager so it is tied to this dialog.
        mBinding.rankingIv.clickWithTrigger {
            GlobalTravelTodayRankingDialog().show(childFragmentManager)
        }
        mBinding.recordIv.clickWithTrigger {
            GlobalTravelRecordMainDialog().show(childFragmentManager)
        }
        mBinding.helpTv.clickWithTrigger {
            GlobalTravelRuleDialog().show(childFragmentManager)
        }
        mBinding.viewLeft.clickWithTrigger {
            // Opens the payment screen from the balance area.
            GooglePayActivity.start(context)
        }
    }

    /**
     * Selection phase: stops any draw animation, hides the result panel, resets the grid and
     * enables stakes. Its timer caps the range at 30 ticks, and finish starts a 5 s draw phase.
     */
    private fun firstCountDown(start: Int) {
        cancelAnim()
        mCanSelect = true
        disappearVisible(mBinding.resultInclude.resultCl, false)
        val list = mutableListOf<GlobalTravelCity>()
        for (i in 0 until 8) {
            list.add(GlobalTravelCity())
        }
        mGlobalAdapter.setList(list)

        timeDisposable(start.toLong(),
            30L,
            1,
            next = {},
            finish = {
                secondCountDown(5)
            })
    }

    /**
     * Draw phase: blocks stakes and starts the highlight animation on the first tick. Its timer
     * has no finish action, because event 110 ends this phase.
     */
    private fun secondCountDown(start: Int) {
        mCanSelect = false
        disappearVisible(mBinding.resultInclude.resultCl, false)
        postEvent(GlobalTravelDialogDismissEvent())

        timeDisposable(start.toLong(),
            4L,
            2,
            next = {
                if (!mAnimation.isRunning) {
                    // Passes -1 to the adapter before the sweep starts.
                    mGlobalAdapter.makeSelectPosition(-1)
                    mAnimation.start()
                }
            })
    }

    private fun cancelAnim() {
        if (mAnimation.isRunning) {
            mAnimation.cancel()
            // Passes -2 to the adapter after a running sweep is cancelled. Nothing happens if the
            // animation was not running.
            mGlobalAdapter.makeSelectPosition(-2)
        }
    }

    /**
     * Result phase: shows the panel with a 300 ms scale-in and a spinning light. When the timer
     * finishes, it scales the panel out and immediately starts a fresh 30 s selection phase.
     */
    private fun thirdCountDown(start: Int) {
        mCanSelect = false
        cancelAnim()
        postEvent(GlobalTravelDialogDismissEvent())

        val resultCl = mBinding.resultInclude.resultCl
        mScaleInAnimation?.duration = 300L
        resultCl.startAnimation(mScaleInAnimation)
        disappearVisible(mBinding.resultInclude.resultCl, true)
        startRotateAnimator()

        timeDisposable(start.toLong(),
            5L,
            3,
            next = {},
            finish = {
                mBinding.resultInclude.resultCl.run {
                    mScaleOutAnimation?.duration = 300L
                    mScaleOutAnimation?.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}

                        // The view is hidden and its animation cleared only after the scale-out
                        // ends, so the exit is visible.
                        override fun onAnimationEnd(animation: Animation?) {
                            disappearVisible(mBinding.resultInclude.resultCl, false)
                            mBinding.resultInclude.resultCl.clearAnimation()
                        }

                        override fun onAnimationRepeat(animation: Animation?) {}
                    })
                    startAnimation(mScaleOutAnimation)
                }
                firstCountDown(30)
            })
    }

    private fun startRotateAnimator() {
        // Spins the light view one full turn every 1.5 s around its center, forever at a constant
        // speed. It is not reset when the panel hides.
        RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).run {
            duration = 1500
            repeatCount = Animation.INFINITE
            fillAfter = false
            interpolator = LinearInterpolator()
            mBinding.resultInclude.viewLight.animation = this
            start()
        }
    }

    // Ticks once per second, showing the remaining seconds of the current phase (step 1: select, 2: drawing, 3: waiting)
    private fun timeDisposable(start: Long, end: Long, step: Int, next: () -> Unit = {}, finish: () -> Unit = {}) {
        var tempStart = start
        // Disposing here also ends the caller's own observer when a finish callback starts the
        // next phase.
        mTimerObserver?.dispose()
        mTimerObserver = Observable.intervalRange(end - start, end + 1L, 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribeWith(object : DisposableObserver<Long>() {
                override fun onNext(t: Long) {
                    // The check runs before the decrement below, so finish fires on the tick after
                    // "1 s" is shown.
                    if (tempStart <= 0L) {
                        finish()
                        dispose()
                    }
                    next()

                    // Both labels read tempStart, but only the second statement decrements it. The
                    // result panel and the header therefore show the same value on each tick.
                    mBinding.resultInclude.countdownTv.text = "$tempStart s"
                    val stringId = when (step) {
                        1 -> R.string.请选择_
                        2 -> R.string.开奖中_
                        else -> R.string.请等待_
                    }
                    mBinding.countdownTv.text = "${getString(stringId)}${tempStart--} s"
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Resets all four stake buttons to the unselected image and hides their lights. Every
     * selection path calls it first so that only one button stays highlighted.
     */
    private fun coinDrawable() {
        mBinding.oneTv.setImageResource(R.mipmap.select_nor)
        disappearVisible(mBinding.oneLight, false)
        mBinding.twoTv.setImageResource(R.mipmap.select_nor)
        disappearVisible(mBinding.twoLight, false)
        mBinding.threeTv.setImageResource(R.mipmap.select_nor)
        disappearVisible(mBinding.threeLight, false)
        mBinding.fourTv.setImageResource(R.mipmap.select_nor)
        disappearVisible(mBinding.fourLight, false)
    }

    /**
     * Applies a stored stake without checking mCanSelect, so the saved choice shows even outside
     * the selection phase.
     */
    private fun selectDefCoin(coin: Int) {
        coinDrawable()
        when (coin) {
            10 -> {
                typeCoin = 10
                mBinding.oneTv.setImageResource(R.mipmap.select_rou)
                disappearVisible(mBinding.oneLight, true)
            }
            100 -> {
                typeCoin = 100
                mBinding.twoTv.setImageResource(R.mipmap.select_rou)
                disappearVisible(mBinding.twoLight, true)
            }
            1000 -> {
                typeCoin = 1000
                mBinding.threeTv.setImageResource(R.mipmap.select_rou)
                disappearVisible(mBinding.threeLight, true)
            }
            10000 -> {
                typeCoin = 10000
                mBinding.fourTv.setImageResource(R.mipmap.select_rou)
                disappearVisible(mBinding.fourLight, true)
            }
            else -> {
                typeCoin = 10
                mBinding.oneTv.setImageResource(R.mipmap.select_rou)
                disappearVisible(mBinding.oneLight, true)
            }
        }
    }

    override fun onDestroyView() {
        // Stops the infinite sweep so it no longer updates the adapter after the views are gone.
        mAnimation.cancel()
        super.onDestroyView()
    }

    override fun dismiss() {
        // Any exception thrown while dismissing is printed rather than passed to the caller.
        try {
            super.dismiss()
            mAnimation.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("CheckResult")
    private fun requestConfirm(cityId: Int, globalNum: Int, position: Int) {
        HomeModel.globalTravelConfirm(cityId.toString(), globalNum.toString())
            .compose(bindToLifecycle())
            .subscribe({ result ->
                if (result.isSuccess) {
                    postEvent(GlobalTravelConfirmEvent(globalNum, position))
                } else {
                    if (!result.message.isNullOrEmpty()) {
                        SingleToastUtil.showToast(result.message)
                    }
                }
            }, { throwable ->
                SingleToastUtil.showToast(throwable.message)
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dialogConfirmEvent(event: GlobalTravelConfirmEvent) {
        val oldPutCoin = (mGlobalAdapter.data[event.position] as GlobalTravelCity).putInCoin
        (mGlobalAdapter.data[event.position] as GlobalTravelCity).putInCoin = oldPutCoin + event.coinNum
        mGlobalAdapter.notifyItemChanged(event.position, "notifyPutIn")

        mGlobalTravel?.run {
            goldNum -= event.coinNum
        }
        mBinding.coinTv.text = mGlobalTravel?.goldNum.toString()

        context?.let {
            val loggerVeg = AppEventsLogger.newLogger(it)
            val params = Bundle()
            params.putString("uid", CoreManager.getCore(IAuthCore::class.java).currentUid.toString())
            params.putString("vegetables_coin", event.coinNum.toString())
            loggerVeg.logEvent("lottery_vegetables_event", params)
        }
    }

    /**
     * Regaining Wi-Fi or mobile data fetches the round state again, so the phase and timer match
     * the server after an outage.
     */
    override fun connectiveWifi() {
        request(false)
    }

    override fun connectiveMobileData() {
        request(false)
    }

    /**
     * Losing the connection or switching networks needs no resync, so these callbacks do nothing.
     */
    override fun change2NoConnection() {}

    override fun mobileDataChange2Wifi() {}

    override fun wifiChange2MobileData() {}

    /**
     * Set in onCreateView. Any access before that throws because it is lateinit.
     */
    internal lateinit var mBinding: FragmentGlobalTravelBinding
}
