/*
 * Test screen where one activity-wide click handler serves three views: the back image closes the
 * screen, view1 opens SpeedRacingActivity and view2 increments a counter.
 */
package com.torsafen.mobile.ui.me.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import com.torsafen.mobile.base.activity.BaseActivity
import com.torsafen.mobile.databinding.ActivityTestBinding
import com.torsafen.mobile.ui.room.speedracing.SpeedRacingActivity

class TestActivity : BaseActivity(), View.OnClickListener {

  companion object {
    fun start(context: Context?) {
      if (context == null) return
    }
  }

  /**
   * Counts taps on view2.
   */
  private var number = 0

  private lateinit var binding: ActivityTestBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityTestBinding.inflate(layoutInflater)
    setContentView(binding.root)

    initView()
  }

  private fun initView() {
    binding.imgBack.setOnClickListener(this)

    binding.view1.setOnClickListener(this)
    binding.view2.setOnClickListener(this)
  }

  /**
   * Matches the clicked view by reference against the bound views. Null or any other view falls
   * through every branch and does nothing.
   */
  override fun onClick(v: View?) {
    if (v == binding.imgBack) {
      finish()
    } else if (v == binding.view1) {
      SpeedRacingActivity.start(this)
    } else if (v == binding.view2) {
      number++
    }
  }
}
