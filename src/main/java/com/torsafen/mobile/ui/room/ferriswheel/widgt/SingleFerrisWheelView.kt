/*
 * Shows one box of the ferris wheel wager layout, inflated from a view binding, with its gift
 * image, sign image and position read from XML attributes. Callers drive it through a round.
 * setCoinNumber adds up the coins bet on it, showHotWager and showFerrisList mark hot picks, and
 * showWinState settles the round by lighting and blinking the winner or greying the box. resetView
 * clears the box for the next round. The blink runs as an Rx interval whose Disposable sits in one
 * field; it is replaced on each start and disposed on cancel or detach.
 */
package com.torsafen.mobile.ui.room.ferriswheel.widgt

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.torsafen.core.ferriswheel.FerrisWheelUserWagerInfo
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.mobile.R
import com.torsafen.mobile.databinding.LayoutSingleFerrisWheelViewBinding
import com.torsafen.mobile.utils.ext.disappearVisible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

class SingleFerrisWheelView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding = LayoutSingleFerrisWheelViewBinding.inflate(LayoutInflater.from(context), this, true)

    //单次闪烁的时间
    private val interval = 250L
    /**
     * Running total kept by setCoinNumber. showWinState and resetView set it back to 0, and
     * showGoldState shows the gold group only while it is above 0.
     */
    private var mCoinCount = 0 //当前投注金币的数量

    /**
     * 下标 从1开始 缺省值为0
     */
    private var mCurrentPosition = 0

    init {
        // itemPosition defaults to 0, and at 0 every method guarded by a position above 0 returns
        // at once.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SingleFerrisWheelView)
        val drawable = typedArray.getDrawable(R.styleable.SingleFerrisWheelView_imgGift)
        val drawableSign = typedArray.getDrawable(R.styleable.SingleFerrisWheelView_ferrisWheelSign)

        val position = typedArray.getInt(R.styleable.SingleFerrisWheelView_itemPosition, 0)
        this.mCurrentPosition = position
        // The TypedArray must not be read after recycle, so all values are taken before this.
        typedArray.recycle()

        binding.imgType.setImageDrawable(drawable)
        binding.imgNumber.setImageDrawable(drawableSign)

        isEnabled = false
    }

    /**
     * 隐藏胜利标志
     */
    fun setWinGone() {
        // The guard here is < 0, not the <= 0 used by the display methods below, so a box at the
        // default position 0 still hides its win mark.
        if (mCurrentPosition < 0) return
        binding.imgWin.disappearVisible(false)
    }

    /**
     * 设置用户投注的金币数量
     */
    fun setCoinNumber(coin: Int) {
        if (mCurrentPosition < 0) return
        // Placing a bet switches the box to its normal image and shows the select marker.
        binding.imgBox.setImageResource(R.mipmap.status_normal)
        binding.imgSelect.disappearVisible(true)

        // Adds to the shown total rather than replacing it: two bets of 100 display 200.
        mCoinCount += coin
        binding.group.disappearVisible(true)
        binding.tvViewGold.text = mCoinCount.toString()
    }

    /**
     * 是否显示投注的金币
     */
    fun showGoldState(isVisible: Boolean) {
        if (mCurrentPosition <= 0) return
        // The group shows only when asked and after at least one coin was bet. With mCoinCount at
        // 0 it hides even if isVisible is true.
        binding.group.disappearVisible(isVisible && mCoinCount > 0)
    }

    /**
     * 显示热门投注
     */
    fun showHotWager(number: Int) {
        if (mCurrentPosition <= 0) return
        // Every box receives the same hot number, so among boxes with distinct positions only the
        // matching one shows the hot badge.
        binding.imgHot.disappearVisible(mCurrentPosition == number)
    }

    /**
     * 上期热门票子
     */
    fun showFerrisList(info: FerrisWheelUserWagerInfo) {
        if (mCurrentPosition <= 0) return
        if (context != null && info.hotLotteryNumber == mCurrentPosition) {
            val level = info.level ?: 0

            if (level <= 0) return
            // Maps level to an icon count: level 1 gives 3, level 3 gives 1, and any other
            // positive level gives itself, e.g. level 2 gives 2.
            val temp = if (level == 1) {
                3
            } else {
                if (level == 3) 1 else level
            }

            // Icons are appended, not replaced, so calling this twice without clearFerrisList,
            // resetView or showWinState doubles them.
            for (i in 0 until temp) {
                // Each icon is 10 by 12 dp, converted to pixels.
                val paramsWatch = LinearLayout.LayoutParams(DisplayUtil.dp2px(10f), DisplayUtil.dp2px(12f))
                val imageView = ImageView(context)
                imageView.scaleType = ImageView.ScaleType.FIT_XY
                imageView.layoutParams = paramsWatch
                imageView.setImageResource(R.mipmap.ferries_top)
                binding.llFerris.addView(imageView)
            }
        }
    }

    /**
     * 显示某一个Box蒙层状态
     */
    fun showMaskImageViewState(selectPosition: Int) {
        if (mCurrentPosition <= 0) return
        // Only the box whose position equals selectPosition shows the mask; every other box hides
        // it.
        binding.imgBoxMark.disappearVisible(mCurrentPosition == selectPosition)
    }

    /**
     * 只显示 box mark
     */
    fun showMaskImageVisibility() {
        if (mCurrentPosition <= 0) return
        // Locks the box: the mask goes on, the win mark off, the select marker gets the lock
        // image, and any blink stops.
        binding.imgBoxMark.disappearVisible(true)
        binding.imgWin.disappearVisible(false)

        binding.imgSelect.setImageResource(R.mipmap.status_lock)

        cancelAnimation()
    }

    /**
     * 显示胜利 状态
     */
    fun showWinState(lotteryNumber: Int) {
        if (mCurrentPosition <= 0) return
        if (context == null) return
        // Hot icons, the hot badge and the coin total are cleared whether or not this box won.
        binding.llFerris.removeAllViews()//移除所有热门投注

        binding.imgHot.disappearVisible(false)

        binding.imgSelect.disappearVisible(false)
        binding.imgSelect.setImageResource(R.mipmap.bg_select)

        mCoinCount = 0

        // A losing box stops blinking and turns grey. The winner shows the win image and blinks
        // for 10 s, which at 250 ms a step is 40 steps.
        if (mCurrentPosition != lotteryNumber) {
            cancelAnimation()
            binding.imgWin.disappearVisible(false)
            binding.imgBox.setImageResource(R.mipmap.status_normal_gray)
        } else {
            binding.imgBox.setImageResource(R.mipmap.status_win)
            binding.imgWin.disappearVisible(true)
            startLightAnimation(mCurrentPosition, 10 * 1000L)
        }
    }

    /**
     * 移除所有热门标签
     */
    fun clearFerrisList() {
        // Unlike resetView, this removes only the hot icons and leaves the badge, coins and blink
        // as they are.
        if (context != null) binding.llFerris.removeAllViews()
    }

    /**
     * 重置View 的状态
     *
     */
    fun resetView() {
        // Returns the box to idle: hot icons and badge, coin group and total, select marker, blink
        // and mask are all cleared and the box is greyed. imgWin is not touched here.
        if (context != null) {
            binding.llFerris.removeAllViews()
            binding.imgHot.disappearVisible(false)
            binding.group.disappearVisible(false)
            binding.imgSelect.disappearVisible(false)
            binding.imgSelect.setImageResource(R.mipmap.bg_select)

            cancelAnimation()
            binding.imgBoxMark.disappearVisible(false)

            mCoinCount = 0

            binding.tvViewGold.text = ""
            binding.imgBox.setImageResource(R.mipmap.status_normal_gray)
        }
    }

    /**
     *闪烁动画
     */
    fun startLightAnimation(position: Int, totalDuration: Long) {
        // A call for another position only hides the light and leaves any running blink alone.
        if (position != mCurrentPosition) {
            binding.imgLight.disappearVisible(false)
            return
        }
        // The earlier blink is disposed first, so two intervals never drive the same image.
        mSwitchObservable?.dispose()
        binding.imgLight.disappearVisible(true)
        // Ticks 0, 1, 2 and on every interval, starting at once, and stops after totalDuration /
        // interval ticks: 10000 / 250 gives 40. Integer division drops any remainder, and a
        // duration under 250 ms gives no ticks and completes at once.
        mSwitchObservable = Observable.interval(0L, interval, TimeUnit.MILLISECONDS)
                .take(totalDuration / interval)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    // Hiding the light on both completion and disposal leaves it off however the
                    // blink ends.
                    binding.imgLight.disappearVisible(false)
                }
                .doOnDispose {
                    binding.imgLight.disappearVisible(false)
                }
                .subscribe(Consumer<Long> {
                    // Even ticks show the off image and odd ticks the on image, so tick 0 starts
                    // off.
                    val resources = if (it % 2 == 0L) {
                        R.mipmap.ferries_off
                    } else {
                        R.mipmap.ferries_on
                    }
                    binding.imgLight.setImageResource(resources)
                })
    }

    /**
     * The light is hidden even when no blink is running. Disposing a running blink also hides it
     * through doOnDispose.
     */
    fun cancelAnimation() {
        binding.imgLight.disappearVisible(false)
        mSwitchObservable?.dispose()
    }

    /**
     * Holds only the latest blink subscription. startLightAnimation replaces it, and
     * cancelAnimation and onDetachedFromWindow dispose it.
     */
    private var mSwitchObservable: Disposable? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        //处理预览时不能获取到线程的问题
        if (isInEditMode) return
        // Detaching stops the blink, so the interval no longer updates a view that has left the
        // window.
        mSwitchObservable?.dispose()
    }
}
