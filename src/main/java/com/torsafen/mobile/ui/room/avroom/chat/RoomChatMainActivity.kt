/*
 * Hosts RoomChatMainFragment in a screen that slides up on entry and slides down on exit. Tapping
 * the root view or outside the window closes it.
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

class RoomChatMainActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Activity?) {
            context?.let {
                val intent = Intent(context, RoomChatMainActivity::class.java)
                context.startActivity(intent)
                context.overridePendingTransition(
                    R.anim.ps_anim_up_in,
                    R.anim.slide_transition_unchanged
                )
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.a_room_chat_main
    override fun needSteepStateBar(): Boolean {
        return false
    }
    /**
     * Every finish, including the root-view tap, plays the slide-down exit animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.slide_transition_unchanged,
            R.anim.ps_anim_down_out
        )
    }

    override fun needTransitionAnimation(): Boolean {
        return false
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar is set before super.onCreate runs the base setup.
        StatusBarUtil.setFullBlackStatusBar(this, false)
        super.onCreate(savedInstanceState)
        setFinishOnTouchOutside(true)
    }
    override fun initViews(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.rootView).setOnClickListener {
            finish()
        }
        // Adds the fragment only when none exists, so a recreated activity does not get a second
        // copy.
        if (FragmentUtils.findFragment(
                supportFragmentManager,
                RoomChatMainFragment::class.java
            ) == null
        ) {
            FragmentUtils.replace(
                supportFragmentManager,
                RoomChatMainFragment.newInstance(),
                R.id.root_container
            )
        }
    }

}
