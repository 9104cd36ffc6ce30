/*
 * Shows the about screen with the app version name and links to the terms of service and privacy
 * policy pages; the toolbar's left button closes it.
 */
package com.torsafen.mobile.ui.me.setting.activity;

import android.os.Bundle;

import com.torsafen.framework.utils.config.BasicConfig;
import com.torsafen.mobile.base.activity.BaseActivity;
import com.torsafen.mobile.databinding.ActivityAboutBinding;
import com.torsafen.mobile.utils.UIHelper;

/**
 * 关于页面
 */
public class AboutActivity extends BaseActivity {
    private ActivityAboutBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before initView, which reaches every
        // view through it.
        binding=ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    public final void initView() {
        // The label is the localized "version number" string followed by the version name from
        // BasicConfig.
        binding.versions.setText(
                getString(com.torsafen.core.R.string.Version_number)
                        + " : "
                        + BasicConfig.getVerName(getApplicationContext())
        );
        // 服务条款
        binding.viewUserAgreement.setOnClickListener(v ->{
            UIHelper.showServiceH5(this);
        });
        //隐私政策
        binding.viewPrivacyPolicy.setOnClickListener(v ->{
            UIHelper.showPrivacyH5(this);
        });
        // The toolbar's back button simply finishes the activity.
        binding.toolbar.setOnLeftImgBtnClickListener(this::finish);
    }
}
