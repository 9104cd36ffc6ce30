/*
 * Settings screen that shows the app version, opens other screens from its rows, clears caches and
 * logs out. One onClick switch dispatches the rows by view id, and the notifications row has its
 * own listener. Cache clearing runs on the io scheduler. Logout shows a progress dialog and calls
 * accLogout with the current account's access token; the local logout and closing of the screen
 * happen only on success. The dialog is dismissed on every logout branch, and again in onDestroy.
 */
package com.torsafen.mobile.ui.me.setting.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torsafen.core.R;
import com.torsafen.core.auth.LoginModel;
import com.torsafen.core.utils.AppCacheUtils;
import com.torsafen.core.webview.BaseUrl;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.coremanager.IAuthCore;
import com.torsafen.framework.utils.config.BasicConfig;
import com.torsafen.mobile.base.activity.BaseActivity;
import com.torsafen.mobile.databinding.ActivitySettingsBinding;
import com.torsafen.mobile.svga.SvgaParserManager;
import com.torsafen.mobile.ui.message.activity.BlackFriendActivity;
import com.torsafen.mobile.ui.web.CommonWebViewActivity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySettingsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    public final void initView() {
        // The version name is shown with a "V" in front.
        binding.versionTv.setText("V" + BasicConfig.getVerName(getApplicationContext()));
        binding.viewBlackList.setOnClickListener(this);
        binding.viewAccountManagement.setOnClickListener(this);
        binding.viewReportFeedback.setOnClickListener(this);
        binding.aboutMeLl.setOnClickListener(this);
        binding.clearCacheLl.setOnClickListener(this);
        binding.logoutTv.setOnClickListener(this);
        binding.toolbar.setOnLeftImgBtnClickListener(this::finish);
        binding.viewNotifications.setOnClickListener(v -> {
            NotificationsActivity.Companion.start(this);
        });
    }

    /**
     * The Disposables from subscribe are not kept; bindToLifecycle ends the streams when the
     * activity's lifecycle ends.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.torsafen.mobile.R.id.view_account_management://账号管理
                AccountManagementActivity.Companion.start(this);
                break;
            case com.torsafen.mobile.R.id.view_report_feedback://反馈举报
                CommonWebViewActivity.start(this, BaseUrl.FEED_BACK);
                break;
            case com.torsafen.mobile.R.id.about_me_ll://关于我们
                Intent intent = new Intent(getApplicationContext(), AboutActivity.class);
                startActivity(intent);
                break;
            case com.torsafen.mobile.R.id.clear_cache_ll:// 清除缓存
                // Clearing runs on the io thread, while the success toast below is shown at once,
                // before the clearing has finished.
                Observable.just(getApplicationContext())
                        .subscribeOn(Schedulers.io())
                        .compose(bindToLifecycle())
                        .subscribe(
                                context -> {
                                    // The SVGA parser cache is cleared first, then the app cache,
                                    // then the WebView cache, all in this one background callback.
                                    SvgaParserManager.Companion.get().clearCache();

                                    AppCacheUtils.clearAppCache(context);
                                    // 清除网页缓存
                                    AppCacheUtils.clearWebViewCache(context);
                                });
                toast(R.string.清空成功);
                break;
            case com.torsafen.mobile.R.id.view_black_list://黑名单
                BlackFriendActivity.start(this);
                break;
            case com.torsafen.mobile.R.id.logout_tv://退出登录
                getDialogManager().showProgressDialog(getString(R.string.正在退出));
                // With a null or empty token no server call is made: the dialog just closes and
                // the user stays logged in.
                String access_token = CoreManager.getCore(IAuthCore.class).getCurrentAccount().getAccess_token();
                if (!TextUtils.isEmpty(access_token)) {
                    // The two-argument callback receives either the data or a throwable. The
                    // dialog closes in both cases, but the local logout and finish happen only
                    // when there is no error and data reports success; otherwise the screen stays
                    // open with no message.
                    LoginModel.INSTANCE.accLogout(access_token).compose(bindToLifecycle()).subscribe(
                            (data, throwable) -> {
                                getDialogManager().dismissDialog();
                                if (throwable == null && data.isSuccess()) {
                                    CoreManager.getCore(IAuthCore.class).logout();
                                    finish();
                                }
                            }
                    );
                } else {
                    getDialogManager().dismissDialog();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a progress dialog that is still showing, for example when the screen ends during
        // a logout request.
        getDialogManager().dismissDialog();
    }
}
