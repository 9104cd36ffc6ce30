/*
 * A ConstraintLayout that draws one microphone seat in a voice room: avatar, nickname with owner
 * icon, mute or lock state, VIP badge, headwear animation, charm count, speaking halo and received
 * face animations. It reads the seat's data from AvRoomDataManager using the index given to
 * setCurrentMicPosition. initRoomInfo then rebuilds the view as either an empty seat or an
 * occupied one. Attaching registers the view with CoreManager and subscribes to the chat-room
 * event stream, and detaching undoes both and clears every animation. Layout changes store the
 * seat's centre point in the shared micPoint map, and avatar taps are forwarded to an
 * OnMicroItemClickListener.
 */
package com.torsafen.mobile.ui.room.avroom.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.torsafen.core.R
import com.torsafen.core.bean.IMChatRoomMember
import com.torsafen.core.bean.RoomQueueInfo
import com.torsafen.core.gift.GiftQueueInfo
import com.torsafen.core.manager.AvRoomDataManager
import com.torsafen.core.manager.IMNetEaseManager
import com.torsafen.core.manager.RoomEvent
import com.torsafen.core.room.face.FaceReceiveInfo
import com.torsafen.core.room.face.IFaceCore
import com.torsafen.core.room.face.IFaceCoreClient
import com.torsafen.core.user.IUserClient
import com.torsafen.framework.coremanager.CoreEvent
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.utils.AppUtils
import com.torsafen.framework.utils.DisplayUtil
import com.torsafen.mobile.databinding.LayoutCommonMicroViewBinding
import com.torsafen.mobile.svga.SvgaParseCallback
import com.torsafen.mobile.svga.SvgaParserManager
import com.torsafen.mobile.svga.clearView
import com.torsafen.mobile.ui.room.avroom.other.OnMicroItemClickListener
import com.torsafen.mobile.ui.room.face.anim.AnimFaceFactory
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.ext.disappearVisible
import com.torsafen.mobile.utils.ext.loadUrlAndVisible
import com.torsafen.mobile.utils.ext.ownVisible
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File

class CommonMicroView @JvmOverloads constructor(context: Context) :
    ConstraintLayout(context), View.OnClickListener, View.OnLongClickListener, SVGACallback {

    private val binding = LayoutCommonMicroViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var mClickListener: OnMicroItemClickListener? = null
    /**
     * Seat index used both as the key for seat lookups and as the key in micPoint; it stays -2
     * until setCurrentMicPosition is called.
     */
    private var mCurrentPosition = -2
    private var mRoomMember: IMChatRoomMember? = null
    private var mRoomQueueInfo: RoomQueueInfo? = null
    /**
     * Created in subMsg and disposed in onDetachedFromWindow, so one subscription lives per
     * attach.
     */
    private var subscribe: Disposable? = null
    /**
     * Read once at construction, so a later change of layout direction is not seen by
     * getViewLocation.
     */
    private val isRTL: Boolean = AppUtils.isRTL()

    init {
        binding.avatar.setOnClickListener(this)
        binding.avatar.setOnLongClickListener(this)
        // Only the halo player reports to this class, so the onFinished override below hides the
        // halo and never the face player, which has its own callback.
        binding.ivLightCircle.setCallback(this)
        binding.svgaFace.setCallback(object : SVGACallback {
            override fun onPause() {}
            override fun onRepeat() {}
            override fun onStep(frame: Int, percentage: Double) {}
            override fun onFinished() { resetSvgaState(binding.svgaFace) }
        })
        // At construction the seat index is still -2, so this first lookup uses that key.
        initRoomInfo()
    }

    /**
     * Does not refresh the view; the new index is used on the next initRoomInfo, for example from
     * onLayout or a room event.
     */
    fun setCurrentMicPosition(micPosition: Int) {
        mCurrentPosition = micPosition
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Position and seat data are refreshed only when the bounds actually changed.
        if (!changed) return
        getViewLocation()
        initRoomInfo()
    }

    // Stores the mic centre point; x is measured from the right edge in RTL layouts
    private fun getViewLocation() {
        val width = this.width
        if (width <= 0) return
        // Half the width is used as the offset on both axes. Example: window location (100, 400)
        // and width 120 give (160, 460); in RTL with a 1080 screen width, x becomes 1080 - 100 -
        // 60 = 920.
        val viewWidth = width / 2
        val location = IntArray(2)
        getLocationInWindow(location)
        val x = if (!isRTL) location[0] + viewWidth else DisplayUtil.getScreenWidth(context) - location[0] - viewWidth
        val y = location[1] + viewWidth
        val point = Point(x, y)
        // Replaces any earlier point stored for the same seat index.
        AvRoomDataManager.get().micPoint.put(mCurrentPosition, point)
    }

    @CoreEvent(coreClientClass = IFaceCoreClient::class)
    fun onReceiveFace(faceReceiveInfos: List<FaceReceiveInfo?>?) {
        // Nothing is shown unless the seat has a member with a non-empty account and the list has
        // entries.
        if (mRoomMember == null || mRoomMember?.account.isNullOrEmpty() || faceReceiveInfos.isNullOrEmpty()) return
        
        faceReceiveInfos.forEach { info ->
            if (info == null || info.uid.toString() != mRoomMember?.account) return@forEach

            // Clears any face animation still playing before a new one starts.
            resetSvgaState(binding.svgaFace)

            if (TextUtils.isEmpty(info.svgaFace)) {
                // With no SVGA face, a frame drawable sized to roomOwnerFace is played once.
                val drawable = AnimFaceFactory.get(info, context, binding.roomOwnerFace.width, binding.roomOwnerFace.height, mCurrentPosition)
                if (drawable != null) {
                    binding.roomOwnerFace.setImageDrawable(drawable)
                    binding.roomOwnerFace.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    drawable.isOneShot = true
                    drawable.start()
                }
            } else {
                binding.svgaFace.disappearVisible(true)
                // A locally stored SVGA file is used when its path exists on disk; otherwise the
                // face is decoded from the URL.
                val localInfo = CoreManager.getCore(IFaceCore::class.java).findFaceInfoById(info.faceId)
                if (localInfo?.svgaFacePath != null) {
                    val file = File(localInfo.svgaFacePath)
                    if (file.exists()) {
                        SvgaParserManager.get().decodeFromFile(file, SvgaParseCallback(binding.svgaFace, true))
                    } else {
                        SvgaParserManager.get().decodeFromUrl(info.svgaFace, SvgaParseCallback(binding.svgaFace, true))
                    }
                } else {
                    SvgaParserManager.get().decodeFromUrl(info.svgaFace, SvgaParseCallback(binding.svgaFace, true))
                }
            }
        }
    }

    @CoreEvent(coreClientClass = IUserClient::class)
    fun onCharmOwner(type: Int) {
        // Only type 1 refreshes the charm count; other values are ignored.
        if (type == 1) setMircoCharmValue()
    }

    // Subscribes again whenever the event stream fails
    private fun subMsg() {
        // Buffers events the subscriber cannot keep up with; on error the handler calls subMsg
        // again, which replaces subscribe with a new subscription.
        subscribe = IMNetEaseManager.get().chatRoomEventObservable
            .onBackpressureBuffer()
            .subscribe({ onReceiveRoomEvent(it) }, { subMsg(); it.printStackTrace() })
    }

    private fun onReceiveRoomEvent(roomEvent: RoomEvent?) {
        // Null events, event 0 and events delivered off the main thread are dropped, because the
        // handlers below touch views.
        if (roomEvent == null || roomEvent.event == 0 || Looper.getMainLooper().thread != Thread.currentThread()) return
        
        when (roomEvent.event) {
            // Code 13 only drives the speaking halo; every other code rebuilds the whole seat.
            13 -> onSpeakQueueUpdate(roomEvent)
            else -> initRoomInfo(roomEvent.event)
        }
    }

    private fun initRoomInfo(state: Int? = 0) {
        if (context == null) return
        
        // Re-reads the seat on every call and caches it in mRoomQueueInfo and mRoomMember, which
        // onClick, onReceiveFace and onSpeakQueueUpdate rely on.
        mRoomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(mCurrentPosition)
        mRoomMember = mRoomQueueInfo?.mChatRoomMember
        
        // A member whose account is empty counts as an empty seat.
        if (mRoomQueueInfo == null || mRoomMember == null || mRoomMember!!.account.isEmpty()) {
            resetEmptyMicroView()
        } else {
            setUserMicroView(state)
        }
    }

    @SuppressLint("CheckResult")
    private fun setUserMicroView(state: Int? = 0) {
        ImageLoadUtils.loadAvatar(context, mRoomMember?.avatar, binding.avatar)
        binding.tvNick.text = mRoomMember?.nick ?: ""
        binding.tvNick.setVipColor(mRoomMember?.vipType ?: -1, ContextCompat.getColor(context, R.color.white))
        
        // The owner icon goes on the start side of the nickname, which is the right side in RTL,
        // and is cleared for non-owners.
        val drawable = if (AvRoomDataManager.get().isRoomOwner(mRoomMember?.account)) {
            ContextCompat.getDrawable(context, R.drawable.icon_owner)
        } else null
        binding.tvNick.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        
        if (mRoomQueueInfo?.mRoomMicInfo?.isMicMute == true) {
            binding.muteImage.disappearVisible(true)
        } else {
            binding.muteImage.disappearVisible(false)
        }
        
        if (mRoomMember == null || TextUtils.isEmpty(mRoomMember?.vipStaticPicUrl)) {
            binding.imgVip.disappearVisible(false)
        } else {
            binding.imgVip.disappearVisible(true)
            ImageLoadUtils.loadNoPlaceholderImage(context, mRoomMember?.vipStaticPicUrl, binding.imgVip)
        }

        val headwearVggUrl = mRoomMember?.headwear_vgg_url
        val headwearPagUrl = mRoomMember?.headwearPagUrl ?: ""
        
        // Both headwear views are hidden first. After that the PAG URL wins, then the VGG URL,
        // then a static headwear_url that starts with "http", and each branch clears the other
        // players.
        binding.ivHeadWear.disappearVisible(false)
        binding.svgaHeadWear.disappearVisible(false)
        
        if (!TextUtils.isEmpty(headwearPagUrl)) {
            val giftQueueInfo = GiftQueueInfo().apply {
                effectUrl = headwearPagUrl
            }
            // Int.MAX_VALUE is passed as playPAGUrl's second argument.
            binding.animViewWear.playPAGUrl(giftQueueInfo, Int.MAX_VALUE)
            binding.svgaHeadWear.clearView()
        } else if (!headwearVggUrl.isNullOrEmpty()) {
            SvgaParserManager.get().decodeFromDESUrl(headwearVggUrl, SvgaParseCallback(binding.svgaHeadWear, true))
            binding.animViewWear.resetCacheUrl()
        } else {
            binding.svgaHeadWear.clearView()
            binding.animViewWear.resetCacheUrl()
            mRoomMember?.headwear_url?.let {
                if (it.startsWith("http")) {
                    binding.ivHeadWear.disappearVisible(true)
                    binding.ivHeadWear.loadUrlAndVisible(it)
                }
            }
        }
        setMircoCharmValue()
    }

    @SuppressLint("CheckResult")
    private fun onSpeakQueueUpdate(roomEvent: RoomEvent) {
        // Without a known seat, member or position list, any running halo is stopped instead.
        if (mRoomQueueInfo?.mRoomMicInfo == null || mRoomMember?.account == null || roomEvent.micPositionList.isNullOrEmpty()) {
            resetSvgaState(binding.ivLightCircle)
            binding.animView.resetCacheUrl()
            return
        }
        
        // A halo that is already visible or playing is not restarted. It hides again through
        // onFinished once the SVGA ends.
        if (binding.ivLightCircle.visibility == View.VISIBLE || binding.animView.isAnimationPlaying()) return

        roomEvent.micPositionList.forEach { position ->
            if (position == mCurrentPosition) {
                val sonicVggUrl = mRoomMember?.sonic_vgg_url
                val sonicPagUrl = mRoomMember?.sonicPagUrl ?: ""
                
                // Halo source priority is the PAG URL, then the VGG URL, then a bundled asset
                // chosen by whether gender equals 2.
                if (!TextUtils.isEmpty(sonicPagUrl)) {
                    val giftQueueInfo = GiftQueueInfo().apply {
                        urlType = 2
                        effectUrl = sonicPagUrl
                    }
                    binding.animView.playPAGUrl(giftQueueInfo, Int.MAX_VALUE)
                } else if (!sonicVggUrl.isNullOrEmpty()) {
                    binding.ivLightCircle.disappearVisible(true)
                    SvgaParserManager.get().decodeFromDESUrl(sonicVggUrl, SvgaParseCallback(binding.ivLightCircle, true))
                } else {
                    binding.ivLightCircle.disappearVisible(true)
                    val svgaPath = if (mRoomMember?.gender == 2) "girl_mic.svga" else "man_mic.svga"
                    SvgaParserManager.get().decodeFromAsset(svgaPath, SvgaParseCallback(binding.ivLightCircle, true))
                }
            }
        }
    }

    /**
     * Clears every member-specific element so a vacated seat shows no leftover nickname, badge,
     * charm or animation.
     */
    private fun resetEmptyMicroView() {
        binding.imgVip.disappearVisible(false)
        binding.tvNick.text = ""
        binding.tvNick.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.tvNick.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        
        val state = mRoomQueueInfo?.mRoomMicInfo
        // A locked seat shows the lock drawable instead of the default avatar.
        val avatarRes = if (state?.isMicLock == true) R.drawable.ic_mic_lock else R.drawable.defult_avatar_circle
        binding.avatar.setImageDrawable(ContextCompat.getDrawable(context, avatarRes))
        
        if (state?.isMicMute == true) {
            binding.muteImage.disappearVisible(true)
        } else {
            binding.muteImage.disappearVisible(false)
        }
        
        binding.tvCharm.ownVisible(false)
        binding.viewCharmBg.ownVisible(false)
        binding.ivHeadWear.disappearVisible(false)
        resetSvgaState(binding.ivLightCircle)
        resetSvgaState(binding.svgaFace)
        binding.animView.resetCacheUrl()
        binding.svgaHeadWear.clearView()
        binding.svgaHeadWear.disappearVisible(false)
        binding.animViewWear.resetCacheUrl()
    }

    /**
     * The charm is shown for any non-null member. The value is looked up in micCharmInfo by
     * account, and a missing entry or null value shows "0".
     */
    private fun setMircoCharmValue() {
        if (mRoomMember == null) {
            binding.tvCharm.ownVisible(false)
            binding.viewCharmBg.ownVisible(false)
            return
        }
        
        binding.tvCharm.disappearVisible(true)
        binding.viewCharmBg.disappearVisible(true)
        
        val charmMap = AvRoomDataManager.get().micCharmInfo
        val charmInfo = charmMap[mRoomMember?.account]
        
        charmInfo?.value?.let { value ->
            binding.tvCharm.text = value.toString()
        } ?: run {
            binding.tvCharm.text = "0"
        }
    }

    override fun onClick(v: View) {
        if (v == binding.avatar) {
            // A tap on an empty seat asks to go on the mic at this index; a tap on an occupied
            // seat passes the member along.
            if (mRoomMember == null || mRoomMember?.account.isNullOrEmpty()) {
                mClickListener?.onUpMicBtnClick(mCurrentPosition)
            } else {
                mClickListener?.onAvatarBtnClick(mCurrentPosition, mRoomMember)
            }
        }
    }

    override fun onLongClick(view: View?): Boolean {
        if (view == binding.avatar) {
            // The long press is consumed even when no listener is set.
            mClickListener?.onAvatarSendMsgClick(mCurrentPosition)
            return true
        }
        return false
    }

    fun setMicroClickListener(listener: OnMicroItemClickListener?) {
        mClickListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with removeClient and dispose in onDetachedFromWindow, so a reattached view
        // registers and subscribes again.
        CoreManager.addClient(this)
        subMsg()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // In edit mode the method returns before any cleanup.
        if (isInEditMode) return
        CoreManager.removeClient(this)
        subscribe?.dispose()
        subscribe = null
        binding.animView.resetCacheUrl()
        binding.animViewWear.resetCacheUrl()
        binding.svgaFace.clearView()
        binding.ivLightCircle.clearView()
        binding.svgaHeadWear.clearView()
    }

    /**
     * Called only for the halo player registered in init; it hides and clears the halo when its
     * animation ends.
     */
    override fun onFinished() {
        resetSvgaState(binding.ivLightCircle)
    }
    override fun onPause() {}

    /**
     * Hides first and then clears; a null view is ignored.
     */
    private fun resetSvgaState(view: SVGAImageView?) {
        view?.disappearVisible(false)
        view?.clearView()
    }

    override fun onRepeat() {}
    override fun onStep(frame: Int, percentage: Double) {}
}
