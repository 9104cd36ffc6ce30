/*
 * Lets a room owner or admin pick one of three mic layouts for the current room and apply it.
 * onCreate copies the room's current mode from AvRoomDataManager into mCurrentMode and draws it.
 * Tapping a mode image only moves the highlight. Tapping the use button reads the mode number from
 * whichever tag is selected and sends it to the presenter while a progress dialog shows. A failure
 * comes back through setRoomModeFail, and any MicModeChangeNotification on the EventBus ends the
 * wait and closes the screen.
 */
package com.torsafen.mobile.ui.room.avroom.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.torsafen.core.R
import com.torsafen.core.eventbus.MicModeChangeNotification
import com.torsafen.core.manager.AvRoomDataManager
import com.torsafen.framework.base.factory.CreatePresenter
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.mobile.base.activity.BaseMvpActivity
import com.torsafen.mobile.databinding.ActivityRoomMicModeSelectBinding
import com.torsafen.mobile.ui.room.avroom.presenter.RoomMicModeSelectPresenter
import com.torsafen.mobile.ui.room.avroom.view.IRoomMicModeSelectView
import com.torsafen.mobile.utils.ext.disappearVisible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@CreatePresenter(RoomMicModeSelectPresenter::class)
class RoomMicModeSelectActivity :
    BaseMvpActivity<IRoomMicModeSelectView, RoomMicModeSelectPresenter>(), IRoomMicModeSelectView,
    View.OnClickListener {
    /**
     * The room's mode when the screen opened, or 0 if there was no room info. setMicModeUIState
     * compares each shown mode against it to decide whether the use button is enabled.
     */
    private var mCurrentMode = 0

    companion object {

        @JvmStatic
        fun start(context: Context?) {
            val intent = Intent(context, RoomMicModeSelectActivity::class.java)
            context?.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityRoomMicModeSelectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRoomMicModeSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setOnLeftImgBtnClickListener { finish() }
        binding.imgClassicMode.setOnClickListener(this)
        binding.imgJoyMode.setOnClickListener(this)
        binding.imgPartyMode.setOnClickListener(this)
        binding.tvUse.setOnClickListener(this)

        // With no room info, mCurrentMode stays 0 and nothing is highlighted, so the layout's
        // default state shows until a mode is tapped.
        val roomInfo = AvRoomDataManager.get().roomInfo
        if (roomInfo != null) {
            mCurrentMode = roomInfo.micMode
            setMicModeUIState(mCurrentMode)
        }
        // EventBus throws when an already registered subscriber registers again, so registration
        // is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * The numbers passed here follow the 1/2/3 mapping documented on setMicModeUIState.
     */
    override fun onClick(v: View?) {
        if (v == binding.imgClassicMode) {
            setMicModeUIState(1)
            return
        }
        if (v == binding.imgJoyMode) {
            setMicModeUIState(2)
            return
        }
        if (v == binding.imgPartyMode) {
            setMicModeUIState(3)
            return
        }
        if (v == binding.tvUse) {
            // If the room info has gone since the screen opened, the tap does nothing.
            val roomInfo = AvRoomDataManager.get().roomInfo ?: return
            // Taps from anyone who is neither owner nor admin are silently ignored, and no dialog
            // is shown.
            if (AvRoomDataManager.get().isRoomOwner
                || AvRoomDataManager.get().isRoomAdmin
            ) {
                dialogManager?.showProgressDialog()
                // The index comes from the selected tag, not from the last tapped view. For
                // example, if only imgJoyModeTag is selected, the index is 2. If neither Classic
                // nor Joy is selected, Party (3) is assumed.
                var index = 1
                if (binding.imgClassicModeTag.isSelected) {
                    index = 1
                } else if (binding.imgJoyModeTag.isSelected) {
                    index = 2
                } else {
                    index = 3
                }
                // The progress dialog stays up until setRoomModeFail or
                // onMicModeChangeNotification dismisses it.
                mvpPresenter?.setMicMode(roomInfo, index)
            }
        }
    }

    /**
     * 设置选择的麦位模式
     *
     * @param mode 1-Classic模式,2-Joy模式,3-Party模式
     */
    private fun setMicModeUIState(mode: Int) {
        // If the current mode is 2 and mode 2 is shown, the button is disabled and reads In_use.
        // Showing mode 1 instead enables it and it reads Use.
        if (mCurrentMode != mode) {
            binding.tvUse.isEnabled = true
            binding.tvUse.text = getString(R.string.Use)
        } else {
            binding.tvUse.isEnabled = false
            binding.tvUse.text = getString(R.string.In_use)
        }
        // The else branch covers 1 and any other value, so an unknown mode is drawn as Classic.
        when (mode) {
            3 -> {
                binding.imgClassicModeTag.setSelected(false)
                binding.tvClassicMode.setSelected(false)
                // In every branch, disappearVisible gets true only for the chosen mode's gradient
                // view. Only the chosen image gets the color_21D7D2 border, and the others are
                // reset to white.
                disappearVisible(binding.viewGradientClassic, false)
                binding.imgClassicMode.setBorderColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                binding.imgJoyModeTag.setSelected(false)
                binding.tvJoyMode.setSelected(false)
                disappearVisible(binding.viewGradientJoy, false)
                binding.imgJoyMode.setBorderColor(ContextCompat.getColor(this, R.color.white))
                binding.imgPartyModeTag.setSelected(true)
                binding.tvPartyMode.setSelected(true)
                disappearVisible(binding.viewGradientParty, true)
                binding.imgPartyMode
                    .setBorderColor(ContextCompat.getColor(this, R.color.color_21D7D2))
                binding.imgResult.setImageResource(com.torsafen.mobile.R.drawable.img_mic_mode_party)
            }
            2 -> {
                binding.imgClassicModeTag.setSelected(false)
                binding.tvClassicMode.setSelected(false)
                disappearVisible(binding.viewGradientClassic, false)
                binding.imgClassicMode.setBorderColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                binding.imgJoyModeTag.setSelected(true)
                binding.tvJoyMode.setSelected(true)
                disappearVisible(binding.viewGradientJoy, true)
                binding.imgJoyMode
                    .setBorderColor(ContextCompat.getColor(this, R.color.color_21D7D2))
                binding.imgPartyModeTag.setSelected(false)
                binding.tvPartyMode.setSelected(false)
                disappearVisible(binding.viewGradientParty, false)
                binding.imgPartyMode.setBorderColor(ContextCompat.getColor(this, R.color.white))
                binding.imgResult.setImageResource(com.torsafen.mobile.R.drawable.img_mic_mode_joy_new)
            }
            else -> {
                binding.imgClassicModeTag.setSelected(true)
                binding.tvClassicMode.setSelected(true)
                disappearVisible(binding.viewGradientClassic, true)
                binding.imgClassicMode
                    .setBorderColor(ContextCompat.getColor(this, R.color.color_21D7D2))
                binding.imgJoyModeTag.setSelected(false)
                binding.tvJoyMode.setSelected(false)
                disappearVisible(binding.viewGradientJoy, false)
                binding.imgJoyMode.setBorderColor(ContextCompat.getColor(this, R.color.white))
                binding.imgPartyModeTag.setSelected(false)
                binding.tvPartyMode.setSelected(false)
                disappearVisible(binding.viewGradientParty, false)
                binding.imgResult.setImageResource(com.torsafen.mobile.R.drawable.img_mic_classic)
                binding.imgPartyMode.setBorderColor(ContextCompat.getColor(this, R.color.white))
            }
        }
    }

    /**
     * Failure keeps the screen open, so the user can pick again and retry.
     */
    override fun setRoomModeFail(error: String?) {
        SingleToastUtil.showToast(error)
        dialogManager?.dismissDialog()
    }

    /**
     * Unregistering here stops notifications from reaching a destroyed activity. The dialog is
     * also dismissed so it is not left attached to the finished window.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        val dialogManager = dialogManager
        dialogManager?.dismissDialog()
        super.onDestroy()
    }

    /**
     * Delivered on the main thread because it touches the dialog and finishes the activity. The
     * notification's content, which may be null, is not read: any mode change closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMicModeChangeNotification(micModeChangeNotification: MicModeChangeNotification?) {
        val dialogManager = dialogManager
        dialogManager?.dismissDialog()
        finish()
    }
}
