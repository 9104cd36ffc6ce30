/*
 * Runs the spin wheel's view-side animations and reports view positions back to the attached
 * ISpinWheelView. Each method builds and starts its own ValueAnimator, so calls share no state and
 * may overlap; the views passed in are the only shared objects. playPAGAnimator and
 * startPAGToResetAnimator both clear a RelativeLayout's children, scale it and then call
 * disappearVisible(false) on it. getViewLocation answers later, through mvpView.onViewLocation,
 * after the next layout pass.
 */
package com.torsafen.mobile.ui.room.spinwheel.presenter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Point
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.torsafen.framework.ext.PagImageViewAnimListener
import com.torsafen.framework.ext.playPAGImageView
import com.torsafen.framework.utils.AppUtils
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.mobile.R
import com.torsafen.mobile.presenter.BaseMvpPresenter
import com.torsafen.mobile.ui.room.spinwheel.view.ISpinWheelView
import com.torsafen.mobile.utils.ext.disappearVisible
import org.libpag.PAGImageView

class SpinWheelPresenter : BaseMvpPresenter<ISpinWheelView>() {


    /**
     * 设置标题文字图层上移动画：标题上移+透明
     */
    fun startTitleAnimation(imageView: AppCompatImageView?, isSelectTime: Boolean) {
        // The fraction runs from 0 to 1 over one second. At 0.5 the title sits dp2px(60)/2 pixels
        // up at alpha 0.5, and at 1 it is 60dp up and fully transparent.
        val animationFloat = ValueAnimator.ofFloat(0f, 1f)
        animationFloat.duration = 1000
        animationFloat.interpolator = LinearInterpolator()
        animationFloat.addListener(object : AnimatorListenerAdapter() {
            // End and cancel both call disappearVisible(false), so the title ends in the same
            // state however the run stops.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                imageView?.disappearVisible(false)
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                imageView?.disappearVisible(false)
            }

            // Alpha is reset to 1 because a previous run ends at alpha 0. The image is picked here
            // at start, so one view serves both title kinds.
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                imageView?.disappearVisible(true)
                imageView?.alpha = 1f
                if (isSelectTime) {
                    imageView?.setImageResource(R.mipmap.ic_spin_wheel_select_reward_title)
                } else {
                    imageView?.setImageResource(R.mipmap.ic_spin_wheel_recycling_title)
                }
            }
        })
        animationFloat.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            imageView?.translationY = -(DisplayUtil.dp2px(60F) * value)
            imageView?.alpha = 1 - value
        }
        animationFloat.start()
    }

    /**
     * 设置转盘外层光环闪烁动画
     */
    fun startImageAlternationAnimation(imgLightRing: AppCompatImageView?) {
        // Sixteen integer values over seven seconds, with even values selected, so the ring flips
        // whenever the parity changes. The accelerate-decelerate curve makes the flips fastest
        // mid-run, and the final value 15 leaves the ring unselected.
        val valueAnimator = ValueAnimator.ofInt(0, 15)
        valueAnimator.duration = 7000
        valueAnimator.interpolator = AccelerateDecelerateInterpolator()
        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            imgLightRing?.isSelected = value % 2 == 0
        }
        valueAnimator.start()
    }


    /**
     * 播放PAG动效
     */
    fun playPAGAnimator(activity: Activity?, viewGroup: RelativeLayout?, assetUrl: String) {
        // Nothing is built for a dead activity, since the PAGImageView takes it as its context.
        if (!AppUtils.isActivityAlive(activity)) {
            return
        }

        if (!TextUtils.isEmpty(assetUrl)) {
            // Scales the container from 1.0 to 1.1 over 350 ms. It is started only when PAG
            // playback reports its start, not here.
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.duration = 350
            animator.interpolator = LinearInterpolator()
            animator.addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                viewGroup?.scaleX = 1f + 0.1f * value
                viewGroup?.scaleY = 1f + 0.1f * value
            }
            val childCount = viewGroup?.childCount
            // Clears any earlier PAG view so that only the new one plays in the container.
            if (viewGroup != null && childCount != 0) {
                viewGroup.removeAllViews()
            }
            val pagImageView = PAGImageView(activity)
            viewGroup?.addView(pagImageView)
            pagImageView.playPAGImageView(activity, assetUrl, 1)
            pagImageView.addListener(object : PagImageViewAnimListener() {
                override fun onAnimationStart(pagImageView: PAGImageView?) {
                    viewGroup?.disappearVisible(true)
                    animator.start()
                }

                // Cancel and end both empty the container and call disappearVisible(false), so the
                // added PAGImageView lasts for one playback only.
                override fun onAnimationCancel(pagImageView: PAGImageView?) {
                    viewGroup?.removeAllViews()
                    viewGroup?.disappearVisible(false)
                }

                override fun onAnimationEnd(pagImageView: PAGImageView?) {
                    super.onAnimationEnd(pagImageView)
                    viewGroup?.removeAllViews()
                    viewGroup?.disappearVisible(false)
                }
            })
        }
    }


    fun startPAGToResetAnimator(viewGroup: RelativeLayout?) {
        val childCount1 = viewGroup?.childCount
        if (viewGroup != null && childCount1 != 0) {
            viewGroup.removeAllViews()
        }

        // The scale pass runs only for a visible container; for a hidden one, only the children
        // are removed above.
        if (viewGroup != null && viewGroup.visibility == View.VISIBLE) {
            // The value runs from 1 to 0, so the scale 1.1 - 0.1 * value is 1.0 on the first frame
            // and 1.1 on the last. After that the container gets disappearVisible(false) on end or
            // cancel.
            val animator = ValueAnimator.ofFloat(1f, 0f)
            animator.duration = 350
            animator.interpolator = LinearInterpolator()
            animator.addListener(object :AnimatorListenerAdapter(){
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    viewGroup.disappearVisible(false)
                }

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    viewGroup.disappearVisible(false)
                }
            })
            animator.addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                viewGroup.scaleX = 1.1f - 0.1f * value
                viewGroup.scaleY = 1.1f - 0.1f * value
            }
            animator.start()
        }
    }

    /**
     * 获取view对应的屏幕坐标
     */
    fun getViewLocation(view: View?, isRTL: Boolean, screenWidth: Int, isCoinView: Boolean) {
        if (view != null) {
            val vto = view.viewTreeObserver
            if (vto != null) {
                // Waits for the next layout so that width and position are measured. The listener
                // removes itself first, so it fires once per call.
                vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val width = view.width
                        // An unmeasured view reports nothing, and because the listener is already
                        // removed, this call yields no point.
                        if (width <= 0) {
                            return
                        }

                        val location = IntArray(2)
                        view.getLocationInWindow(location)
                        val half = width / 2
                        // x is the view's horizontal center, measured from the right edge under
                        // RTL. With screenWidth 1080, left 100 and width 200, LTR gives 200 and
                        // RTL gives 880.
                        val x: Int = if (!isRTL) {
                            location[0] + half
                        } else {
                            screenWidth - location[0] - half
                        }
                        // y adds half the width, not half the height, to the view's top.
                        val y = location[1] + half
                        val point = Point(x, y)
                        // The point goes to the attached view, if any; when mvpView is null it is
                        // dropped.
                        mvpView?.onViewLocation(view, point, isCoinView)
                    }
                })
            }
        }
    }

    /**
     * 移动相对坐标
     */
    fun translationAnimator(view: View?, offsetX: Int, offsetY: Int, fromBottom: Boolean) {
        // Translation is set absolutely, from 0 to the offset, so any earlier translation is
        // replaced on the first frame. An offset of (200, -100) at value 0.5 gives (100, -50).
        val animationFloat = ValueAnimator.ofFloat(0f, 1f)
        // The accelerating move takes 350 ms when starting from the bottom and 600 ms otherwise.
        animationFloat.duration = if (fromBottom) 350 else 600
        animationFloat.interpolator = AccelerateInterpolator()
        animationFloat.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            val x = offsetX * value
            val y = offsetY * value
            view?.translationX = x
            view?.translationY = y
        }
        animationFloat.start()
    }

    fun recyclingCoinAnimation(
        startView: View?,
        coinContainer: RelativeLayout?,
        offsetX: Float,
        offsetY: Float,
        oldTranslationX: Float,
        oldTranslationY: Float,
        isRTL: Boolean
    ) {
        // Unlike translationAnimator, this adds onto the old translation passed in, so the coin
        // continues from wherever an earlier move left it.
        val animationFloat = ValueAnimator.ofFloat(0f, 1f)
        animationFloat.duration = 600
        animationFloat.interpolator = AccelerateInterpolator()
        animationFloat.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            val x = offsetX * value
            val y = offsetY * value
            // y builds on the old translation. x also builds on it, moving in opposite
            // directions by layout direction. With old 50 and offset 100 at the end, RTL gives -50
            // and LTR gives 150.
            startView?.translationY = oldTranslationY + y  //真实的y轴移动距离
            startView?.translationX = if (isRTL) oldTranslationX - x else oldTranslationX + x
        }
        animationFloat.addListener(object : AnimatorListenerAdapter() {
            // The coin view is detached from coinContainer after its flight, whether the animation
            // ends or is cancelled.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                coinContainer?.removeView(startView)
            }


            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                coinContainer?.removeView(startView)
            }
        })
        animationFloat.start()
    }
}
