/*
 * Shows room gift, car, level-upgrade and CP animations by turning EventBus events into
 * GiftQueueInfo entries and handing them to one of five AnimContainerView children: float, full,
 * center, upgrade and CP. The view registers with the default EventBus when attached and
 * unregisters when detached, so it only gets events while in a window, and every handler runs on
 * the main thread. Gift events pass through enqueue, which totals the coin value, so one gift can
 * feed a CP banner, a float banner and a full-screen effect. The upgrade and CP children report
 * play start, success and failure through callbacks set in init, where this view draws and hides
 * its own overlay text and runs a fade animator kept in mUpgradeAnimator. reSetView, called on
 * logout, and setLifecycleOwner pass the same call to all five children.
 */
package com.torsafen.mobile.ui.room.avroom.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.torsafen.core.R
import com.torsafen.core.eventbus.LogoutEvent
import com.torsafen.core.eventbus.ShowCarEvent
import com.torsafen.core.eventbus.ShowFullGiftEvent
import com.torsafen.core.eventbus.ShowRoomCPBannerEvent
import com.torsafen.core.eventbus.ShowRoomCPSendGiftEvent
import com.torsafen.core.eventbus.ShowRoomUpgradeVapEvent
import com.torsafen.core.gift.GiftInfo
import com.torsafen.core.gift.GiftQueueInfo
import com.torsafen.core.gift.GiftReceiveInfo
import com.torsafen.core.im.custom.bean.CPInfo
import com.torsafen.core.manager.AvRoomDataManager
import com.torsafen.framework.utils.AppUtils
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.framework.utils.SpanUtils
import com.torsafen.framework.utils.StringUtils
import com.torsafen.mobile.databinding.LayoutRoomFullScreenGiftViewBinding
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.view.AnimContainerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RoomFullScreenGiftView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    /**
     * Built fresh on each upgrade play start and dropped when that play succeeds or fails, so at
     * most one upgrade fade is referenced at a time.
     */
    private var mUpgradeAnimator: ValueAnimator? = null
    private var mUpgradeAlphaTotal = 5.35f // 升级动画总时长(秒)，前后各1秒做渐变

    /**
     * Coin total that lets a gift show a float banner in the current room, and the only threshold
     * for the CP send banner.
     */
    private val minTotalCoin = 20000
    /**
     * Coin total that lets a gift show a float banner from any room.
     */
    private val maxTotalCoin = 50000

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout itself.
     */
    internal var binding: LayoutRoomFullScreenGiftViewBinding =
        LayoutRoomFullScreenGiftViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The CP title is drawn over the CP animation: it is shown when a play starts and hidden
        // on both success and failure, so it never outlives its animation.
        binding.animCpView.setPlayCallback(object : AnimContainerView.ViewPlayCallback {
            override fun onPlaySuccess() {
                binding.tvCpTitle.disappearVisible(false)
            }

            override fun onPlayFailure() {
                binding.tvCpTitle.disappearVisible(false)
            }

            override fun onPlayStart(queueInfo: GiftQueueInfo) {
                binding.tvCpTitle.disappearVisible(true)
                // Nicks shorter than 6 characters are used as is; longer ones go through
                // StringUtils.function with 5.
                val nick =
                    if (queueInfo.nick.length < 6) queueInfo.nick else StringUtils.function(queueInfo.nick, 5)
                val rightNick = if (queueInfo.rightNick.length < 6) queueInfo.rightNick else
                    StringUtils.function(queueInfo.rightNick, 5)
                // Colors alternate: the two nicks and the level use color_FFEBB2, and the joining
                // strings use white. The "Lv." part is added only when showLevel is exactly true;
                // null or false gives an empty segment.
                SpanUtils.with(binding.tvCpTitle)
                    .append(nick).setForegroundColor(ContextCompat.getColor(context, R.color.color_FFEBB2))
                    .append(context.getString(R.string.和))
                    .setForegroundColor(ContextCompat.getColor(context, R.color.white))
                    .append(rightNick)
                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_FFEBB2))
                    .append(context.getString(R.string.Become))
                    .setForegroundColor(ContextCompat.getColor(context, R.color.white))
                    .append(if (queueInfo.showLevel == true) "Lv." + queueInfo.level else "")
                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_FFEBB2))
                    .append(" ").append(context.getString(R.string.CP))
                    .setForegroundColor(ContextCompat.getColor(context, R.color.white))
                    .create()
            }
        })
        // Both end callbacks hide the upgrade group and detach the fade animator's listeners, so
        // an animator still running stops changing alpha on the views.
        binding.animUpgradeView.setPlayCallback(object : AnimContainerView.ViewPlayCallback {
            override fun onPlaySuccess() {
                binding.groupUpgrade.disappearVisible(false)
                mUpgradeAnimator?.removeAllUpdateListeners()
                mUpgradeAnimator?.removeAllListeners()
                mUpgradeAnimator = null
            }

            override fun onPlayFailure() {
                binding.groupUpgrade.disappearVisible(false)
                mUpgradeAnimator?.removeAllUpdateListeners()
                mUpgradeAnimator?.removeAllListeners()
                mUpgradeAnimator = null
            }

            override fun onPlayStart(queueInfo: GiftQueueInfo) {
                if (context == null) {
                    return
                }
                // The value runs from 0 to 5.35 over 5350 ms with a linear interpolator, so it
                // always equals the elapsed seconds. For example, 2 s after the delay the value is
                // 2.0.
                mUpgradeAnimator = ValueAnimator.ofFloat(0f, mUpgradeAlphaTotal).apply {
                    duration = 5350
                    startDelay = 500
                    interpolator = LinearInterpolator()
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            super.onAnimationStart(animation)
                            if (context == null) {
                                return
                            }
                            // isCharmType picks between the charm and wealth upgrade strings; the
                            // level number follows in color_FFEBB2.
                            val tempInfo: GiftQueueInfo = queueInfo
                            val levelType: String = if (tempInfo.isCharmType()) {
                                context.getString(R.string.Upgrade_to_Charm)
                            } else {
                                context.getString(R.string.Upgrade_to_wealth)
                            }
                            binding.groupUpgrade.disappearVisible(true)
                            SpanUtils.with(binding.tvUpgrade)
                                .append(tempInfo.nick)
                                .setForegroundColor(ContextCompat.getColor(context, R.color.color_FFEBB2))
                                .append(levelType)
                                .setForegroundColor(ContextCompat.getColor(context, R.color.white))
                                .append(context.getString(R.string.Level) + "  " + tempInfo.level)
                                .setForegroundColor(ContextCompat.getColor(context, R.color.color_FFEBB2))
                                .create()
                            // A marquee only scrolls on a single-line TextView that is selected,
                            // so all these flags are set together to let long names scroll instead
                            // of being cut off.
                            binding.tvUpgrade.ellipsize = TextUtils.TruncateAt.MARQUEE
                            binding.tvUpgrade.isSingleLine = true
                            binding.tvUpgrade.isSelected = true
                            binding.tvUpgrade.isFocusable = true
                            binding.tvUpgrade.isFocusableInTouchMode = true
                            ImageLoadUtils.loadImage(
                                context,
                                tempInfo.avatar,
                                binding.imgUpgradeAvatar
                            )
                        }

                        // Hides the group when the fade ends, even if the upgrade animation is
                        // still playing.
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            if (context == null) {
                                return
                            }
                            binding.groupUpgrade.disappearVisible(false)
                        }
                    })
                    // Fade in while the value is at most 1, with alpha equal to the value (0.5
                    // gives 0.5). Fade out once fewer than 1 unit remain, with alpha 5.35 minus
                    // the value (5.0 gives 0.35). Between these ranges, alpha is left at the last
                    // value set.
                    addUpdateListener { animation ->
                        val value: Float = animation.animatedValue as Float
                        if (value <= 1f) {
                            binding.tvUpgrade.alpha = value
                            binding.imgUpgradeWear.alpha = value
                            binding.imgUpgradeAvatar.alpha = value
                        } else if (mUpgradeAlphaTotal - value < 1f) {
                            binding.tvUpgrade.alpha = mUpgradeAlphaTotal - value
                            binding.imgUpgradeWear.alpha = mUpgradeAlphaTotal - value
                            binding.imgUpgradeAvatar.alpha = mUpgradeAlphaTotal - value
                        }
                    }
                }
                mUpgradeAnimator?.start()
            }
        })

    }

    /**
     * Handlers touch views, so they are delivered on the main thread; they only fire between
     * onAttachedToWindow and onDetachedFromWindow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowFullGiftEvent(event: ShowFullGiftEvent) {
        enqueue(event.receiveInfo)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowCarEvent(e: ShowCarEvent) {
        // Car entries share animFullView with the full-screen gift effects queued at the end of
        // enqueue.
        this.binding.animFullView.addToQueue(e.info)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowRoomUpgradeVapEvent(event: ShowRoomUpgradeVapEvent) {
        // An event with no info or an empty upgrade URL is dropped.
        val info = event.info ?: return
        if (TextUtils.isEmpty(info.levelUpgradeVapUrl)) {
            return
        }
        // Only an isPAGView of exactly true goes to animCenterView, carrying levelPicUrl as
        // rightAvatar and no level. Null or false goes to animUpgradeView with levelType and
        // level, which drive the overlay text in the upgrade callback.
        if (info.isPAGView == true) {
            val queueInfo = GiftQueueInfo()
            queueInfo.urlType = 2
            queueInfo.roomUid = info.roomUid
            queueInfo.effectUrl = info.levelUpgradeVapUrl ?: ""
            queueInfo.nick = info.nick ?: ""
            queueInfo.avatar = info.avatar ?: ""
            queueInfo.rightAvatar = info.levelPicUrl ?: ""
            binding.animCenterView.addToQueue(queueInfo)
        } else {
            val queueInfo = GiftQueueInfo(levelType = info.levelType)
            queueInfo.urlType = 1
            queueInfo.roomUid = info.roomUid
            queueInfo.effectUrl = info.levelUpgradeVapUrl ?: ""
            queueInfo.nick = info.nick ?: ""
            queueInfo.avatar = info.avatar ?: ""
            queueInfo.level = info.level ?: 0
            binding.animUpgradeView.addToQueue(queueInfo)
        }
    }

    /**
     * Three independent checks run in order: CP banner, float banner, then full-screen effect. The
     * early return at the end only skips the full-screen effect.
     */
    private fun enqueue(
        receiveInfo: GiftReceiveInfo
    ) {
        if (receiveInfo.giftInfo == null) {
            return
        }
        val giftInfo: GiftInfo = receiveInfo.giftInfo
        val isCurrentRoom: Boolean =
            AvRoomDataManager.get().roomUid.toLong() == receiveInfo.roomUid
        var totalPrice: Long = 0
        // The per-target price is added once for each target user, so totalPrice = goldPrice ×
        // giftNum × number of targets. For example, 5000 × 2 × 3 targets gives 30000. Null or
        // empty targetUsers leaves it at 0, so neither banner branch can pass.
        if (receiveInfo.targetUsers != null && receiveInfo.targetUsers.size > 0) {
            (0 until receiveInfo.targetUsers.size).forEach { i ->
                totalPrice += (giftInfo.goldPrice * receiveInfo.giftNum).toLong()
            }
        }
        // A CP gift worth at least 20000 plays the CP send animation whatever room it came from.
        // The name and gift text are not filled in here.
        if (receiveInfo.isCpGift) {
            if (totalPrice >= minTotalCoin) {
                val queueInfo = GiftQueueInfo()
                queueInfo.avatar = receiveInfo.avatar
                queueInfo.rightAvatar = receiveInfo.targetAvatar
                queueInfo.giftUrl = receiveInfo.gift?.picUrl ?: ""
                queueInfo.roomUid = receiveInfo.roomUid
                queueInfo.urlType = 2
                queueInfo.viewHeight = DisplayUtil.dp2px(140f)
                queueInfo.effectUrl = "pag/pag_room_cp_send_gift.pag"
                binding.animFloatView.addToQueue(queueInfo)
            }
        }
        // For example, a 30000 total passes in the current room but not for another room, where
        // 50000 is needed.
        if (!receiveInfo.isCpGift
            && (totalPrice >= minTotalCoin && isCurrentRoom || totalPrice >= maxTotalCoin)
        ) {
            //全屏横幅礼物 当前房间满足minTotalCoin就播放，非当前房间满足maxTotalCoin就播放
            var price = (giftInfo.goldPrice * receiveInfo.giftNum).toLong()
            if (receiveInfo.personCount > 0) {
                price = (giftInfo.goldPrice * receiveInfo.giftNum * receiveInfo.personCount).toLong()
            }
            val queueInfo = GiftQueueInfo()
            queueInfo.roomUid = receiveInfo.roomUid
            queueInfo.avatar = receiveInfo.avatar ?: ""
            queueInfo.rightAvatar = receiveInfo.targetAvatar ?: ""
            queueInfo.giftUrl = receiveInfo.gift?.giftUrl ?: ""
            val nick = receiveInfo.nick ?: ""
            // More than one target shows the all_mics string in place of a single nick.
            val targetNick = if (receiveInfo.targetUsers != null
                && receiveInfo.targetUsers.size > 1
            ) {
                context.getString(R.string.all_mics)
            } else {
                receiveInfo.targetNick ?: ""
            }
            val giftName = receiveInfo.giftName ?: ""
            val giftNum = "x " + receiveInfo.giftNum
            val sendGift = context.getString(R.string.赠送)
            val stringBuilder = SpannableStringBuilder()
            // Under RTL the same parts are appended in reverse order, so the sentence reads
            // correctly right to left.
            if (!AppUtils.isRTL()) {
                stringBuilder.append(nick)
                    .append(" ")
                    .append(sendGift)
                    .append(" ")
                    .append(targetNick)
                    .append(" ")
                    .append(giftName)
                    .append(" ")
                    .append(giftNum)
            } else {
                stringBuilder.append(giftNum)
                    .append(" ")
                    .append(giftName)
                    .append(" ")
                    .append(targetNick)
                    .append(" ")
                    .append(sendGift)
                    .append(" ")
                    .append(nick)
            }

            queueInfo.nick = stringBuilder.toString()
            queueInfo.viewHeight = DisplayUtil.dp2px(140f)
            queueInfo.urlType = 2;
            queueInfo.splitTile = false;
            // A price in [20000, 50000) uses the 5000 asset. A price of 50000 or more uses the
            // 5000 asset in the current room and the 10000 asset elsewhere. A price under 20000
            // gives no banner even if totalPrice passed: with goldPrice 1000, giftNum 10, 3
            // targets and personCount 0, totalPrice is 30000 but price is 10000.
            if (price in minTotalCoin until 50_000
                || price >= maxTotalCoin
                && TextUtils.equals(
                    AvRoomDataManager.get().roomUid,
                    java.lang.String.valueOf(receiveInfo.roomUid)
                )
            ) {
                queueInfo.effectUrl = "pag/pag_send_gift_float_5000.pag"
                binding.animFloatView.addToQueue(queueInfo)
            } else if (price >= maxTotalCoin) {
                queueInfo.effectUrl = "pag/pag_send_gift_float_10000.pag"
                binding.animFloatView.addToQueue(queueInfo)
            }
        }
        // A full-screen effect needs a vap or vgg URL, a gift in the current room and at least one
        // target. When both URLs exist, the vap URL wins.
        if (!TextUtils.isEmpty(giftInfo.vggUrl) || !TextUtils.isEmpty(giftInfo.vapUrl)) {
            if (!TextUtils.equals(
                    AvRoomDataManager.get().roomUid,
                    java.lang.String.valueOf(receiveInfo.roomUid)
                ) || receiveInfo.targetUsers == null || receiveInfo.targetUsers.isEmpty()
            ) {
                return
            }
            val queueInfo = GiftQueueInfo()
            if (!TextUtils.isEmpty(giftInfo.vapUrl)) {
                queueInfo.effectUrl = giftInfo.vapUrl
                queueInfo.urlType = 1
            } else if (!TextUtils.isEmpty(giftInfo.vggUrl)) {
                queueInfo.effectUrl = giftInfo.vggUrl
                queueInfo.urlType = 3
            }
            binding.animFullView.addToQueue(queueInfo)
        }
    }

    /**
     * Fills the fields the CP callback in init reads for its title (nick, rightNick, showLevel,
     * level). The wing banner picture is the effect URL, and showNick is turned off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowRoomCPGiftEvent(event: ShowRoomCPBannerEvent) {
        val info = GiftQueueInfo()
        info.roomUid = event.cpInfo.roomUid
        info.urlType = 4
        info.effectUrl = event.cpInfo.cpWingBannerPic ?: ""
        info.nick = event.cpInfo.sendNick ?: ""
        info.rightNick = event.cpInfo.receiveNick ?: ""
        info.avatar = event.cpInfo.sendAvatar ?: ""
        info.rightAvatar = event.cpInfo.receiveAvatar ?: ""
        info.showLevel = event.cpInfo.showLevel
        info.level = event.cpInfo.cpLevel
        info.showNick = false
        binding.animCpView.addToQueue(info)
    }

    /**
     * Uses the same PAG asset as CP gifts in enqueue, but at 150 dp height instead of 140.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowRoomCPSendGiftEvent(event: ShowRoomCPSendGiftEvent) {
        val cpInfo: CPInfo = event.cpInfo
        val queueInfo = GiftQueueInfo()
        queueInfo.roomUid = cpInfo.roomUid
        queueInfo.avatar = cpInfo.sendAvatar ?: ""
        queueInfo.rightAvatar = cpInfo.receiveAvatar ?: ""
        queueInfo.giftUrl = cpInfo.giftPic ?: ""
        queueInfo.effectUrl = "pag/pag_room_cp_send_gift.pag"
        queueInfo.viewHeight = DisplayUtil.dp2px(150f)
        queueInfo.urlType = 2
        binding.animFloatView.addToQueue(queueInfo)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        // Clears all five queues so animations from the old session don't keep playing.
        reSetView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The isRegistered check keeps a second attach from registering twice, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // In edit mode the unregister step is skipped.
        if (isInEditMode()) {
            return
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Passes the call to resetView on each child; this clears nothing kept in this view, such as
     * mUpgradeAnimator.
     */
    fun reSetView() {
        binding.animFloatView.resetView()
        binding.animCpView.resetView()
        binding.animUpgradeView.resetView()
        binding.animFullView.resetView()
        binding.animCenterView.resetView()
    }

    /**
     * The owner, which may be null, is passed on unchanged to all five children.
     */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        binding.animFloatView.setLifecycleOwner(lifecycleOwner)
        binding.animCenterView.setLifecycleOwner(lifecycleOwner)
        binding.animCpView.setLifecycleOwner(lifecycleOwner)
        binding.animUpgradeView.setLifecycleOwner(lifecycleOwner)
        binding.animFullView.setLifecycleOwner(lifecycleOwner)
    }
}
