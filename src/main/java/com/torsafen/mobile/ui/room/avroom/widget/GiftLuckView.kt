/*
 * Shows a lucky-gift banner that slides in from the side, holds, slides back out and then tells a
 * listener it has finished. Only the constructor that takes a GiftBannerInfo fills in the layout
 * and starts the sequence; the other two constructors only inflate the layout. startAnimator picks
 * a background by multiplier and builds one colored line from both nicknames and the coin amount.
 * It then chains four animators in one AnimatorSet, whose end or cancel reaches the listener
 * stored through setAnimatorListener.
 */
package com.torsafen.mobile.ui.room.avroom.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.torsafen.core.R
import com.torsafen.core.gift.GiftBannerInfo
import com.torsafen.framework.utils.AppUtils
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.framework.utils.SpanUtils
import com.torsafen.mobile.databinding.DialogAllServiceLuckGiftBinding
import com.torsafen.mobile.utils.ImageLoadUtils

class GiftLuckView : ConstraintLayout {
    private var binding: DialogAllServiceLuckGiftBinding
    private val animationTime = 3000L
    private val enterTime = 500L
    /**
     * True for left-to-right layouts; it decides which side the banner slides from and which end
     * of a shortened nickname gets the ellipsis.
     */
    private val isEnglish = !AppUtils.isRTL()

    constructor(context: Context) : super(context) {
        binding = DialogAllServiceLuckGiftBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DialogAllServiceLuckGiftBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, info: GiftBannerInfo) : super(context) {
        binding = DialogAllServiceLuckGiftBinding.inflate(LayoutInflater.from(context), this, true)
        // The set starts inside the constructor, so the listener is normally attached right after
        // construction, before the roughly 5000 ms sequence (500 + 3000 + 500 + 1000) ends.
        startAnimator(info)
    }

    private fun startAnimator(info: GiftBannerInfo) {
        val proportion = info.proportion
        // Values below 20 match no case, so the background from the layout stays; for example, 150
        // picks background2, and 1000 or more picks background3.
        when {
            proportion in 20..<100 ->
                binding.ivBackground.setImageResource(R.drawable.ic_lucky_gift_background1)

            proportion in 100..<1000 ->
                binding.ivBackground.setImageResource(R.drawable.ic_lucky_gift_background2)

            proportion >= 1000 ->
                binding.ivBackground.setImageResource(R.drawable.ic_lucky_gift_background3)

        }
        ImageLoadUtils.loadImage(context, info.avatar, binding.imgAvatar, R.drawable.default_cover)
        binding.tvTitle.text = "$proportion${context.getString(R.string.times)}"

        // A name longer than 4 characters is cut to its first 3 plus an ellipsis: in a
        // left-to-right layout "Alexander" becomes "Ale...", and in a right-to-left layout it
        // becomes "...Ale". A 4-character name stays whole.
        val mNick = if (info.nick.length > 4) {
            val temp = info.nick.substring(0, 3)
            if (isEnglish) "$temp..." else "...$temp"
        } else {
            info.nick
        }
        val mReceiveNick = if (info.receiveNick.length > 4) {
            val temp = info.receiveNick.substring(0, 3)
            if (isEnglish) "$temp..." else "...$temp"
        } else {
            info.receiveNick
        }
        val padding = DisplayUtil.dp2px(5f)
        // Each append is followed by its own color, and only the two nicknames are bold;
        // appendSpace puts a 5 dp gap between the pieces.
        SpanUtils.with(binding.tvContent)
            .append(mNick)
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_ffffff))
            .setBold()
            .appendSpace(padding)
            .append(context.getString(R.string.赠送))
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_f5da8c))
            .appendSpace(padding)
            .append(mReceiveNick)
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_ffffff))
            .setBold()
            .appendSpace(padding)
            .append(context.getString(R.string.receive))
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_f5da8c))
            .appendSpace(padding)
            .append(info.outputGold.toString())
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_ffffff))
            .appendSpace(padding)
            .append(context.getString(R.string.coins))
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_f5da8c))
            .create()

        val width = context.resources.getDimension(R.dimen.dp_221)
        // The banner begins one full banner width off-screen: to the left in left-to-right layouts
        // and to the right in right-to-left layouts.
        binding.root.translationX = if (isEnglish) -width else width

        // Sequence: slide in, hold, slide out, then a short pause before notifying the listener
        val enter = ValueAnimator.ofFloat(1f, 0f)
        enter.duration = enterTime
        enter.interpolator = DecelerateInterpolator()
        // The ratio runs from 1 to 0, so the offset shrinks from the full width to 0; halfway
        // through, the view is still half its width off-screen.
        enter.addUpdateListener { animation: ValueAnimator ->
            val ratio = animation.animatedValue as Float
            binding.root.translationX = if (isEnglish) -(width * ratio) else (width * ratio)
        }

        // This animator moves nothing; it only holds the banner in place for 3000 ms within the
        // sequence.
        val delay = ValueAnimator.ofInt(0, 1)
        delay.duration = animationTime

        val end = ValueAnimator.ofFloat(0f, 1f)
        end.duration = enterTime
        end.interpolator = DecelerateInterpolator()
        // This runs the reverse of enter, from 0 back to the full width, so the banner leaves on
        // the same side it came from.
        end.addUpdateListener { animation: ValueAnimator ->
            val ratio = animation.animatedValue as Float
            binding.root.translationX = if (isEnglish) -(width * ratio) else (width * ratio)
        }

        // This animator also moves nothing; it adds a 1000 ms pause after the slide-out before the
        // set ends.
        val end1 = ValueAnimator.ofInt(0, 1)
        end1.duration = 1000

        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(enter, delay, end, end1)
        animatorSet.setTarget(this)
        // The listener is notified both when the set ends and when it is canceled.
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                onAnimatorListener?.onChildViewAnimatorEnd()
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                onAnimatorListener?.onChildViewAnimatorEnd()
            }
        })
        animatorSet.start()
    }

    /**
     * This stays null until setAnimatorListener is called; while it is null, the end and cancel
     * callbacks do nothing.
     */
    private var onAnimatorListener: OnViewAnimatorListener? = null

    fun setAnimatorListener(listener: OnViewAnimatorListener) {
        this.onAnimatorListener = listener
    }

    /**
     * A fun interface, so callers can pass a lambda as the listener.
     */
    fun interface OnViewAnimatorListener {
        fun onChildViewAnimatorEnd()
    }

}
