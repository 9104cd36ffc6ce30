/*
 * Base activity that fits content around the system bars, inflates an optional data-binding
 * layout, registers with CoreManager, and then hands intent extras and setup to subclass hooks in
 * onCreate. Subclasses steer it by overriding getLayoutId, getBundleExtras, initViews,
 * needSteepStateBar and needTransitionAnimation. A toolbar is wired whenever setContentView runs.
 * attachBaseContext applies the stored language before any resources load, and starting or
 * finishing activities adds slide transitions.
 */
package com.torsafen.mobile.base.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallavel.lib.utils.SpUtil;
import com.torsafen.core.R;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.utils.AppToolBar;
import com.torsafen.framework.utils.AppUtils;
import com.torsafen.framework.utils.SingleToastUtil;
import com.torsafen.mobile.ui.common.widget.dialog.DialogManager;
import com.netease.nim.uikit.StatusBarUtil;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

public abstract class BaseActivity extends RxAppCompatActivity {
    protected AppToolBar mToolBar;
    private DialogManager mDialogManager;
    private ViewDataBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From API 35 apps draw edge to edge, so the content view is padded by hand instead of
        // tinting the status bar.
        if (Build.VERSION.SDK_INT >= 35) {
            final Window window = getWindow();
            // Either null returns from onCreate altogether, skipping the layout, CoreManager
            // registration, extras and initViews steps below.
            if (window == null) {
                return;
            }
            final View contentView = findViewById(android.R.id.content);
            if (contentView == null) {
                return;
            }
            final WindowInsetsControllerCompat compat = WindowCompat.getInsetsController(window, window.getDecorView());
            // Matched by simple class name, so any activity named RoomFrameActivity gets no top
            // padding and keeps its content under the status bar.
            final boolean isRoomFrameActivity = TextUtils.equals(this.getClass().getSimpleName(), "RoomFrameActivity");
            int systemBarsBehavior = compat.getSystemBarsBehavior();
            int bottomFix = 0;
            // A bar behavior above zero pads the bottom by the navigation bar height; zero leaves
            // the bottom unpadded.
            if (systemBarsBehavior > 0) {
                bottomFix = StatusBarUtil.getNavigationBarHeight(this);
            }
            // Top padding equals the status bar height, and the light status bar appearance gives
            // dark icons.
            if (needSteepStateBar() && !isRoomFrameActivity) {
                compat.setAppearanceLightStatusBars(true);
                contentView.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, bottomFix);
            } else {
                contentView.setPadding(0,0, 0, bottomFix);
            }
        } else {
            // Before API 35 the status bar is instead tinted white with dark icons, and no padding
            // is applied.
            if (this.needSteepStateBar()) {
                StatusBarUtil.setStatusBarDarkMode(this.getWindow(), true);
                StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
            }
        }
        final int layoutId = this.getLayoutId();
        // A layout id of 0 or less inflates nothing and leaves mBinding null, so the subclass must
        // set its own content.
        if (layoutId > 0) {
            // DataBindingUtil.setContentView calls the activity's setContentView, so the override
            // below also runs initToolBar here.
            mBinding = DataBindingUtil.setContentView(this, layoutId);
        }
        CoreManager.addClient(this);
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            getBundleExtras(extras);
        }
        // Runs last, so initViews can rely on the binding and on values read in getBundleExtras.
        initViews(savedInstanceState);

    }

    /**
     * Unchecked cast: T must match the binding class generated for getLayoutId's layout, or the
     * caller's assignment throws ClassCastException; null when no layout was inflated.
     */
    public <T extends ViewDataBinding> T getViewDataBinding() {
        return (T) mBinding;
    }


    public int getLayoutId() {
        return 0;
    }

    public void getBundleExtras(Bundle extras) {

    }

    public void initViews(Bundle savedInstanceState) {

    }

    public boolean needTransitionAnimation() {
        return true;
    }

    public boolean needSteepStateBar() {
        return true;
    }


    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initToolBar();
    }


    /**
     * Only a view with id toolbar that is an AppToolBar is used; otherwise mToolBar is left as it
     * was. Its back button calls onLeftClickListener, which subclasses override to replace finish.
     */
    public void initToolBar() {
        View toolBar = findViewById(R.id.toolbar);
        if (toolBar != null && toolBar instanceof AppToolBar) {
            mToolBar = (AppToolBar) toolBar;
            mToolBar.setTitleColor(ContextCompat.getColor(this, R.color.color_262626));
            mToolBar.setLeftImgRes(R.drawable.arrow_left);
            mToolBar.setOnBackBtnListener(v -> {
                onLeftClickListener();
            });
        }
    }

    public void onLeftClickListener() {
        finish();
    }

    /**
     * Built on first use and reused afterwards; its dialogs do not close on outside touches.
     */
    public DialogManager getDialogManager() {
        if (mDialogManager == null) {
            mDialogManager = new DialogManager(this);
            mDialogManager.setCanceledOnClickOutside(false);
        }
        return mDialogManager;
    }

    public void toast(String message) {
        SingleToastUtil.showToast(message);
    }

    public void toast(@StringRes int resId) {
        SingleToastUtil.showToast(getString(resId));
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed and the client removed before super.onDestroy, while the binding
        // is unbound only after it.
        if (mDialogManager != null) {
            mDialogManager.dismissDialog();
        }
        CoreManager.removeClient(this);
        super.onDestroy();
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    private int getStartExitAnimation() {
        return R.anim.slide_out_from_left;
    }

    private int getStartEnterAnimation() {
        return R.anim.slide_in_from_right;
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // The new activity slides in from the right while this one slides out left; finish
        // reverses both directions. Ids are checked positive so a zero resource skips the
        // override.
        if (needTransitionAnimation()) {
            final int startInAnim = getStartEnterAnimation();
            final int startOutAnim = getStartExitAnimation();
            if (startOutAnim > 0 && startInAnim > 0) {
                overridePendingTransition(startInAnim, startOutAnim);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (needTransitionAnimation()) {
            final int exitAnim = getFinishEnterAnimation();//退出进入动画
            final int enterAnim = getFinishExitAnimation();//退出离开动画
            if (exitAnim > 0 && enterAnim > 0) {
                overridePendingTransition(exitAnim, enterAnim);
            }
        }
    }


    private int getFinishEnterAnimation() {
        return R.anim.slide_in_from_left;
    }

    private int getFinishExitAnimation() {
        return R.anim.slide_out_from_right;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // With no context from SpUtil the base context is kept as is; otherwise the language type
        // saved under key_language, default 0, selects the context AppUtils returns.
        if (SpUtil.getContext() == null) {
            super.attachBaseContext(newBase);
        } else {
            final int languageType = SpUtil.getInt("key_language", 0);
            final Context languageContext = AppUtils.INSTANCE.setLanguage(newBase, languageType);
            super.attachBaseContext(languageContext);
        }
    }

    /**
     * Opens this app's store page through com.android.vending, then com.google.market, and views
     * url only if neither resolves. Because startActivity and finish are overridden, slide
     * transitions apply.
     */
    public void openGooglePlay(String url, final boolean finish) {
        String appPackageName = getPackageName();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + appPackageName));
            intent.setPackage("com.android.vending");

            if (intent.resolveActivity(getPackageManager()) != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                if (finish) {
                    finish();
                }
            } else {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + appPackageName));
                intent.setPackage("com.google.market");

                if (intent.resolveActivity(getPackageManager()) != null) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    if (finish) {
                        finish();
                    }
                } else {
                    // This last attempt is not checked with resolveActivity, so a url no app
                    // handles throws into the catch below.
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    if (finish) {
                        finish();
                    }
                }
            }
        } catch (Exception e) {
            SingleToastUtil.showToast(getString(R.string.Unable_to_update));
            e.printStackTrace();
        }
    }
}
