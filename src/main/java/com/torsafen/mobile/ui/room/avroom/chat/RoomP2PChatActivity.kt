/*
 * Shows a single private chat with one peer. start puts the peer account into the intent under
 * KEY_TO_UID and plays a slide-up entrance. initViews reads the account back and places a
 * PrivateChatMainFragment into fl_chat unless one is already there. finish plays the matching
 * slide-down exit, and touching outside the window or the back view also closes the screen.
 */
package com.torsafen.mobile.ui.room.avroom.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.FragmentUtils
import com.torsafen.core.R
import com.torsafen.mobile.base.activity.BaseActivity
import com.netease.nim.uikit.StatusBarUtil

class RoomP2PChatActivity: BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets the status bar before super.onCreate runs the base class setup.
        StatusBarUtil.setFullBlackStatusBar(this, false)
        super.onCreate(savedInstanceState)
        setFinishOnTouchOutside(true)
    }

    override fun getLayoutId() = R.layout.act_room_p2p_chat

    override fun needSteepStateBar(): Boolean {
        return false
    }

    override fun initViews(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.rtlv_back).setOnClickListener { finish() }
        // With no intent, the chat container stays empty. A missing uid extra becomes an empty
        // string passed to the fragment.
        val intent = intent ?: return
        val toUid = intent.getStringExtra(KEY_TO_UID) ?: ""
        // After the activity is recreated, the fragment manager already holds the restored
        // fragment. Skipping replace in that case keeps it instead of swapping in a new one.
        val chatFragment = FragmentUtils.findFragment(supportFragmentManager, PrivateChatMainFragment::class.java)
        if (chatFragment == null) {
            FragmentUtils.replace(supportFragmentManager, PrivateChatMainFragment.newInstance(toUid), R.id.fl_chat)
        }
    }

    override fun needTransitionAnimation() = false

    override fun finish() {
        super.finish()
        // The exit animation is set after finishing: the screen underneath stays still while this
        // one slides down.
        overridePendingTransition(com.torsafen.core.R.anim.slide_transition_unchanged, com.torsafen.core.R.anim.ps_anim_down_out)
    }

    companion object {
        /**
         * Shared by start, which writes the value, and initViews, which reads it.
         */
        private const val KEY_TO_UID = "uid"

        @JvmStatic
        fun start(context: Activity?, account: String?) {
            // A null context means no screen is opened. A null account is still put into the
            // intent and read back as an empty string.
            context?.run {
                val intent = Intent(context, RoomP2PChatActivity::class.java)
                intent.putExtra(KEY_TO_UID, account)
                context.startActivity(intent)
                // The entrance animation slides this screen up while the caller stays still.
                context.overridePendingTransition(com.torsafen.core.R.anim.ps_anim_up_in, com.torsafen.core.R.anim.slide_transition_unchanged)
            }
        }
    }
}
