/*
 * Shows one received gift as a banner that slides in from the starting side, stays for five
 * seconds and then slides back out, while further sends add to a running count. The gift
 * constructor fills the views and starts the entrance. When the entrance ends, a countdown starts.
 * When the countdown fires, the exit animation runs and the listener is told. changeGiftNumber
 * adds to the count, plays a scale animation on the number and restarts the countdown.
 * isExitAnimator tells getCurrentGiftInfo whether the banner is already leaving.
 */
package com.torsafen.mobile.ui.room.avroom.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout

import com.torsafen.core.R
import com.torsafen.core.gift.GiftReceiveInfo
import com.torsafen.framework.net.rxnet.utils.RxHelper
import com.torsafen.framework.utils.AppUtils
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.mobile.databinding.LayoutGiftDoubleHitViewBinding
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class GiftDoubleHitView : ConstraintLayout {

    private val binding: LayoutGiftDoubleHitViewBinding =
        LayoutGiftDoubleHitViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var mGiftInfo: GiftReceiveInfo? = null
    /**
     * True from the start of the exit animation until a new countdown starts. While it is true,
     * getCurrentGiftInfo returns null.
     */
    private var isExitAnimator = false

    /**
     * Count shown in tvNum. It starts at the first send's giftNum and grows by each later giftNum.
     */
    private var mSendTotal = 1

    /**
     * Slide distance in pixels, converted from 263 dp. At a density of 2 this is 526 px, the
     * distance the banner starts and ends away from its resting place.
     */
    private val viewWith = DisplayUtil.dp2px(263f)

    /**
     * How long the banner stays after the entrance or after the latest extra send before it
     * leaves.
     */
    private val downCountTime = 5 * 1000L
    private val enterTime = 500L

    /**
     * The pending countdown. It is disposed before each new one, so only one timer can start
     * disappearAnimator.
     */
    private var mDisposable: Disposable? = null

    private var onAnimatorListener: OnViewAnimatorListener? = null
    /**
     * True when the layout is not right-to-left. The banner then slides in from the left, and
     * otherwise from the right.
     */
    private val isEnglish = !AppUtils.isRTL()

    /**
     * Leaves mGiftInfo null and never calls initView, so no content is set and no animation
     * starts.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, giftInfo: GiftReceiveInfo) : super(context) {
        mGiftInfo = giftInfo
        mSendTotal = giftInfo.giftNum
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)


    @SuppressLint("SetTextI18n")
    private fun initView() {
        ImageLoadUtils.loadImage(
            context, mGiftInfo?.sendUser?.avatar,
            binding.imgAvatar
        )
        ImageLoadUtils.loadImage(
            context, mGiftInfo?.giftInfo?.giftUrl,
            binding.imgGift
        )
        // The target list decides the caption. Null shows the gift name, one target shows that
        // user's nick, and any other size, including an empty list, shows the multi_users string.
        val users = mGiftInfo?.targetUsers

        val description = when {
            users == null -> {
                context.getString(R.string.赠送) + " " + mGiftInfo?.giftInfo?.giftName
            }
            users.size == 1 -> {
                context.getString(R.string.赠送) + " " +
                        users[0].nick
            }
            else -> {
                context.getString(R.string.赠送) + " " + context.getString(R.string.multi_users)
            }
        }
        binding.tvGift.text = description

        binding.tvNick.text = mGiftInfo?.sendUser?.nick ?: ""
        binding.tvNum.text = mSendTotal.toString()
        // false means a first showing, so the banner is moved off screen and then slides in.
        startAnimator(false)
    }

    private fun startAnimator(isDoubleHit: Boolean) {
        if (!isDoubleHit) {
            // Puts the banner a full slide distance out, which matches the entrance animator's
            // first value of 1.
            binding.root.translationX = if (isEnglish) -viewWith.toFloat() else viewWith.toFloat()
            enterAnimator()
        } else {
            // A double hit snaps the banner to its resting place even if the entrance is still
            // running. It then restarts the countdown, so the five seconds count from this send.
            binding.root.translationX = 0F
            mDisposable?.dispose()
            val animationSet =
                AnimationUtils.loadAnimation(context, R.anim.anim_double_gift_hit_amplify)
            binding.clNum.startAnimation(animationSet)
            downCountAnimator()
        }
    }

    /**
     * 入场动画
     */
    private fun enterAnimator() {
        isExitAnimator = false
        // Fraction of the slide distance still left. With 526 px in a left-to-right layout,
        // translationX goes from -526 to 0.
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.duration = enterTime
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            binding.root.translationX = (if (isEnglish) -1 else 1) * value * viewWith
        }

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // End and cancel make the same posted disappearVisible call with true and both
                // start the countdown, so a cancelled entrance still leads to the exit.
                binding.root.post {
                    disappearVisible(binding.root, true)
                }
                downCountAnimator()
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                binding.root.post {
                    disappearVisible(binding.root, true)
                }
                downCountAnimator()
            }

        })
        animator.start()
    }

    private fun disappearAnimator() {
        isExitAnimator = true
        // Moves from the resting place back out to the side the banner came from, for example from
        // 0 to -526 px in a left-to-right layout.
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = enterTime
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            binding.root.translationX = value * (if (isEnglish) -1 else 1) * viewWith
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.root.post {
                    disappearVisible(binding.root, false)
                }
                // The listener runs on end and on cancel, and it is the only signal that this
                // banner has finished.
                onAnimatorListener?.onAnimatorState()
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                binding.root.post {
                    disappearVisible(binding.root, false)
                }
                onAnimatorListener?.onAnimatorState()
            }

        })
        animator.start()
    }

    private fun downCountAnimator() {
        isExitAnimator = false
        // Drops any earlier timer, so a double hit resets the countdown instead of adding a second
        // one.
        mDisposable?.dispose()
        // Fires once after downCountTime and starts the exit animation on the main thread. Errors
        // are only printed, so the exit then never starts.
        mDisposable = Single.timer(downCountTime, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxHelper.bindContext(context))
            .subscribe({
                disappearAnimator()
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Null once the exit animation has begun. The gift is returned again if a new countdown clears
     * the flag.
     */
    fun getCurrentGiftInfo(): GiftReceiveInfo? = if (!isExitAnimator) mGiftInfo else null


    /**
     * Adds the new giftNum to the total, so 3 shown plus a send of 2 shows 5. The passed giftInfo
     * is not stored, so mGiftInfo keeps the first send.
     */
    fun changeGiftNumber(giftInfo: GiftReceiveInfo) {
        mSendTotal += giftInfo.giftNum
        binding.tvNum.text = mSendTotal.toString()
        startAnimator(true)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isInEditMode) {
            return
        }
        // A pending countdown can no longer start the exit animation. A banner detached before its
        // timer fires therefore never calls the listener.
        mDisposable?.dispose()
        mDisposable = null
    }


    fun setAnimatorListener(listener: OnViewAnimatorListener) {
        onAnimatorListener = listener
    }

    /**
     * Called once the exit animation ends or is cancelled.
     */
    fun interface OnViewAnimatorListener {
        fun onAnimatorState()
    }
}
