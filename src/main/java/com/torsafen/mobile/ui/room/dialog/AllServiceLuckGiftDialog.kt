/*
 * Shows a full-width banner at the top of the screen announcing a luck-gift multiplier win from a
 * GiftBannerInfo. The base onCreate calls init, which fills the views, starts the slide animation
 * and schedules dismissal; only after that does this onCreate set the content view and window
 * attributes. Layout direction decides which side the banner slides in from and where shortened
 * nicknames put their ellipsis.
 */
package com.torsafen.mobile.ui.room.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import com.torsafen.core.gift.GiftBannerInfo
import com.torsafen.framework.utils.AppUtils
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.framework.utils.SpanUtils
import com.torsafen.core.R
import com.torsafen.mobile.databinding.DialogAllServiceLuckGiftBinding
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible

class AllServiceLuckGiftDialog(
    context: Context,
    val info: GiftBannerInfo
) : AllServiceDialog(context) {
    private val binding = DialogAllServiceLuckGiftBinding.inflate(layoutInflater)
    private val animationTime: Long = 5000
    private val enterTime: Long = 500
    /**
     * Left-to-right layouts slide in from the left and end shortened nicknames with the ellipsis.
     */
    private val isEnglish = !AppUtils.isRTL()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The window takes no focus and passes touches outside its bounds to the windows
            // behind, so the screen underneath stays interactive; y places it dp_92 below the top.
            it.addFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
            it.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes.gravity = Gravity.TOP
            it.attributes.dimAmount = 0.0f
            it.attributes.y = it.context.resources
                .getDimensionPixelOffset(com.torsafen.core.R.dimen.dp_92)
        }
    }

    override fun init() {
        initView()
        startCountDown()
    }

    private fun initView() {
        startAnimator()
        val times = info.proportion
        // The multiplier picks the background: 20 to 99 normal, 100 to 999 big, 1000 and up super;
        // below 20 the layout's own image stays.
        when (times) {
            in 20..99 -> {
                binding.ivBackground.setImageResource(R.drawable.icon_all_service_luck_gift_bg_normal)
            }
            in 100..999 -> {
                binding.ivBackground.setImageResource(R.drawable.icon_all_service_luck_gift_bg_big)
            }
            in 1000..Int.MAX_VALUE -> {
                binding.ivBackground.setImageResource(R.drawable.icon_all_service_luck_gift_bg_super)
            }
        }
        ImageLoadUtils.loadImage(context, info.avatar, binding.imgAvatar, R.drawable.default_avatar)
        val timesValue = "$times${context.getString(com.torsafen.core.R.string.times)}"
        binding.tvTitle.text = timesValue
        // Names longer than four characters keep their first three plus an ellipsis, e.g.
        // "Alexander" becomes "Ale..." left to right and "...Ale" right to left; four or fewer are
        // shown whole.
        val senderNick = if (info.nick.length > 4) {
            val va = info.nick.substring(0, 3)
            if (isEnglish) "$va..." else "...$va"
        } else info.nick
        val receiverNick = if (info.receiveNick.length > 4) {
            val va = info.receiveNick.substring(0, 3)
            if (isEnglish) "$va..." else "...$va"
        } else info.receiveNick
        // Gap in pixels placed between every text segment.
        val leftMargin = DisplayUtil.dp2px(5f)
        // sender, gift text, receiver, then the coins won
        SpanUtils.with(binding.tvContent)
            .append(senderNick).setForegroundColor(ContextCompat.getColor(context, R.color.color_F7FA4A))
            .setBold().appendSpace(leftMargin)
            .append(context.getString(com.torsafen.core.R.string.赠送)).setForegroundColor(ContextCompat.getColor(context, R.color.white))
            .appendSpace(leftMargin)
            .append(receiverNick).setForegroundColor(ContextCompat.getColor(context, R.color.color_F7FA4A))
            .setBold().appendSpace(leftMargin)
            .append(context.getString(com.torsafen.core.R.string.receive)).setForegroundColor(ContextCompat.getColor(context, R.color.white))
            .appendSpace(leftMargin)
            .append(info.outputGold.toString()).setForegroundColor(ContextCompat.getColor(context, R.color.color_F7FA4A))
            .appendSpace(leftMargin)
            .append(context.getString(com.torsafen.core.R.string.coins)).setForegroundColor(ContextCompat.getColor(context, R.color.white))
            .create()
    }

    /**
     * Slides the root in from off-screen by dp_221, holds, then slides back out to the same side.
     * Enter and exit take 500 ms each and the hold 5000 - 2 * 500 - 1000 = 3000 ms, so the banner
     * is gone after 4000 ms while dismissal fires at 5000 ms.
     */
    private fun startAnimator() {
        val targetWidth: Float = context.resources.getDimension(com.torsafen.core.R.dimen.dp_221)
        // Start fully outside: a negative offset on the left for left-to-right, a positive one for
        // right-to-left.
        binding.root.translationX = if (isEnglish) -targetWidth else targetWidth
        // Fraction of targetWidth still to travel, 1 down to 0, decelerating as the banner
        // arrives.
        val enterAnimator: ValueAnimator = ValueAnimator.ofFloat(1.0f, 0f)
        enterAnimator.duration = enterTime
        enterAnimator.interpolator = DecelerateInterpolator()
        enterAnimator.addUpdateListener {
            val animatedValue: Float = it.animatedValue as Float
            binding.root.translationX =
                if (isEnglish) -animatedValue * targetWidth else animatedValue * targetWidth
        }
        val stayAnimator: ValueAnimator = ValueAnimator.ofInt(0, 1)
        stayAnimator.duration = animationTime - enterTime * 2 - 1000
        // Fraction 0 to 1 moves the banner back toward the side it came from.
        val outAnimator: ValueAnimator = ValueAnimator.ofFloat(0F, 1F)
        outAnimator.duration = enterTime
        outAnimator.interpolator = DecelerateInterpolator()
        outAnimator.addUpdateListener {
            val animatedValue: Float = it.animatedValue as Float
            binding.root.translationX =
                if (isEnglish) -animatedValue * targetWidth else animatedValue * targetWidth
        }
        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(
            enterAnimator, stayAnimator,
            outAnimator
        )
        animatorSet.setTarget(this)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                binding.root.disappearVisible(true)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.root.disappearVisible(false)
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                binding.root.disappearVisible(false)
            }
        })
        animatorSet.start()
    }

    @SuppressLint("CheckResult")
    private fun startCountDown() {
        // Closes through dismiss(true) once the full animationTime of 5000 ms has passed, telling
        // the listener the banner was shown.
        binding.root.postDelayed(dismissRunnable, animationTime)
    }
}
