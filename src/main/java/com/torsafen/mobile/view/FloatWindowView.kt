/*
 * A floating avatar bubble that the user can drag within the screen, with a close button. Touches
 * on avatarLayout move it by changing its start and top margins, and a short press counts as a
 * tap. Taps and close are reported through callback. The bubble is placed near the bottom-end
 * corner after layout, and the avatar spins while the view is attached.
 */
package com.torsafen.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.makeramen.roundedimageview.RoundedImageView
import com.torsafen.core.R
import com.torsafen.framework.utils.AppUtils
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.mobile.utils.ext.loadAvatar
import com.netease.nim.uikit.StatusBarUtil

class FloatWindowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), View.OnTouchListener {
    /**
     * Both deltas are touch coordinates relative to avatarLayout, since event.x and event.y are
     * view-local.
     */
    private var xDelta = 0 //记录点击焦点距View左边缘的偏移量
    private var yDelta = 0 //记录点击焦点距View上边缘的偏移量
    private var screenWidth = DisplayUtil.getScreenWidth(context)
    private var screenHeight = DisplayUtil.getScreenHeight(context)
    /**
     * viewWidth and viewHeight stay 0 until resetPosition's posted block runs, so the clamping in
     * onTouch uses 0 for them before then.
     */
    private var viewWidth = 0 //记录view width
    private var viewHeight = 0 //记录view height
    private val mDistance: Int =
        DisplayUtil.dp2px(20f) // distance from the window by default
    /**
     * The current start and top margins of avatarLayout. onTouch and resetPosition both write
     * them.
     */
    private var mOffsetX = 0
    private var mOffsetY = 0
    private val avatarLayout: View
    private val avatarIv: RoundedImageView
    private val closeIv: ImageView
    private var isRTL = false
    private var statusBarHeight = 0 //状态栏高度
    private var mDownTimeMillis: Long = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_float_window_view, this, true)
        avatarLayout = findViewById(R.id.avatar_layout)
        avatarIv = findViewById(R.id.avatar_iv)
        closeIv = findViewById(R.id.close_iv)
        isRTL = AppUtils.isRTL()
        statusBarHeight = StatusBarUtil.getStatusBarHeight(context)
        // The position is computed in a posted block so the layout params exist when it runs.
        resetPosition()
        avatarLayout.setOnTouchListener(this)
        closeIv.setOnClickListener {
            callback?.close()
            avatarIv.clearAnimation()
        }
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val X = event.x.toInt()
        val Y = event.y.toInt()
        // All events are consumed (the method returns true), so avatarLayout gets the whole
        // gesture, including any later UP.
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                mDownTimeMillis = System.currentTimeMillis()
                xDelta = X
                yDelta = Y
            }
            // An UP within 150 ms of DOWN counts as a tap, whether or not the finger moved.
            MotionEvent.ACTION_UP ->                 //判断时间
                if (System.currentTimeMillis() - mDownTimeMillis < 150) {
                    //点击事件
                    callback?.enter()
                }
            MotionEvent.ACTION_MOVE -> {
                val layoutParams = view.layoutParams as LayoutParams
                var x: Int
                // marginStart is measured from the right edge in right-to-left layouts, so the
                // drag delta is negated. For example, DOWN at x=30 and MOVE at x=40 move the
                // margin by +10 left-to-right and by -10 right-to-left.
                if (isRTL) {
                    //(现实view边缘距屏幕左边距离) = 按下时view边缘距离左边距离 + 现在后view边缘距离左边距离 + 初始设置view到屏幕右边距
                    x = xDelta - X + mOffsetX
                } else {
                    //(现实view边缘距屏幕左边距离) = 现时位置的距离 + 按下时View距离左边的距离 + 初始设置view到屏幕右边距
                    x = X - xDelta + mOffsetX
                }
                var y = Y - yDelta + mOffsetY

                //不允许移出父布局范围
                if (x > screenWidth - viewWidth) {
                    x = screenWidth - viewWidth
                }
                if (x < 0) {
                    x = 0
                }

                //不允许移除屏幕范围
                if (y < statusBarHeight) {
                    y = statusBarHeight // 系统状态栏的高度
                }
                if (y > screenHeight - viewHeight - statusBarHeight) {
                    y = screenHeight - viewHeight - statusBarHeight
                }
                mOffsetX = x
                mOffsetY = y
                layoutParams.marginStart = mOffsetX
                layoutParams.topMargin = mOffsetY
                view.layoutParams = layoutParams
            }
        }
        invalidate()
        return true
    }

    fun loadAvatar(avatar: String) {
        avatarIv.loadAvatar(avatar)
        resetPosition()
        startAnim()
    }

    private fun resetPosition() {
        avatarLayout.post {
            val layoutParams = avatarLayout.layoutParams as LayoutParams
            // The offsets rely on layoutParams.width and height, and place the bubble mDistance
            // from the end edge and 4 × mDistance above the bottom. For example, with a screen
            // width of 1080, a width of 150 and an mDistance of 60 px, the start margin is 870.
            mOffsetX = screenWidth - layoutParams.width - mDistance
            mOffsetY = screenHeight - layoutParams.height - mDistance * 4
            layoutParams.marginStart = mOffsetX
            layoutParams.topMargin = mOffsetY
            avatarLayout.layoutParams = layoutParams
            viewWidth = layoutParams.width
            viewHeight = layoutParams.height
            requestLayout()
        }
    }

    private fun startAnim() {
        // 已开始且已结束的动画不再重新启动
        if (avatarIv.getAnimation() != null && avatarIv.getAnimation().hasStarted()
            && (avatarIv.getAnimation() == null || avatarIv.getAnimation().hasEnded())
        ) {
            return
        }
        // 创建 Animation 对象
        val rotateAnimation: Animation = AnimationUtils.loadAnimation(
            context,
            R.anim.anim_floating_window_view
        )
        // 设置匀速旋转
        val lin = LinearInterpolator()
        rotateAnimation.interpolator = lin
        // 启动动画
        avatarIv.startAnimation(rotateAnimation)
    }

    fun clearAnim() {
        avatarIv.clearAnimation()
    }

    /**
     * Together with onDetachedFromWindow, this keeps the spin running only while the view is
     * attached.
     */
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnim()
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearAnim()
    }

    interface FloatWindowCallback {
        fun close()
        fun enter()
    }

    /**
     * A nullable callback: close and tap events are ignored until one is set.
     */
    var callback: FloatWindowCallback? = null
}
