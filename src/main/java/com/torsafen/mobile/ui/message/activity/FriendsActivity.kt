/*
 * Shows one list screen whose toolbar title and FriendItemFragment both depend on an integer tab.
 * start puts the tab in the intent under the tabId key. onCreate reads that key, picks the title,
 * makes the left toolbar button finish the screen, and adds the fragment to fragment_container.
 */
package com.torsafen.mobile.ui.message.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.torsafen.core.R
import com.torsafen.mobile.base.activity.BaseActivity
import com.torsafen.mobile.databinding.ActivityFansBinding
import com.torsafen.mobile.ui.message.fragment.FriendItemFragment

class FriendsActivity : BaseActivity() {
    private lateinit var binding: ActivityFansBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFansBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra falls back to 0, which gives the Friends title. Any value other than 0
        // or 1, such as 2, gives Fans.
        val tabId = intent.getIntExtra("tabId", 0)
        when (tabId) {
            0 -> {
                binding.toolbar.setTitle(getString(R.string.Friends))
            }

            1 -> {
                binding.toolbar.setTitle(getString(R.string.Following))
            }

            else -> {
                binding.toolbar.setTitle(getString(R.string.Fans))
            }
        }

        binding.toolbar.setOnLeftImgBtnClickListener {
            finish()
        }

        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing fragment, and adding it again would create a second copy.
        if (savedInstanceState == null) supportFragmentManager
            .beginTransaction()
            .add(
                R.id.fragment_container,
                FriendItemFragment.newInstance(tabId),
                FriendItemFragment::class.java.simpleName
            )
            .commitAllowingStateLoss()
    }

    companion object {
        fun start(context: Context, tab: Int) {
            val intent = Intent(context, FriendsActivity::class.java)
            intent.putExtra("tabId", tab)
            context.startActivity(intent)
        }
    }
}
