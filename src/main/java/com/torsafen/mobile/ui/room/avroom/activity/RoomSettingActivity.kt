/*
 * Fills its fields from the data manager's current room and closes at once if there is none. New
 * cover and background choices arrive as EventBus events and are kept in two fields until save.
 * Save sends the edited values through the presenter's owner or admin update call, behind a
 * progress dialog that the success and fail callbacks dismiss. The activity stays registered on
 * EventBus from creation until onDestroy.
 */
package com.torsafen.mobile.ui.room.avroom.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.torsafen.core.R
import com.torsafen.core.eventbus.RefreshRoomTagNameEvent
import com.torsafen.core.eventbus.SelectRoomBackgroundEvent
import com.torsafen.core.eventbus.UploadFileSuccessEvent
import com.torsafen.core.manager.AvRoomDataManager
import com.torsafen.core.room.bean.RoomInfo
import com.torsafen.core.room.presenter.RoomSettingPresenter
import com.torsafen.core.room.view.IRoomSettingView
import com.torsafen.framework.base.factory.CreatePresenter
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.framework.view.IOSSwitchView
import com.torsafen.mobile.base.activity.BaseMvpActivity
import com.torsafen.mobile.utils.ImageLoadUtils
import com.torsafen.mobile.utils.image.PictureSelectorHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Room settings for the owner or an admin: name, password, cover, background, gift effects, and
 * links to mic mode, tag, notice and admin list. Saved through RoomSettingPresenter.
 */
@CreatePresenter(RoomSettingPresenter::class)
class RoomSettingActivity : BaseMvpActivity<IRoomSettingView, RoomSettingPresenter>(), IRoomSettingView,
    View.OnClickListener {
    private lateinit var nameEdit: EditText
    private lateinit var pwdEdit: EditText
    private lateinit var tvRoomTag: TextView
    private lateinit var tvMicMode: TextView
    private lateinit var imgRoomCover: ImageView
    private lateinit var ivRoomBg: ImageView
    private lateinit var sbGiftEffect: IOSSwitchView
    /**
     * Stays null until a cover upload carrying this screen's tag succeeds; save passes it as it
     * stands, null included.
     */
    private var mAvatar: String? = null
    /**
     * Id of a background picked on the background screen, null until one is picked; save passes it
     * as it stands.
     */
    private var mBackPic: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_room_setting)
        nameEdit = findViewById(R.id.name_edit)
        pwdEdit = findViewById(R.id.pwd_edit)
        tvRoomTag = findViewById(R.id.tv_room_tag)
        tvMicMode = findViewById(R.id.tv_mic_mode)
        imgRoomCover = findViewById(R.id.img_room_cover)
        ivRoomBg = findViewById(R.id.iv_room_bg)
        sbGiftEffect = findViewById(R.id.sb_small_gift_effect)
        intArrayOf(
            R.id.img_back, R.id.tv_save, R.id.cl_room_cover, R.id.bg_layout, R.id.rl_room_rag,
            R.id.rl_room_tip, R.id.rl_mic_mode, R.id.manager_layout, R.id.black_layout
        ).forEach { findViewById<View>(it).setOnClickListener(this) }
        // Only the owner manages admins.
        findViewById<View>(R.id.manager_layout).visibility =
            if (AvRoomDataManager.get().isRoomOwner) View.VISIBLE else View.GONE
        // Registered before the room is shown, so tag, background and upload events are received
        // for as long as this screen lives; onDestroy unregisters it.
        EventBus.getDefault().register(this)
        showRoomInfo(AvRoomDataManager.get().roomInfo)
    }

    override fun onResume() {
        super.onResume()
        // The mic mode is changed on its own screen, so the label is refreshed on return.
        AvRoomDataManager.get().roomInfo?.let { tvMicMode.text = micModeName(it) }
    }

    private fun showRoomInfo(roomInfo: RoomInfo?) {
        if (roomInfo == null) {
            // Without a current room there is nothing to edit, so the screen closes.
            finish()
            return
        }
        nameEdit.setText(roomInfo.title)
        pwdEdit.setText(roomInfo.roomPwd)
        tvRoomTag.text = roomInfo.roomTag
        tvMicMode.text = micModeName(roomInfo)
        // The switch is on only for the value 1; save writes it back as 1 or 0.
        sbGiftEffect.isOn = roomInfo.giftEffectSwitch == 1
        ImageLoadUtils.loadAvatar(this, roomInfo.avatar, imgRoomCover)
        ImageLoadUtils.loadImage(this, roomInfo.backPicUrl, ivRoomBg)
    }

    private fun micModeName(roomInfo: RoomInfo): String = getString(
        when {
            // Party mode is tested before joy mode, so a room flagged for both shows as party; a
            // room with neither flag shows as classic.
            roomInfo.isPartyMode -> R.string.Party_mode
            roomInfo.isJoyMode -> R.string.Joy_mode
            else -> R.string.Classic_mode
        }
    )

    override fun onClick(v: View) {
        // With no current room every click is ignored, the back button included.
        val roomInfo = AvRoomDataManager.get().roomInfo ?: return
        when (v.id) {
            R.id.img_back -> finish()
            R.id.tv_save -> save(roomInfo)
            // TAG_COVER marks the upload so onUploadFileSuccessEvent can tell this screen's cover
            // upload from other uploads.
            R.id.cl_room_cover -> PictureSelectorHelper.requestPermissions(this, dialogManager, TAG_COVER, false)
            R.id.bg_layout -> RoomSelectBgActivity.start(this)
            R.id.rl_room_rag -> RoomTagActivity.start(this, roomInfo.type, roomInfo.tagId)
            R.id.rl_room_tip -> RoomPlayTipActivity.start(this)
            R.id.rl_mic_mode -> RoomMicModeSelectActivity.start(this)
            R.id.manager_layout -> RoomManagerListActivity.start(this)
            R.id.black_layout -> RoomBlackListActivity.start(this)
        }
    }

    private fun save(roomInfo: RoomInfo) {
        val title = nameEdit.text.toString().trim()
        // The name is trimmed first, so a name made only of spaces counts as empty and nothing is
        // sent.
        if (TextUtils.isEmpty(title)) {
            toast(R.string.请输入房间名)
            return
        }
        val pwd = pwdEdit.text.toString().trim()
        val giftEffect = if (sbGiftEffect.isOn) 1 else 0
        val manager = AvRoomDataManager.get()
        // Rights are read from the manager at save time. A user who is neither owner nor admin
        // gets a refusal toast and no request is sent.
        if (!manager.isRoomOwner && !manager.isRoomAdmin) {
            toast(R.string.抱歉_无权操作)
            return
        }
        dialogManager.showProgressDialog()
        // The owner updates the room directly, while an admin's call also sends the room's uid.
        // Both calls carry the same title, password, background, cover and effect values.
        if (manager.isRoomOwner) {
            mvpPresenter.updateRoomInfo(roomInfo.type, title, pwd, null, mBackPic, mAvatar, giftEffect)
        } else {
            mvpPresenter.updateByAdmin(roomInfo.type, roomInfo.uid, title, pwd, null, mBackPic, mAvatar, giftEffect)
        }
    }

    override fun updateRoomInfoSuccess(roomInfo: RoomInfo?) {
        dialogManager.dismissDialog()
        SingleToastUtil.showToast(getString(R.string.Successful))
        // Success closes the screen; failure leaves it open with the typed values still in place.
        finish()
    }

    override fun updateRoomInfoFail(error: String?) {
        dialogManager.dismissDialog()
        SingleToastUtil.showToast(error)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshRoomTagNameEvent(event: RefreshRoomTagNameEvent) {
        tvRoomTag.text = event.tagName
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectRoomBackgroundEvent(event: SelectRoomBackgroundEvent) {
        mBackPic = event.backgroundId
        ImageLoadUtils.loadImage(this, event.selectUrl, ivRoomBg)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadFileSuccessEvent(event: UploadFileSuccessEvent) {
        // Ignores uploads tagged for other screens and uploads that returned no url. Only a
        // matching upload closes the progress dialog and becomes the new cover.
        if (event.imageTag != TAG_COVER || TextUtils.isEmpty(event.url)) return
        dialogManager.dismissDialog()
        mAvatar = event.url
        ImageLoadUtils.loadAvatar(this, event.url, imgRoomCover)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        private const val TAG_COVER = "RoomSettingActivity"

        @JvmStatic
        fun start(context: Context?) {
            context?.startActivity(Intent(context, RoomSettingActivity::class.java))
        }
    }
}
