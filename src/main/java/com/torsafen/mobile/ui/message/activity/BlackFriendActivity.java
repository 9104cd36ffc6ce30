/*
 * Shows the blacklist screen. start opens the activity, and onCreate makes the toolbar back button
 * finish it and hosts a FriendBlackFragment in the container, tagged with its simple class name.
 */
package com.torsafen.mobile.ui.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torsafen.framework.utils.AppToolBar;
import com.torsafen.mobile.base.activity.BaseActivity;
import com.torsafen.mobile.ui.message.fragment.FriendBlackFragment;

/**
 * 黑名单
 */
public class BlackFriendActivity extends BaseActivity {

    private AppToolBar mToolBar;

    public static void start(Context context) {
        // A null context makes this a silent no-op rather than a crash.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, BlackFriendActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492923);

        mToolBar = findViewById(com.torsafen.core.R.id.toolbar);
        mToolBar.setOnBackBtnListener(view -> {
            finish();
        });
        mToolBar.getTvTitle().getPaint().setFakeBoldText(true);
        // On a restore the fragment manager re-attaches the saved fragment by itself, so adding it
        // only on first creation avoids stacking a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(com.hjq.shape.R.id.container, FriendBlackFragment.newInstance(),
                            FriendBlackFragment.class.getSimpleName()).commitAllowingStateLoss();
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
