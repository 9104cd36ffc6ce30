/*
 * Hosts the public square screen. It paints its container white, places a single
 * PublicSquareFragment in it, and start launches it from a context.
 */
package com.torsafen.mobile.ui.square

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.FragmentUtils
import com.torsafen.core.R
import com.torsafen.mobile.base.activity.BaseActivity
import com.torsafen.mobile.databinding.ActSquareBinding

class PublicSquareActivity : BaseActivity() {
    private lateinit var mBinding: ActSquareBinding

    override fun getLayoutId(): Int {
        return R.layout.act_square
    }


    override fun initViews(savedInstanceState: Bundle?) {
        // This must run before the container is used, since mBinding is lateinit and would throw
        // if read earlier.
        mBinding = getViewDataBinding<ActSquareBinding>()
        mBinding.container.setBackgroundColor(ContextCompat.getColor(this, com.torsafen.core.R.color.white))
        val existingFragment = FragmentUtils.findFragment(
            supportFragmentManager,
            PublicSquareFragment::class.java
        )
        // After recreation the fragment manager restores the fragment by itself. Replacing only
        // when none is found avoids stacking a second copy.
        if (existingFragment == null) {
            FragmentUtils.replace(
                supportFragmentManager,
                PublicSquareFragment.newInstance(),
                com.hjq.shape.R.id.container
            )
        }
    }
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PublicSquareActivity::class.java))
        }
    }
}
