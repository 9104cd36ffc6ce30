/*
 * Shows notification settings: a tip group when the system has notifications turned off for the
 * app, and a group of switches otherwise. onResume re-evaluates the system state each time the
 * screen comes back to the front. initView wires the back button, a button that opens the
 * permission settings screen, and two switches backed by preferences.
 */
package com.torsafen.mobile.ui.me.setting.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.SPUtils
import com.hjq.permissions.XXPermissions
import com.torsafen.mobile.base.activity.BaseActivity
import com.torsafen.mobile.databinding.ActivityNotificationsBinding
import com.torsafen.mobile.utils.ext.disappearVisible
import com.netease.nimlib.sdk.NIMClient

class NotificationsActivity : BaseActivity() {

    private lateinit var binding: ActivityNotificationsBinding

    companion object {
        fun start(context: Context?) {
            val intent = Intent(context, NotificationsActivity::class.java)
            context?.startActivity(intent)
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // This check runs here rather than in onCreate so that returning from the settings screen
        // opened by tvConfirm refreshes which group is visible.
        val isEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        if (isEnabled) {
            disappearVisible(binding.groupTips, false)
            disappearVisible(binding.groupRoom, true)
        } else {
            disappearVisible(binding.groupTips, true)
            disappearVisible(binding.groupRoom, false)
        }
    }

    private fun initView() {
        binding.toolbar.setOnBackBtnListener {
            finish()
        }

        binding.tvConfirm.setOnClickListener {
            XXPermissions.startPermissionActivity(
                this, "android.permission.POST_NOTIFICATIONS"
            )
        }
        // Both switches default to on when their key has never been written.
        val currentStateChat = SPUtils.getInstance().getBoolean("key_chat_notification", true)

        binding.switchChat.isOn = currentStateChat
        binding.switchChat.setOnSwitchStateChangeListener {
            // The chat switch saves its state and also passes it to NIMClient.toggleNotification,
            // while the room switch below only saves its preference.
            SPUtils.getInstance().put("key_chat_notification", it)
            NIMClient.toggleNotification(it)
        }

        val currentStateMic = SPUtils.getInstance().getBoolean("key_room_notification", true)
        binding.switchMic.isOn = currentStateMic
        binding.switchMic.setOnSwitchStateChangeListener {
            SPUtils.getInstance().put("key_room_notification", it)
        }
    }
}
