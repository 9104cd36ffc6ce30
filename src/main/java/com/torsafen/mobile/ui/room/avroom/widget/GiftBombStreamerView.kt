/*
 * Shows a banner for a gift bomb box opening: it slides in from the right edge, counts down six
 * seconds, then slides out to the left, and a tap on it opens the room the push came from. The
 * GiftBombInfo constructor fills in the avatar and box image and starts one sequential
 * AnimatorSet; cancelAnimator cuts that set short and runs its own exit slide. The isCancel flag
 * is shared between these paths so the set's listener stays quiet when the set is cancelled on
 * purpose. The OnViewAnimatorListener given to setAnimatorListener hears when the banner is done.
 */
package com.torsafen.mobile.ui.room.avroom.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.torsafen.core.gift.GiftBombInfo
import com.torsafen.core.manager.AvRoomDataManager
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.framework.utils.anim.AnimUtils
import com.torsafen.mobile.R
import com.torsafen.mobile.databinding.LayoutGiftBombStreamerBinding
import com.torsafen.mobile.ui.room.RoomFrameActivity
import com.torsafen.mobile.utils.ImageLoadUtils

/**
 * 礼物爆炸宝箱开出推送
 */
class GiftBombStreamerView : ConstraintLayout {
    private val binding: LayoutGiftBombStreamerBinding

    private var mAnimatorSet: AnimatorSet? = null

    private var onAnimatorListener: OnViewAnimatorListener? = null
    /**
     * True only while a cancel is deliberate (cancelAnimator or detach); the set's listener checks
     * it before telling onAnimatorListener that the animation ended.
     */
    private var isCancel = false

    private val exitTime = 350L
    private val enterTime = 285L
    /**
     * Countdown length in seconds, used both as the timer's start value and, times 1000, as its
     * duration.
     */
    private val totalTime: Long = 6

    /**
     * Room uid from the last GiftBombInfo; the click handler ignores values that are not above 0.
     */
    private var mPushRoomUId = 0L
    /**
     * Slide distance in pixels for both the entry and the exit.
     */
    private var mScreenWidth = DisplayUtil.getScreenWidth(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutGiftBombStreamerBinding.inflate(LayoutInflater.from(context), this, true)
        val hyperspaceJumpAnimation =
            AnimationUtils.loadAnimation(getContext(), R.anim.gift_streamer_jump)
        binding.clGo.startAnimation(hyperspaceJumpAnimation)
        AnimUtils.setRotateAnimator(binding.imgBox, DisplayUtil.dp2px(37.5f), DisplayUtil.dp2px(37.5f))
        binding.clStreamer.setOnClickListener {
            // Opens the pushed room only if its uid is positive and differs from the room
            // AvRoomDataManager holds; with no room info held the comparison is null != uid, so a
            // positive uid is opened.
            if (AvRoomDataManager.get().roomInfo?.roomUid != mPushRoomUId && mPushRoomUId > 0L) {
                RoomFrameActivity.start(getContext(), mPushRoomUId)
            }
        }
    }

    constructor(context: Context) : super(context) {
        binding = LayoutGiftBombStreamerBinding.inflate(LayoutInflater.from(context), this, true)
        val hyperspaceJumpAnimation =
            AnimationUtils.loadAnimation(getContext(), R.anim.gift_streamer_jump)
        binding.clGo.startAnimation(hyperspaceJumpAnimation)
        AnimUtils.setRotateAnimator(binding.imgBox, DisplayUtil.dp2px(37.5f), DisplayUtil.dp2px(37.5f))
        binding.clStreamer.setOnClickListener {
            if (AvRoomDataManager.get().roomInfo?.roomUid != mPushRoomUId && mPushRoomUId > 0L) {
                RoomFrameActivity.start(getContext(), mPushRoomUId)
            }
        }
    }

    constructor(context: Context, info: GiftBombInfo) : super(context) {
        binding = LayoutGiftBombStreamerBinding.inflate(LayoutInflater.from(context), this, true)
        val hyperspaceJumpAnimation =
            AnimationUtils.loadAnimation(getContext(), R.anim.gift_streamer_jump)
        binding.clGo.startAnimation(hyperspaceJumpAnimation)
        AnimUtils.setRotateAnimator(binding.imgBox, DisplayUtil.dp2px(37.5f), DisplayUtil.dp2px(37.5f))
        binding.clStreamer.setOnClickListener {
            if (AvRoomDataManager.get().roomInfo?.roomUid != mPushRoomUId && mPushRoomUId > 0L) {
                RoomFrameActivity.start(getContext(), mPushRoomUId)
            }
        }
        // This constructor runs the banner sequence at once from the given info.
        startAnimator(info)
    }

    private fun startAnimator(info: GiftBombInfo?) {
        isCancel = false
        info?.let { bomb ->
            mPushRoomUId = bomb.roomUid
            ImageLoadUtils.loadImage(getContext(), bomb.avatar, binding.imgAvatar)
            // The box image depends on bombType and on whether bombRate reaches 100.0.
            binding.imgBox.setImageResource(
                GiftBombExt.getGiftBombImgId(
                    bomb.bombType,
                    bomb.bombRate >= 100.0
                )
            )
        }
        // Places the banner one screen width to the right so it is off screen before the first
        // entry frame.
        binding.clStreamer.translationX = mScreenWidth.toFloat()
        var animator = ValueAnimator.ofFloat(1f, 0f)
        animator.duration = enterTime
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            // The value runs from 1 to 0, so on a 1080 px screen the banner sits at 540 px halfway
            // through the 285 ms entry and at 0 at its end.
            binding.clStreamer.translationX = mScreenWidth * value
        }

        // Counts 6 down to 0 linearly over 6000 ms; at 3000 ms the label reads 3S.
        val timerAnimator = ValueAnimator.ofInt(totalTime.toInt(), 0)
        timerAnimator.duration = totalTime * 1000
        timerAnimator.interpolator = LinearInterpolator() //线性插补器
        timerAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            binding.tvNum.text = value.toString() + "S"
        }

        val hideAnimator = ValueAnimator.ofFloat(0f, 1f)
        hideAnimator.duration = exitTime
        hideAnimator.interpolator = LinearInterpolator()
        hideAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            // Negated so the banner leaves to the left, ending at minus one screen width.
            binding.clStreamer.translationX = -(mScreenWidth * value)
        }
        mAnimatorSet = AnimatorSet()
        // Entry, countdown and exit run one after another, about 285 + 6000 + 350 = 6635 ms in
        // all.
        mAnimatorSet?.playSequentially(animator, timerAnimator, hideAnimator)
        mAnimatorSet?.setTarget(this)
        mAnimatorSet?.addListener(object : AnimatorListenerAdapter() {

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                if (!isCancel) {
                    onAnimatorListener?.onChildViewAnimatorEnd()
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (!isCancel) {
                    onAnimatorListener?.onChildViewAnimatorEnd()
                }
            }
        })

        mAnimatorSet?.start()
    }

    /**
     * 取消当前动画，进入退场动画
     */
    fun cancelAnimator() {
        // Set before cancel so the set's listener, which runs during the cancel, does not report
        // the end; this method's own exit animator reports it instead.
        isCancel = true
        mAnimatorSet?.cancel()
        mAnimatorSet = null
        // Slides out starting from translationX 0 whatever the current position, so a cancel
        // during the entry moves the banner to 0 on the first frame.
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = exitTime
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            binding.clStreamer.translationX = -(mScreenWidth * value)
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                onAnimatorListener?.onChildViewAnimatorEnd()
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                onAnimatorListener?.onChildViewAnimatorEnd()
            }

        })
        animator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isInEditMode) {
            return
        }
        // isCancel is true only around the cancel call, so detaching stops the sequence without
        // calling onAnimatorListener and leaves the flag reset.
        isCancel = true
        mAnimatorSet?.cancel()
        mAnimatorSet = null
        isCancel = false
    }

    fun setAnimatorListener(listener: OnViewAnimatorListener) {
        onAnimatorListener = listener
    }

    /**
     * Told when the banner's animation has finished, after its exit slide or a cancel.
     */
    interface OnViewAnimatorListener {
        /**
         * 子view的动画结束
         */
        fun onChildViewAnimatorEnd()
    }
}
