/*
 * Base activity that chat screens extend to install a Toolbar as the action bar and to swap
 * fragments into a container. setToolBar must run after the layout containing the toolbar is set,
 * because it looks the view up by id. Until then, or when the id is not found, getToolBar returns
 * null and setSubTitle does nothing.
 */
package com.netease.nim.uikit.common.activity;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.model.ToolBarOptions;

/**
 * Base activity of the chat screens: toolbar set-up and fragment placement.
 */
public abstract class UI extends AppCompatActivity {

    private Toolbar toolbar;

    public void setToolBar(int toolBarId, ToolBarOptions options) {
        toolbar = findViewById(toolBarId);
        if (toolbar == null) {
            return;
        }
        // A title resource id wins over the string; with neither, the toolbar keeps whatever title
        // it had.
        if (options.titleId != 0) {
            toolbar.setTitle(options.titleId);
        } else if (!TextUtils.isEmpty(options.titleString)) {
            toolbar.setTitle(options.titleString);
        }
        setSupportActionBar(toolbar);
        if (options.isNeedNavigate) {
            toolbar.setNavigationIcon(options.navigateId);
            // Clicks go through onNavigateUpClicked so subclasses can override them; by default
            // they act as back.
            toolbar.setNavigationOnClickListener(v -> onNavigateUpClicked());
        }
    }

    public Toolbar getToolBar() {
        return toolbar;
    }

    public void setSubTitle(String subTitle) {
        if (toolbar != null) {
            toolbar.setSubtitle(subTitle);
        }
    }

    protected void onNavigateUpClicked() {
        onBackPressed();
    }

    /**
     * Puts the fragment into its container (replacing what was there) and returns it.
     */
    protected Fragment switchContent(Fragment fragment, int containerId) {
        // commitAllowingStateLoss lets the swap run even after the activity has saved its state,
        // at the price that the change can be lost if the activity is restored.
        getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment)
                .commitAllowingStateLoss();
        return fragment;
    }
}
