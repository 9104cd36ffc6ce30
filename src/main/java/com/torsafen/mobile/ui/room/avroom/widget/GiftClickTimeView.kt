/*
 * Shows a countdown button for sending the last gift again: a ShowGiftDoubleHitEvent from EventBus
 * stores its GiftReceiveInfo, shows the view, restarts the ring rotation and runs a timer that
 * counts the label down and fills the progress bar, hiding the view when it ends. A click while
 * visible passes the stored gift to sendGift, which checks its targets and then requests
 * NewRoomModel.sendGift. EventBus registration follows attach and detach, and detach also disposes
 * the timer and drops the animation.
 */
package com.torsafen.mobile.ui.room.avroom.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.torsafen.core.bean.IMChatRoomMember
import com.torsafen.core.bean.RoomQueueInfo
import com.torsafen.core.eventbus.ShowGiftDoubleHitEvent
import com.torsafen.core.gift.GiftReceiveInfo
import com.torsafen.core.im.avroom.IAVRoomCoreClient
import com.torsafen.core.manager.AvRoomDataManager
import com.torsafen.core.pay.IPayCore
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.net.rxnet.utils.RxHelper
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.core.R
import com.torsafen.mobile.databinding.LayoutGiftClickTimeViewBinding
import com.torsafen.mobile.ui.room.model.NewRoomModel
import com.torsafen.mobile.utils.ext.disappearVisible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GiftClickTimeView : ConstraintLayout {

    private val binding: LayoutGiftClickTimeViewBinding =
        LayoutGiftClickTimeViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Tick count of the countdown and the progress maximum; at 100 ms per tick with the first tick
     * at once, the view stays up for about 4.9 seconds.
     */
    private val animationTime = 50L
    private var mDisposable: Disposable? = null
    /**
     * Gift from the latest event; it stays after the view hides, but clicks only send it while the
     * view is visible.
     */
    private var mGiftReceiveInfo: GiftReceiveInfo? = null
    private var mAnimation: Animation? = null


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowGiftDoubleHitEvent(event: ShowGiftDoubleHitEvent) {
        mGiftReceiveInfo = event.giftReceiveInfo
        disappearVisible(this, true)
        mAnimation?.start()
        // Disposing the old timer first makes each new event restart the countdown from full
        // rather than run two timers on one label.
        mDisposable?.dispose()
        mDisposable = Observable.intervalRange(1, animationTime, 0, 100, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The interval emits 1 to 50. Worked: tick 1 shows 4.9 with progress 1 of 50, tick
                // 25 shows 2.5, and tick 50 shows 0.0 with a full bar and hides the view.
                val text = (animationTime - it) / 10f
                binding.tvTime.text = text.toString()
                binding.progress.setProgressNum(it)
                if (it >= animationTime) {
                    mAnimation?.cancel()
                    disappearVisible(this, false)  // 进度100%隐藏View
                }
            }, { it.printStackTrace() })
    }

    /**
     * Returns without a request unless the targets are still present: a positive single uid must
     * equal some mic queue member's account, and each uid in the list must be the room uid or be
     * found by getRoomQueueMemberInfoByAccount.
     */
    @SuppressLint("CheckResult")
    private fun sendGift(giftReceiveInfo: GiftReceiveInfo?) {
        if (giftReceiveInfo==null){
            return
        }
        val giftId: Long = giftReceiveInfo.locationGiftId
        val isLocationLimit: Boolean = giftReceiveInfo.locationLimit
        val consumeType: Int = giftReceiveInfo.consumeType
        val giftNum: Int = giftReceiveInfo.giftNum
        val locationTargetUids: List<Long>? = giftReceiveInfo.locationTargetUids
        val locationTargetUid: Long = giftReceiveInfo.locationTargetUid
        if (locationTargetUid <= 0 && (locationTargetUids == null || locationTargetUids.isEmpty())) {
            return
        }

        val mMicQueueMemberMap: SparseArray<RoomQueueInfo>? =
            AvRoomDataManager.get().mMicQueueMemberMap
        // An empty mic map returns before the target checks, even when the only target is the room
        // uid.
        if (mMicQueueMemberMap == null || mMicQueueMemberMap.size() == 0) {
            return
        }
        if (locationTargetUid > 0) {
            var isHasMember = false
            for (i in 0 until mMicQueueMemberMap.size()) {
                val roomQueueInfo = mMicQueueMemberMap.valueAt(i)
                val chatRoomMember: IMChatRoomMember? = roomQueueInfo?.chatRoomMember
                // Matches the account string against the uid in decimal, e.g. "1024" and 1024.
                if (chatRoomMember != null && chatRoomMember.account == locationTargetUid.toString()) {
                    isHasMember = true
                }
            }
            if (!isHasMember) {
                return
            }
        }
        if (locationTargetUids != null && locationTargetUids.isNotEmpty()) {
            var isAllHasMember = true
            for (i in locationTargetUids.indices) {
                val account = locationTargetUids[i].toString()
                if (!TextUtils.equals(
                        AvRoomDataManager.get().roomUid,
                        account
                    ) && AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(account) == null
                ) {
                    isAllHasMember = false
                }
            }
            if (!isAllHasMember) {
                return
            }
        }
        val isSendAll = giftReceiveInfo.sendAll

        // The gift id is narrowed from Long to Int here.
        NewRoomModel.sendGift(
            context,
            giftId.toInt(),
            locationTargetUid,
            locationTargetUids,
            giftNum,
            consumeType,
            isLocationLimit,
            isSendAll,
            giftReceiveInfo.giftType
        )
            .compose(RxHelper.bindContext(context))
            .subscribe({
                // A successful send deducts the returned goldCost from the gold held by IPayCore.
                if (it.isSuccess) {
                    val data = it.data
                    CoreManager.getCore(IPayCore::class.java).minusGold(data.goldCost)
                } else {
                    // Of failed responses only code 2103 gets a reaction, a
                    // roomShowRechargeTipDialog notification to IAVRoomCoreClient listeners; other
                    // codes pass silently.
                    if (it.code == 2103) {
                        CoreManager.notifyClients(
                            IAVRoomCoreClient::class.java,
                            "roomShowRechargeTipDialog"
                        )
                    }
                }
            }, {
                it.printStackTrace()
                SingleToastUtil.showToast(it.message)
            })

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Clicks while the view is not VISIBLE send nothing.
        setOnClickListener {
            if (visibility==VISIBLE){
                sendGift(mGiftReceiveInfo)
            }
        }
        // The rotation is loaded and attached to the ring once; later events only restart or
        // cancel it through mAnimation.
        mAnimation = AnimationUtils.loadAnimation(context, R.anim.gift_rotate_anim)
        binding.imgCircle.startAnimation(mAnimation)
        binding.progress.setMaxNum(animationTime.toFloat())
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Shrinks to 90% on press and restores on release or cancel, then hands the event to super
        // so the click listener still fires.
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            scaleX = 0.90f
            scaleY = 0.90f
        } else if (event != null && (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL)) {
            scaleX = 1f
            scaleY = 1f
        }
        return super.onTouchEvent(event)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // In edit mode it returns before unregistering, disposing or cancelling.
        if (isInEditMode) return
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        mDisposable?.dispose()
        mDisposable = null
        mAnimation?.cancel()
        mAnimation = null
    }
}
