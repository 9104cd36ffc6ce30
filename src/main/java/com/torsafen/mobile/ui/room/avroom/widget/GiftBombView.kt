/*
 * Plays a gift-bomb sequence over the room when a GiftBombCountDown event arrives on the EventBus.
 * It loads the avatar, prize and nick, then runs a numeric countdown on an Rx interval and plays
 * an SVGA clip alongside it, while the headwear and avatar animate in. The countdown and the SVGA
 * clip each set a completion flag, and whichever finishes second starts the result stage. The
 * result stage ticks for resultTime seconds and then tells IAVRoomCoreClient clients to show the
 * result dialog. mDisposable holds one timer at a time, and EventBus registration follows window
 * attach and detach.
 */
package com.torsafen.mobile.ui.room.avroom.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator

import androidx.constraintlayout.widget.ConstraintLayout

import com.torsafen.core.eventbus.GiftBombCountDown
import com.torsafen.core.im.avroom.IAVRoomCoreClient
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.mobile.R
import com.torsafen.mobile.databinding.LayoutGiftBombViewBinding
import com.torsafen.mobile.svga.SvgaParserManager
import com.torsafen.mobile.svga.clearView
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description : Gift BombView
 */
class GiftBombView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), SVGACallback {
    private lateinit var binding: LayoutGiftBombViewBinding
    private var mScreenHeight = 0
    /**
     * Longest countdown in seconds that onGiftBombCountDown accepts, and the base used to work out
     * where the SVGA clip starts.
     */
    private val totalTime= 11L
    /**
     * Ticks of the result stage; with a one-second initial delay the labels run from (4) down to
     * (0).
     */
    private val resultTime = 5L
    /**
     * Duration in milliseconds shared by the headwear and avatar entrance animators.
     */
    private val headWearEnterTime=2800L
    private var mDisposable: Disposable? = null
    /**
     * This flag and the next are true when that part is finished or not running; the result stage
     * starts only when both are true.
     */
    private var playSvagComplete = true
    private var playNumberComplete = true
    /**
     * Bumped on every reset and when the numbers reach zero; playSvga captures it so a decode that
     * completes after either event is dropped.
     */
    private var mSvgaToken = 0

    override fun onPause() {
    }

    /**
     * The SVGA clip has ended; if the numbers already reached zero, this is the second finisher,
     * so it starts the result stage.
     */
    override fun onFinished() {
        playSvagComplete = true
        resetSvgaState()
        if (playNumberComplete) {
            startResultAnimation()
        }
    }

    override fun onRepeat() {

    }

    override fun onStep(frame: Int, percentage: Double) {

    }
    private var mNumberAnimation: Animation? = null
    private var mHeadWearAnimation: Animation? = null
    private var mRotateAnimation: Animation? = null
    init {
        binding = LayoutGiftBombViewBinding.inflate(
            LayoutInflater.from(context),this,true)
        mScreenHeight = DisplayUtil.getScreenHeight(context)
        mNumberAnimation = AnimationUtils.loadAnimation(context, R.anim.gift_bomb_number)
        mHeadWearAnimation = AnimationUtils.loadAnimation(context, R.anim.gift_bomb_headwear)
        mRotateAnimation = AnimationUtils.loadAnimation(context, R.anim.drawable_rotate_anim)
        binding.imgNum.startAnimation(mNumberAnimation)
        // Tapping the complete view skips any remaining seconds, hides the overlay and asks for
        // the dialog at once.
        binding.viewComplete.setOnClickListener {
            if (mDisposable != null) {
                mDisposable!!.dispose()
            }
            reSetView()
            CoreManager.notifyClients(IAVRoomCoreClient::class.java, "onShowGiftBombResultDialog")
        }
        // Registers this view as the callback so onFinished arrives when the clip ends.
        binding.svgaBox.callback = this
    }

    @SuppressLint("CheckResult")
    private fun startGiftBombPlayCountdown(countDownTime: Double, svgaUrl: String?, bombType: Int? = 0) {
        if (countDownTime <= 0) {
            return
        }
        // Each whole or partial second becomes one tick, so 7.3 seconds gives 8 ticks.
        val time=Math.ceil(countDownTime).toLong()
        disappearVisible(binding.imgNum, true)
        // For 7.3 seconds, time is 8 and percentage is (11 - 7.3) / 11 ≈ 0.336, so the clip skips
        // the part that has already elapsed. When more than 10 seconds remain, time is 11 and the
        // clip starts from its beginning.
        val percentage = if (time < totalTime) (totalTime - countDownTime) / totalTime else 0.0
        playSvga(bombType, svgaUrl, percentage)
        if (mNumberAnimation != null) {
            mNumberAnimation!!.start()
        }
        if (mDisposable != null) {
            mDisposable!!.dispose()
        }
        // Emits counts 0 to time-1, the first at once and the rest one second apart, and delivers
        // them on the main thread.
        mDisposable = Observable.intervalRange(0, time, 0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { count: Long ->
                    val progresses = time - count - 1
                    // progresses runs from time-1 down to 0; with 8 ticks the images show 7, 6,
                    // and so on down to 0.
                    binding.imgNum.setImageResource(getDrawableNumber(progresses))
                    // Marks the countdown as running so an SVGA clip that ends first does not
                    // start the result stage early.
                    playNumberComplete = false
                    if (progresses == 0L) {
                        playNumberComplete = true
                        // Stops a clip that is still decoding from appearing once the numbers are
                        // done.
                        mSvgaToken++
                        binding.imgNum.setImageDrawable(null)
                        disappearVisible(binding.imgNum, false)
                        // Passing false stops the number and headwear animations but leaves the
                        // rotating light alone.
                        cancelAnimation(false)
                        // If the clip is still playing, onFinished starts the result stage
                        // instead.
                        if (playSvagComplete) {
                            startResultAnimation()
                        }
                    }
                }, Consumer { throwable: Throwable ->
                    playNumberComplete = true
                    throwable.printStackTrace()
                })
    }

    /**
     * Display GiftBomb to receive gift results
     */
    private fun startResultAnimation() {
        // Rotate Background
        binding.imgResultLight.startAnimation(mRotateAnimation)
        // Restarts the rotate animation so the light spins again on each result stage.
        if (mRotateAnimation != null) {
            mRotateAnimation!!.start()
        }
        disappearVisible(binding.groupResult, true)
        // Replaces the finished countdown timer with the result timer.
        if (mDisposable != null) {
            mDisposable!!.dispose()
        }
        // Result countdown, then show the result dialog
        mDisposable = Observable.intervalRange(0, resultTime, 1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { count: Long? ->
                    val time = resultTime - count!! - 1
                    // Counts arrive as 0 to 4 after a one-second delay, so time runs from 4 to 0,
                    // and the dialog is shown about five seconds after this stage starts.
                    binding.tvTime.text = "($time)"
                    if (time <= 0) {
                        CoreManager.notifyClients(IAVRoomCoreClient::class.java, "onShowGiftBombResultDialog")
                        reSetView()
                    }
                }, Consumer { obj: Throwable -> obj.printStackTrace() })
    }

    private fun startHeadWearAnimator() {
        // Pre-clearance animation
        binding.imgHeadWearLarge.clearAnimation()
        // Starts the headwear off the bottom of the screen at triple size; the animator below
        // drives ratio from 1 to 0, bringing it to rest at normal scale.
        binding.imgHeadWearLarge.translationY = mScreenHeight.toFloat()
        binding.imgHeadWearLarge.scaleX = 3f
        binding.imgHeadWearLarge.scaleY = 3f
        binding.imgAvatarLarge.clearAnimation()
        binding.viewCircular.clearAnimation()

        //Headwear Transform Changes
        val residualAnimator = ValueAnimator.ofFloat(1.0f, 0.0f)
        residualAnimator.duration = headWearEnterTime
        residualAnimator.interpolator = LinearInterpolator()
        residualAnimator.addUpdateListener { animation: ValueAnimator ->
            val ratio = animation.animatedValue as Float
            binding.imgHeadWearLarge.translationY = mScreenHeight * ratio
            binding.imgHeadWearLarge.scaleY = 1 + 2 * ratio
            binding.imgHeadWearLarge.scaleX = 1 + 2 * ratio
        }
        residualAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Once the entrance ends, the looping headwear animation takes over.
                binding.imgHeadWearLarge.startAnimation(mHeadWearAnimation)
                if (mHeadWearAnimation != null) {
                    mHeadWearAnimation!!.start()
                }
                binding.imgAvatarLarge.clearAnimation()
                binding.viewCircular.clearAnimation()
            }
        })
        residualAnimator.start()

        // Avatar Transform Changes
        val translationY = DisplayUtil.dp2px(150f)
        // The avatar and circle start 150dp up at scale 0 and settle at rest at scale 1. The
        // overshoot pushes ratio below 0 near the end, so they briefly grow past full size and dip
        // below their resting place.
        val outShadowLayerAnimator = ValueAnimator.ofFloat(1.0f, 0.0f)
        outShadowLayerAnimator.duration = headWearEnterTime
        outShadowLayerAnimator.interpolator = OvershootInterpolator()
        outShadowLayerAnimator.addUpdateListener { animation: ValueAnimator ->
            val ratio = animation.animatedValue as Float
            binding.imgAvatarLarge.translationY = -(translationY * ratio)
            binding.imgAvatarLarge.scaleY = 1 - ratio
            binding.imgAvatarLarge.scaleX = 1 - ratio
            binding.viewCircular.translationY = -(translationY * ratio)
            binding.viewCircular.scaleY = 1 - ratio
            binding.viewCircular.scaleX = 1 - ratio
        }
        outShadowLayerAnimator.start()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftBombCountDown(event: GiftBombCountDown) {
        val info = event.info
        // An event without info is ignored and any running sequence keeps going.
        if (info != null) {
            if (mDisposable != null) {
                mDisposable!!.dispose()
            }
            // Clears any earlier sequence first, since reSetView itself does not dispose the
            // timer.
            reSetView()
            ImageLoadUtils.loadImage(context, info.avatar, binding.imgAvatarLarge)
            ImageLoadUtils.loadImage(context, info.prizeUrl, binding.imgResult, R.drawable.ic_default_gift)
            binding.tvGiftName.text = info.nick
            // Converts the millisecond gap to seconds, so a gap of 7300 becomes 7.3.
            val countDownTime = (info.countDownTimestamp - info.currentTimestamp) / 1000.0
            // Events that have already expired, or that are more than totalTime away, leave the
            // view hidden.
            if (countDownTime > 0 &&countDownTime<=totalTime) {
                disappearVisible(this, true)
                disappearVisible(binding.clRoot, true)
                disappearVisible(binding.groupAvatar, true)
                startGiftBombPlayCountdown(countDownTime, info.bombSvgaUrl, info.bombType)
                // With more than 6 seconds left the headwear plays its entrance animation
                if (countDownTime > 6.0) {
                    startHeadWearAnimator()
                }else{
                    // With 6 seconds or less left, the entrance is skipped and the headwear goes
                    // straight to its looping animation.
                    binding.imgHeadWearLarge.startAnimation(mHeadWearAnimation)
                    if (mHeadWearAnimation != null) {
                        mHeadWearAnimation!!.start()
                    }
                    binding.imgAvatarLarge.clearAnimation()
                    binding.viewCircular.clearAnimation()
                }
            }
        }
    }

    private fun getDrawableNumber(number: Long): Int {
        // Any value outside 1 to 9, including 0 and 10, keeps the 10 drawable; the 0 image is
        // cleared right after it is set.
        var resId = R.drawable.ac_gift_bomb_num_10
        val m = number.toInt()
        when (m) {
            1 -> resId = R.drawable.ac_gift_bomb_num_1

            2 -> resId = R.drawable.ac_gift_bomb_num_2

            3 -> resId = R.drawable.ac_gift_bomb_num_3

            4 -> resId = R.drawable.ac_gift_bomb_num_4

            5 -> resId = R.drawable.ac_gift_bomb_num_5

            6 -> resId = R.drawable.ac_gift_bomb_num_6

            7 -> resId = R.drawable.ac_gift_bomb_num_7

            8 -> resId = R.drawable.ac_gift_bomb_num_8

            9 -> resId = R.drawable.ac_gift_bomb_num_9
        }
        return resId
    }

    /**
     * The rotate animation is only cancelled on a full reset or detach, so the result light keeps
     * spinning through the hand-off.
     */
    private fun cancelAnimation(cancelRotateAnimator: Boolean) {
        if (mNumberAnimation != null) {
            mNumberAnimation!!.cancel()
        }
        if (mHeadWearAnimation != null) {
            mHeadWearAnimation!!.cancel()
        }
        if (cancelRotateAnimator && mRotateAnimation != null) {
            mRotateAnimation!!.cancel()
        }
    }

    /**
     * Bumps the token so pending SVGA decodes are dropped, and marks both parts as complete so no
     * stale flag blocks the next result stage. It then hides every group and the view itself.
     */
    fun reSetView() {
        mSvgaToken++
        playSvagComplete = true
        playNumberComplete = true
        resetSvgaState()
        disappearVisible(binding.groupAvatar, false)
        disappearVisible(binding.groupResult, false)
        binding.imgNum.setImageDrawable(null)
        disappearVisible(binding.imgNum, false)
        cancelAnimation(true)
        disappearVisible(binding.clRoot, false)
        disappearVisible(this, false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // In the layout editor, detach does nothing else.
        if (isInEditMode) {
            return
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        cancelAnimation(true)

        if (mDisposable != null) {
            mDisposable!!.dispose()
            mDisposable = null
        }
        resetSvgaState()
    }

    private fun resetSvgaState() {
        disappearVisible(binding.svgaBox, false)
        binding.svgaBox.clearView()
    }

    private fun playSvga(bombType: Int? = 0, svgaUrl: String?, percentage: Double) {
        // Bomb types 1 to 3 use a bundled asset; any other type, or null, decodes the clip from
        // svgaUrl.
        val range = IntRange(1, 3)
        // Captured now so the completion callback can tell whether a reset happened while
        // decoding.
        val token = mSvgaToken
        if (bombType != null && range.contains(bombType)) {
            val assetName = "svga_gift_bomb_$bombType.svga"
            SvgaParserManager.get().decodeFromAsset(assetName, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    if (token == mSvgaToken) svgaComplete(videoItem, percentage)
                }

                override fun onError() {
                    // A decode failure hides the whole overlay.
                    reSetView()
                }
            })
        } else {
            SvgaParserManager.get().decodeFromUrl(svgaUrl, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    if (token == mSvgaToken) svgaComplete(videoItem, percentage)
                }

                override fun onError() {
                    reSetView()
                }
            })
        }
    }

    private fun svgaComplete(videoItem: SVGAVideoEntity, percentage: Double) {
        // Only cleared once a clip is actually playing, so a decode that never completes cannot
        // hold back the result stage.
        playSvagComplete = false
        disappearVisible(binding.svgaBox, true)
        binding.svgaBox.videoItem = videoItem
        if (percentage <= 0) {
            binding.svgaBox.startAnimation()
        } else {
            // Jumps to the elapsed fraction and keeps playing from there, so the clip ends
            // together with the countdown.
            binding.svgaBox.stepToPercentage(percentage, true)
        }
    }
}
