/*
 * Queues coin-return banners from ShowGiftCoinsBackEvent and plays them one at a time.
 * startAnimator fills the banner from the queue head with a background tier, gift count digits and
 * tip text, then runs an enter, hold, fade and pause sequence; when that sequence ends or is
 * cancelled, the head is removed and startAnimator runs again for the next item. A visible root
 * marks a banner in progress, so events arriving meanwhile only queue. Detach unregisters from
 * EventBus and empties the queue.
 */
package com.torsafen.mobile.ui.room.avroom.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.torsafen.core.R
import com.torsafen.core.eventbus.ShowGiftCoinsBackEvent
import com.torsafen.core.gift.GiftBannerInfo
import com.torsafen.framework.utils.AppUtils
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.framework.utils.SpanUtils
import com.torsafen.mobile.databinding.LayoutGiftCoinsBackViewBinding
import com.torsafen.mobile.ui.room.view.setImageResourceByNumber
import com.torsafen.mobile.utils.ext.disappearVisible
import java.util.LinkedList
import java.util.Queue
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GiftCoinsBackView : ConstraintLayout {

    private val binding: LayoutGiftCoinsBackViewBinding =
        LayoutGiftCoinsBackViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Pending banners; the head is the one on screen and is removed only from the animator's end
     * or cancel callback.
     */
    private val mCoinsBackQueue: Queue<GiftBannerInfo> = LinkedList<GiftBannerInfo>()
    /**
     * Hold time; with 250 ms enter, 350 ms fade and a 500 ms pause, one banner takes 3100 ms.
     */
    private val animationTime = 2000L
    private val exitTime = 350L
    private val enterTime = 250L

    private fun startAnimator() {
        val info = mCoinsBackQueue.peek() ?: return
        // While a banner is still showing, the new item waits and is started from that banner's
        // end callback.
        if (binding.root.visibility==VISIBLE){
            return
        }
        val sumValue = info.proportion
        binding.tvCoin.text = info.outputGold.toString()
        // Background tier by proportion: below 100 is level one, 100 to 499 is level two, and 500
        // and up is level three, e.g. 250 gives level two.
        if (sumValue < 100) {
            binding.imgBg.setImageResource(R.drawable.bg_coins_back_level_one)
        } else if (info.proportion < 500) {
            binding.imgBg.setImageResource(R.drawable.bg_coins_back_level_two)
        } else {
            binding.imgBg.setImageResource(R.drawable.bg_coins_back_level_three)
        }
        // imgNumber1 holds the ones digit, imgNumber2 the tens and imgNumber3 the hundreds; unused
        // slots are hidden.
        if (info.giftNum > 0) {
            disappearVisible(binding.imgX, true)
            // Counts of 999 or more show the same drawable in all three slots.
            if (info.giftNum >= 999) {
                // 3个数字
                disappearVisible(binding.imgNumber1, true)
                disappearVisible(binding.imgNumber2, true)
                disappearVisible(binding.imgNumber3, true)
                binding.imgNumber1.setImageResource(R.drawable.ic_none_gift_one)
                binding.imgNumber2.setImageResource(R.drawable.ic_none_gift_one)
                binding.imgNumber3.setImageResource(R.drawable.ic_none_gift_one)
            } else if (info.giftNum > 99) {
                disappearVisible(binding.imgNumber1, true)
                disappearVisible(binding.imgNumber2, true)
                disappearVisible(binding.imgNumber3, true)
                // For 100 to 998, e.g. 356: imgNumber3 gets 3, imgNumber2 gets 5 and imgNumber1
                // gets 6.
                val numberStr = info.giftNum.toString()
                val three = numberStr[0].toString().toInt()
                val two = numberStr[1].toString().toInt()
                val one = numberStr[2].toString().toInt()
                setImageResourceByNumber(binding.imgNumber1, one)
                setImageResourceByNumber(binding.imgNumber2, two)
                setImageResourceByNumber(binding.imgNumber3, three)
            } else if (info.giftNum > 9) {
                disappearVisible(binding.imgNumber1, true)
                disappearVisible(binding.imgNumber2, true)
                disappearVisible(binding.imgNumber3, false)
                // For 10 to 99, e.g. 47: 4 goes to imgNumber2 and 7 to imgNumber1.
                val two = info.giftNum / 10
                val one = info.giftNum % 10
                setImageResourceByNumber(binding.imgNumber1, one)
                setImageResourceByNumber(binding.imgNumber2, two)
            } else {
                disappearVisible(binding.imgNumber1, true)
                disappearVisible(binding.imgNumber2, false)
                disappearVisible(binding.imgNumber3, false)
                setImageResourceByNumber(binding.imgNumber1, info.giftNum)
            }
        } else {
            // A count of zero or less hides the multiplier sign and every digit.
            disappearVisible(binding.imgX, false)
            disappearVisible(binding.imgNumber1, false)
            disappearVisible(binding.imgNumber2, false)
            disappearVisible(binding.imgNumber3, false)
        }
        val spanUtils = SpanUtils.with(binding.tvTips)
            .append(context.getString(R.string.WOW))
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_FFF406))
            .append(context.getString(R.string.You_got))
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_FFF406))
            .appendSpace(DisplayUtil.dp2px(5f))
        // Left-to-right text ends the first line after the proportion; right-to-left text starts
        // the second line with it instead.
        if (!AppUtils.isRTL()) {
            spanUtils.append("$sumValue\n")
        } else {
            spanUtils.append("\n$sumValue")
        }
        spanUtils.setForegroundColor(ContextCompat.getColor(context, R.color.color_FF6651))
            .append(context.getString(R.string.times))
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_FF6651))
            .appendSpace(DisplayUtil.dp2px(5f))
            .append(context.getString(R.string.coins_back))
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_FFF406))
            .create()

        val enterAnim = ValueAnimator.ofFloat(0f, 1f)
        enterAnim.duration = enterTime
        enterAnim.interpolator = AnticipateOvershootInterpolator()
        enterAnim.addUpdateListener { animation: ValueAnimator ->
            val value = animation.animatedValue as Float
            // Scale is 0.6 plus 0.4 times the value, so 0.6 at the start and 1.0 at the end; the
            // anticipate-overshoot interpolator takes the value briefly past 1, enlarging the
            // banner past full size, while alpha is only set for values up to 1.
            val scaleValue = value * 0.4f
            if (value <= 1f) {
                alpha = value
            }
            scaleX = 0.6f + scaleValue
            scaleY = 0.6f + scaleValue
        }
        // Has no listener; it only holds the banner fully shown for animationTime in the sequence.
        val keepAnim = ValueAnimator.ofInt(0, 1)
        keepAnim.duration = animationTime
        val exitAnim = ValueAnimator.ofFloat(1f, 0f)
        exitAnim.duration = exitTime
        exitAnim.interpolator = LinearInterpolator()
        exitAnim.addUpdateListener { animation: ValueAnimator ->
            alpha = (animation.animatedValue as Float)
        }
        // A 500 ms blank pause after the fade-out.
        val over = ValueAnimator.ofInt(0, 1)
        over.duration = 500
        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(enterAnim, keepAnim, exitAnim, over)
        animatorSet.setTarget(this)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                disappearVisible(binding.root, true)
            }

            // Hiding the root first lets the following startAnimator pass its visibility check and
            // show the next head.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                disappearVisible(binding.root, false)
                // Polls only if the head is still this banner, so a queue cleared by clearList or
                // detach while it played does not lose another item.
                if (mCoinsBackQueue.peek() === info) {
                    mCoinsBackQueue.poll()
                }
                startAnimator()
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                disappearVisible(binding.root, false)
                if (mCoinsBackQueue.peek() === info) {
                    mCoinsBackQueue.poll()
                }
                startAnimator()
            }
        })
        animatorSet.start()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowGiftCoinsBackEvent(event: ShowGiftCoinsBackEvent) {
        // Runs on the main thread, like the animator callbacks that poll the queue.
        mCoinsBackQueue.add(event.info)
        startAnimator()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isInEditMode) return
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        mCoinsBackQueue.clear()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

     /**
      * Drops pending banners; a banner on screen still finishes, and its callback finds no head to
      * remove.
      */
     fun clearList(){
        mCoinsBackQueue.clear()
    }

}
