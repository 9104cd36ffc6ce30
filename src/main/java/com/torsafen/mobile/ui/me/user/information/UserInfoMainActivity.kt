/*
 * Opens the user information screen for one user. start rejects a null context or a uid that is
 * not positive, then passes the uid and a fragment index as extras. getBundleExtras copies those
 * extras back into fields, and initViews relies on them when it creates UserInfoMainFragment in
 * fragmentContainer. The fragment is added only when none is already attached.
 */
package com.torsafen.mobile.ui.me.user.information

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.FragmentUtils
import com.torsafen.core.R
import com.torsafen.mobile.base.activity.BaseActivity
import com.torsafen.mobile.databinding.ActivityFrameBinding
import com.netease.nim.uikit.StatusBarUtil

class UserInfoMainActivity : BaseActivity() {
    private lateinit var binding: ActivityFrameBinding
    /**
     * The index forwarded to the fragment; it is 0 unless the three-argument start passes another
     * value.
     */
    private var mCurIndex: Int = 0
    private var mUserId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtil.setFullBlackStatusBar(this, true)
        super.onCreate(savedInstanceState)
        binding = ActivityFrameBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getBundleExtras(extras: Bundle?) {
        extras?.apply {
            mUserId = getLong("KEY_USER_ID")
            // The key, spelled "POSTION", must match the one written in start.
            mCurIndex = getInt("KEY_FRAGMENT_POSTION")
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val findFragment = FragmentUtils.findFragment(supportFragmentManager,UserInfoMainFragment::class.java)
        // An existing fragment, such as one restored after recreation, is kept instead of being
        // replaced with a new one.
        if (findFragment == null) {
            FragmentUtils.replace(
                supportFragmentManager,
                UserInfoMainFragment.newInstance(mUserId, mCurIndex), R.id.fragmentContainer
            )
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context?,userId:Long){
            // Defaults the fragment position to 0.
            start(context,userId,0)
        }

        @JvmStatic
        fun start(context: Context?,userId:Long,position: Int){
            // Nothing opens for a null context or a uid of 0 or less.
            if(context == null || userId <=0)return
            val intent = Intent(context, UserInfoMainActivity::class.java)
            val bundle = Bundle()
            bundle.putLong("KEY_USER_ID",userId)
            bundle.putInt("KEY_FRAGMENT_POSTION",position)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
    override fun needSteepStateBar() = false
}
