/*
 * Shows one room-entry effect at a time each time an EntryRoomEvent reports a member entering the
 * room. Events are appended to mQueueList. startAnimation plays the head of the queue through one
 * of four paths, chosen by which URL the entry carries: VAP, PAG, SVGA or a sliding text banner.
 * The finish or failure callback of every path ends in reStartAnimation, which resets the views,
 * removes the head and starts the next entry. The busy checks in startAnimation stop a second
 * entry from starting while any path is playing, and EventBus registration follows attach and
 * detach.
 */
package com.torsafen.mobile.ui.room.avroom.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.torsafen.core.R
import com.torsafen.core.bean.RoomMemberComeInfo
import com.torsafen.core.eventbus.EntryRoomEvent
import com.torsafen.core.gift.GiftQueueInfo
import com.torsafen.framework.utils.AppUtils
import com.torsafen.framework.utils.StringUtils
import com.torsafen.mobile.databinding.LayoutComingMsgBinding
import com.torsafen.mobile.svga.clearView
import com.torsafen.mobile.svga.SvgaParserManager
import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.vap.VapViewContainer
import com.torsafen.mobile.view.AnimContainerView
import com.torsafen.mobile.view.callback.SimpleSVGACallback
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import java.util.LinkedList
import java.util.Queue

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EntryRoomView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), VapViewContainer.VapPlayCallback, AnimContainerView.ViewPlayCallback {
    private var binding: LayoutComingMsgBinding
    // Pending entries. The head is the entry currently on screen and is removed only in
    // reStartAnimation, after its playback ends, so startAnimation peeks rather than polls.
    private val mQueueList: Queue<RoomMemberComeInfo> = LinkedList()
    // Slide bounds for translationX, set in init from the layout direction. In LTR the banner
    // starts at the right screen edge and ends at -dp_320 on the left; RTL swaps the two.
    private var mStartX = 0
    private var mEndX = 0
    companion object {
        /**
         * Marker put on svgaWa.tag while an SVGA entry is loading or playing. startAnimation
         * treats it as busy, and resetView replaces it.
         */
        private const val SVGA_TAG = "play"
        /**
         * Text slot keys for playTextUrl, picked by vipType 1–5, with VAP_KEY used for any other
         * value.
         */
        private const val VAP_KEY = "text"
        private const val VAP_KEY_VIP1 = "textvip1"
        private const val VAP_KEY_VIP2 = "textvip2"
        private const val VAP_KEY_VIP3 = "textvip3"
        private const val VAP_KEY_VIP4 = "textvip4"
        private const val VAP_KEY_VIP5 = "textvip5"
        /**
         * Dynamic-text key that drawSVGAView binds the nickname layout to.
         */
        private const val SVGA_KEY = "cometip"
    }
    private var mTranslateAnimator: ObjectAnimator? = null
    // Piecewise-linear easing: fast slide in, slow drift, fast slide out
    private val inValue = 0.48f
    // The segments join up: 0.16 × 3 = 0.48 (inValue) and 0.48 + (0.95 − 0.16) × 0.060 = 0.5274
    // (middleValue), so the curve has no jumps.
    private val inSpeed = 3f
    private val inInterval = 0.16f
    private val middleSpeed = 0.060f
    private val middleInterval = 0.950f
    private val middleValue = 0.5274f
    // At v = 1 the last segment gives 0.5274 + 0.05 × 2.65 ≈ 0.66, so the final frame sits about
    // two thirds of the way from mStartX to mEndX before reStartAnimation resets translationX.
    private val outSpeed = 2.65f

    init {
        binding = LayoutComingMsgBinding.inflate(LayoutInflater.from(context),this,true)
        // The whole layout stays hidden until startAnimation has an entry to show.
        disappearVisible(binding.constraint,false)
        binding.vapContainer.setVapPlayCallback(this)
        binding.animView.setPlayCallback(this)
        if (AppUtils.isRTL()){
            mStartX = -context.resources.getDimensionPixelOffset(R.dimen.dp_320)
            mEndX = ScreenUtil.getDisplayWidth()
        } else {
            mStartX = ScreenUtil.getDisplayWidth()
            mEndX = -context.resources.getDimensionPixelOffset(R.dimen.dp_320)
        }
        binding.svgaWa.tag = ""
        // One loop only, so onFinished fires after a single pass and moves the queue on.
        binding.svgaWa.loops = 1
        binding.svgaWa.callback = object:SimpleSVGACallback(){
            override fun onFinished() {
                super.onFinished()
                reStartAnimation()
            }
        }
    }

    override fun onPlayStart(info: GiftQueueInfo) {
        super.onPlayStart(info)
    }

    override fun onVapPlayStart() {
        super.onVapPlayStart()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEntryRoomEvent(event: EntryRoomEvent) {
        // Events without comeInfo are dropped. Otherwise the entry is queued, and startAnimation
        // either starts it at once or leaves it waiting if something is playing.
        val comeInfo: RoomMemberComeInfo = event.comeInfo ?: return
        mQueueList.add(comeInfo)
        startAnimation()
    }

    private fun startAnimation() {
        // Each guard stands for one playback path (SVGA tag, VAP flag, anim view, slide animator).
        // If any path is busy, the queued entry waits until that path's completion calls
        // reStartAnimation.
        if (mQueueList.isEmpty()) return
        if (binding.svgaWa.tag == SVGA_TAG) return
        if (binding.vapContainer.isPlayVap) return
        if (binding.animView.isAnimationPlaying()) return
        if (mTranslateAnimator != null && mTranslateAnimator!!.isRunning) return
        // Clears what the previous entry left behind before the next one is drawn.
        resetView()
        val comeInfo = mQueueList.peek()?: return
        var userName = comeInfo.nickName ?: ""
        // Names of 7 or more characters go through StringUtils.function with 6 before being
        // formatted into the entry string resource.
        if (userName.length >= 7){
            userName = StringUtils.function(userName, 6)
        }
        userName = context.getString(R.string._进入房间,userName)
        disappearVisible(binding.constraint,true)
        // Path priority: a VAP URL wins over PAG, and PAG over the SVGA (carFloatVggUrl) URL. Only
        // an entry with none of them gets the sliding text banner.
        if (!TextUtils.isEmpty(comeInfo.carFloatVapUrl)){
            disappearVisible(binding.viewBg,false)
            disappearVisible(binding.userLabelView,false)
            disappearVisible(binding.tvUserName,false)
            disappearVisible(binding.svgaWa,false)
            // Set before playing, so an event that arrives during playback is held back by the
            // isPlayVap guard.
            binding.vapContainer.isPlayVap = true
            disappearVisible(binding.vapContainer,true)
            val vapKey = when (comeInfo.vipType) {
                1 -> VAP_KEY_VIP1
                2 -> VAP_KEY_VIP2
                3 -> VAP_KEY_VIP3
                4 -> VAP_KEY_VIP4
                5 -> VAP_KEY_VIP5
                else -> VAP_KEY
            }
            binding.vapContainer.playTextUrl(comeInfo.carFloatVapUrl, userName, vapKey)
        } else if (!TextUtils.isEmpty(comeInfo.carFloatPagUrl)){
            disappearVisible(binding.viewBg,false)
            disappearVisible(binding.userLabelView,false)
            disappearVisible(binding.tvUserName,false)
            disappearVisible(binding.svgaWa,false)
            val giftQueueInfo = GiftQueueInfo()
            giftQueueInfo.nick = userName
            giftQueueInfo.effectUrl = comeInfo.carFloatPagUrl!!
            // A vipType of -1 is passed on as level 0; other values go through unchanged.
            giftQueueInfo.vipLevel = if (comeInfo.vipType == -1) 0 else comeInfo.vipType
            giftQueueInfo.urlType = 2
            giftQueueInfo.splitTile = false
            binding.animView.playPAGUrl(giftQueueInfo)
        } else if (!TextUtils.isEmpty(comeInfo.carFloatVggUrl)) {
            disappearVisible(binding.viewBg,false)
            disappearVisible(binding.userLabelView,false)
            disappearVisible(binding.tvUserName,false)
            disappearVisible(binding.svgaWa,true)
            // Marked busy before the asynchronous decode, so entries queued while it loads do not
            // start over it. A decode error still advances the queue through reStartAnimation.
            binding.svgaWa.tag = SVGA_TAG
            SvgaParserManager.get()
                .decodeFromDESUrl(comeInfo.carFloatVggUrl,object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        drawSVGAView(videoItem,comeInfo,userName)
                    }

                    override fun onError() {
                        reStartAnimation()
                    }
                })
        } else  {
            disappearVisible(binding.viewBg,true)
            disappearVisible(binding.userLabelView,true)
            disappearVisible(binding.tvUserName,true)
            disappearVisible(binding.svgaWa,false)
            startTranslationXAnimator(comeInfo, userName)
        }

    }

    // Draws the nickname into the SVGA's cometip slot. vipType 1–5 get a 28px bold paint in a
    // per-level color; any other value gets 24px regular white. The text uses the opposite
    // alignment in RTL, and the single-loop playback's onFinished advances the queue.
    private fun drawSVGAView(svgaVideoEntity: SVGAVideoEntity,comeInfo: RoomMemberComeInfo,userName: String) {
        val dynamicEntity = SVGADynamicEntity()
        val nickName = SpannableStringBuilder(userName)
        val nickTextPaint = TextPaint()
        val color = when (comeInfo.vipType) {
            1 -> {
                nickTextPaint.textSize = 28F
                nickTextPaint.isFakeBoldText = true
                ContextCompat.getColor(context,R.color.color_FFD1A3)
            }
            2 -> {
                nickTextPaint.textSize = 28F
                nickTextPaint.isFakeBoldText = true
                ContextCompat.getColor(context,R.color.color_3BB3FF)
            }
            3 -> {
                nickTextPaint.textSize = 28F
                nickTextPaint.isFakeBoldText = true
                ContextCompat.getColor(context,R.color.color_FF3938)
            }
            4 -> {
                nickTextPaint.textSize = 28F
                nickTextPaint.isFakeBoldText = true
                ContextCompat.getColor(context,R.color.color_D139FF)
            }
            5 -> {
                nickTextPaint.textSize = 28F
                nickTextPaint.isFakeBoldText = true
                ContextCompat.getColor(context,R.color.color_FAAB32)
            }
            else -> {
                nickTextPaint.textSize = 24F
                nickTextPaint.isFakeBoldText = false
                Color.WHITE
            }
        }
        nickTextPaint.color = color
        val alignment = if (AppUtils.isRTL()) {
            Layout.Alignment.ALIGN_OPPOSITE
        } else {
            Layout.Alignment.ALIGN_NORMAL
        }

        val nickStaticLayout = StaticLayout(nickName, 0, nickName.length, nickTextPaint, 0,
            alignment, 1F, 0F, false)
        dynamicEntity.setDynamicText(nickStaticLayout, SVGA_KEY)
        val drawable = SVGADrawable(svgaVideoEntity, dynamicEntity)
        binding.svgaWa.setImageDrawable(drawable)
        binding.svgaWa.startAnimation()
    }

    private fun startTranslationXAnimator(comeInfo: RoomMemberComeInfo,userName: String) {
        // Picks the banner background by experLevel band. For example, 35 is below 41 and gets
        // bg_entry_full_2. Levels 151 through 180 all use bg_entry_full_12, 181–190 use _13, and
        // 191 and above use _14.
        if (comeInfo.experLevel < 21) {
            binding.viewBg.setBackgroundResource(R.drawable.bg_entry_full_1)
        } else if (comeInfo.experLevel < 41) {
            binding.viewBg.setBackgroundResource(R.drawable.bg_entry_full_2)
        } else if (comeInfo.experLevel < 61) {
            binding.viewBg.setBackgroundResource(R.drawable.bg_entry_full_3)
        } else if (comeInfo.experLevel < 76) {
            binding.viewBg.setBackgroundResource(R.drawable.bg_entry_full_4)
        } else if (comeInfo.experLevel < 91) {
            binding.viewBg.setBackgroundResource(R.drawable.bg_entry_full_5)
        } else if (comeInfo.experLevel < 101) {
            binding.viewBg.setBackgroundResource(R.drawable.bg_entry_full_6)
        } else if (comeInfo.experLevel < 111) {
            binding.viewBg.setBackgroundResource(R.drawable.bg_entry_full_7)
        } else if (comeInfo.experLevel < 121) {
            binding.viewBg.setBackgroundResource(R.drawable.bg_entry_full_8)
        } else if (comeInfo.experLevel < 131) {
            binding.viewBg.setBackgroundResource(R.drawable.bg_entry_full_9)
        } else if (comeInfo.experLevel < 141) {
            binding.viewBg.setBackgroundResource(R.drawable.bg_entry_full_10)
        } else if (comeInfo.experLevel < 151) {
            binding.viewBg.setBackgroundResource(R.drawable.bg_entry_full_11)
        } else if (comeInfo.experLevel < 161) {
            binding.viewBg.setBackgroundResource(R.drawable.bg_entry_full_12)
        } else if (comeInfo.experLevel < 171) {
            binding.viewBg.setBackgroundResource(R.drawable.bg_entry_full_12)
        } else if (comeInfo.experLevel < 181) {
            binding.viewBg.setBackgroundResource(R.drawable.bg_entry_full_12)
        } else if (comeInfo.experLevel < 191) {
            binding.viewBg.setBackgroundResource(R.drawable.bg_entry_full_13)
        } else {
            binding.viewBg.setBackgroundResource(R.drawable.bg_entry_full_14)
        }
        val experLevel = comeInfo.experLevelPic
        val charmLevel = comeInfo.charmLevelPic
        // The level badge row is hidden only when both the experience and charm level pictures are
        // empty.
        if (TextUtils.isEmpty(experLevel) && TextUtils.isEmpty(charmLevel)){
            disappearVisible(binding.userLabelView,false)
        } else {
            disappearVisible(binding.userLabelView,true)
            binding.userLabelView.setUserLabelInfo(null, experLevel,charmLevel,null,0)
        }

        binding.tvUserName.setVipColor(comeInfo.vipType, ContextCompat.getColor(context, R.color.white))
        binding.tvUserName.text = userName
        // Animates this whole view rather than a child, so reStartAnimation has to put
        // translationX back to 0 before the other paths run.
        val animator = ObjectAnimator.ofFloat(this, "translationX",mStartX.toFloat() , mEndX.toFloat())
        animator.interpolator =  TimeInterpolator { v ->
            when {
                v < inInterval -> {
                    v * inSpeed
                }
                v < middleInterval -> {
                    inValue + (v - inInterval) * middleSpeed
                }
                else -> {
                    middleValue + (v - middleInterval) * outSpeed
                }
            }
        }
        // Over 4000 ms the curve covers 48% of the path in the first 640 ms, creeps about 5% more
        // until 3800 ms, then moves quickly for the last 200 ms.
        animator.duration = 4000
        // Both end and cancel advance the queue. resetView removes this listener before it
        // cancels, so its own cancel does not trigger another advance.
        animator.addListener(object : AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                reStartAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                reStartAnimation()
            }
        })
        mTranslateAnimator = animator
        mTranslateAnimator!!.start()
    }

    private fun resetView() {
        binding.svgaWa.tag = ""
        disappearVisible(binding.svgaWa,false)
        clearView(binding.svgaWa)
        // Listeners are removed before cancel(). Otherwise cancelling a running slide would call
        // onAnimationCancel and re-enter reStartAnimation from inside resetView.
        mTranslateAnimator?.removeAllUpdateListeners()
        mTranslateAnimator?.removeAllListeners()
        mTranslateAnimator?.cancel()
        mTranslateAnimator = null
        try {
            // Exceptions from clearing the VAP container are swallowed, so the rest of the reset
            // still runs.
            binding.vapContainer.removeAllViews()
        }catch (e: Exception) { }
        binding.animView.removeView()
        disappearVisible(binding.constraint,false)
    }


    // Drops every pending entry and stops whatever is on screen. The queue is emptied before the
    // reset, so any reStartAnimation that runs afterwards finds nothing to start.
    fun clearList() {
        mQueueList.clear()
        resetView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // EventBus throws if the same subscriber registers twice, so registration is checked first
        // in case the view is attached again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        disappearVisible(binding.svgaWa,false)
        super.onDetachedFromWindow()
        // In the layout editor the method stops here. At runtime the view leaves EventBus and
        // drops its queue, so nothing plays after detach.
        if (isInEditMode) {
            return
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        mQueueList.clear()
        resetView()
    }

    override fun onVapPlaySuccess() {
        reStartAnimation()
    }

    override fun onVapPlayFailure() {
        reStartAnimation()
    }

    // Common end point for every path's success, failure, finish or decode error. It moves the
    // view back to its resting position, clears the finished entry's views, removes that entry
    // from the head of the queue and tries the next one.
    private fun reStartAnimation() {
        translationX = 0F
        resetView()
        mQueueList.poll()
        startAnimation()
    }

    override fun onPlaySuccess() {
        reStartAnimation()
    }

    override fun onPlayFailure() {
        reStartAnimation()
    }
}
