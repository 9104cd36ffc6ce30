/*
 * Shows the detail of one hot topic by hosting a HotTopicDetailFragment under a toolbar whose left
 * button closes the screen. The topic arrives as a Parcelable under HOT_TOPIC_INFO, put there by
 * start and read back in getBundleExtras.
 */
package com.torsafen.mobile.ui.dynamic.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.torsafen.core.find.HotTopicInfo
import com.torsafen.core.R
import com.torsafen.mobile.base.activity.BaseActivity
import com.torsafen.mobile.databinding.ActivityHotTopicDetailBinding
import com.torsafen.mobile.ui.dynamic.fragment.HotTopicDetailFragment
import kotlin.jvm.JvmStatic

class HotTopicDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityHotTopicDetailBinding

    private var mHotTopicInfo: HotTopicInfo? = null

    override fun getBundleExtras(extras: Bundle?) {
        // Stays null when extras are missing, and the fragment is then built with a null topic.
        mHotTopicInfo = extras?.getParcelable(HOT_TOPIC_INFO)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHotTopicDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setOnLeftImgBtnClickListener {
            finish()
        }
        // Adds the detail fragment only when none exists under TAG yet.
        if (supportFragmentManager.findFragmentByTag(TAG) == null) {
            // commitAllowingStateLoss lets the commit go through even after the activity state is
            // saved, at the cost that this add can be lost if the activity is later restored from
            // that state.
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.frame_layout, HotTopicDetailFragment.newInstance(mHotTopicInfo),
                    TAG
                )
                .commitAllowingStateLoss()
        }

    }

    companion object {

        const val HOT_TOPIC_INFO = "hotTopicInfo"

        /**
         * Used both to look up and to add the fragment, so the two must match.
         */
        const val TAG = "HotTopicDetailFragment"

        @JvmStatic
        fun start(context: Context?, hotTopicInfo: HotTopicInfo?) {
            if (context != null) {
                val intent = Intent(context, HotTopicDetailActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable(HOT_TOPIC_INFO, hotTopicInfo)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }
}
