/*
 * Hosts a DynamicPostFragment for composing a post, optionally seeded with an image path or a hot
 * topic. The static start overloads put one of them into the launch extras, getBundleExtras reads
 * them back into the two fields, and initViews passes both to the fragment. The image path travels
 * under HOT_TOPIC_INFO and the topic under HOT_TOPIC_IMAGE_PATH, so the writers and the reader
 * must keep this pairing.
 */
package com.torsafen.mobile.ui.dynamic.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.FragmentUtils
import com.torsafen.core.find.HotTopicInfo
import com.torsafen.core.R
import com.torsafen.mobile.base.activity.BaseActivity
import kotlin.jvm.JvmStatic

class DynamicPostActivity : BaseActivity() {

    private var mImagePath: String? = null

    private var mHotTopicInfo: HotTopicInfo? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun getBundleExtras(extras: Bundle?) {
        // With no extras both fields stay null, and a launch through one start overload leaves the
        // other field null.
        mImagePath = extras?.getString(HOT_TOPIC_INFO)
        mHotTopicInfo = extras?.getParcelable(HOT_TOPIC_IMAGE_PATH)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val findFragment =
            FragmentUtils.findFragment(supportFragmentManager, DynamicPostFragment::class.java)
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // placed in fl_container only when none is found, which avoids a second copy.
        if (findFragment == null) {
            FragmentUtils.replace(
                supportFragmentManager,
                DynamicPostFragment.newInstance(
                    mImagePath,
                    mHotTopicInfo,
                ),
                R.id.fl_container
            )
        }
    }

    companion object {

        // 话题信息
        const val HOT_TOPIC_IMAGE_PATH = "hotTopicImagePath"

        const val HOT_TOPIC_INFO = "hotTopicInfo"

        @JvmStatic
        fun start(context: Context?) {
            if (context != null) {
                val intent = Intent(context, DynamicPostActivity::class.java)
                context.startActivity(intent)
            }
        }

        @JvmStatic
        fun start(context: Context?, hotTopicInfo: HotTopicInfo?) {
            if (context != null) {
                val intent = Intent(context, DynamicPostActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable(HOT_TOPIC_IMAGE_PATH, hotTopicInfo)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }

        @JvmStatic
        fun start(context: Context?, imagePath: String?) {
            if (context != null) {
                val intent = Intent(context, DynamicPostActivity::class.java)
                val bundle = Bundle()
                bundle.putString(HOT_TOPIC_INFO, imagePath)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }
}
