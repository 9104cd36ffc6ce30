/*
 * Lets the user pick one of three languages, keeping the tentative choice in currentState and
 * mirroring it on three selectable views. Nothing is stored until save is tapped. initView seeds
 * the choice from the "key_language" preference, and the three rows only change the selection.
 * Save writes the value, passes it to AppUtils.setLanguage and restarts MainActivity in a fresh
 * task, while back leaves without storing anything.
 */
package com.torsafen.mobile.ui.me.setting.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.rallavel.lib.utils.SpUtil
import com.torsafen.framework.utils.AppUtils
import com.torsafen.mobile.base.activity.BaseActivity
import com.torsafen.mobile.databinding.ActivityLanguageBinding
import com.torsafen.mobile.ui.home.activity.MainActivity

class LanguageActivity : BaseActivity() {

    private lateinit var binding: ActivityLanguageBinding

    // 1 = English, 2 = Arabic, 3 = Turkish
    private var currentState = 0

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context, LanguageActivity::class.java
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        // An absent key yields 0, which the else branch of setSelectState turns into 1, so English
        // is preselected on first use.
        currentState = SpUtil.getInt("key_language", 0)
        setSelectState(currentState)


        binding.tvAr.setOnClickListener {
            setSelectState(2)
        }
        binding.tvEnglish.setOnClickListener {
            setSelectState(1)
        }
        binding.tvTr.setOnClickListener {
            setSelectState(3)
        }
        binding.imgBack.setOnClickListener {
            finish()
        }
        binding.imgSave.setOnClickListener {
            // Any value other than 2 or 3 is stored as 1, matching the fallback in setSelectState.
            when (currentState) {
                2 -> {
                    SpUtil.putInt("key_language", 2)
                    AppUtils.setLanguage(2)
                }

                3 -> {
                    SpUtil.putInt("key_language", 3)
                    AppUtils.setLanguage(3)
                }

                else -> {
                    SpUtil.putInt("key_language", 1)
                    AppUtils.setLanguage(1)
                }
            }
            val intent = Intent(this, MainActivity::class.java)
            // NEW_TASK together with CLEAR_TASK drops every activity in the current task, so
            // MainActivity starts as the only screen rather than on top of the old ones.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }

    }

    private fun setSelectState(isSelectLanguage: Int) {
        // Sets currentState and selects exactly one of the three views, and any input other than 2
        // or 3 falls back to English.
        when (isSelectLanguage) {
            2 -> {
                currentState = 2
                binding.cbAr.isSelected = true
                binding.cbEnglish.isSelected = false
                binding.cbTr.isSelected = false
            }

            3 -> {
                currentState = 3
                binding.cbTr.isSelected = true
                binding.cbEnglish.isSelected = false
                binding.cbAr.isSelected = false
            }

            else -> {
                currentState = 1
                binding.cbEnglish.isSelected = true
                binding.cbAr.isSelected = false
                binding.cbTr.isSelected = false
            }
        }
    }
}
