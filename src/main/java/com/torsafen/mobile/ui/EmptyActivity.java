/*
 * Relay screen opened from a notification. It reads the room target from intent extras, lets push
 * payloads override it, then picks a destination by the app's alive status. The payloads can come
 * from a bundle string or from the intent URI. It finishes itself after launching, on any touch of
 * its content, and on any returned activity result.
 */
package com.torsafen.mobile.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.torsafen.core.R;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.coremanager.IAuthCore;
import com.torsafen.framework.utils.DebugLogger;
import com.torsafen.framework.utils.Json;
import com.torsafen.framework.utils.SystemUtil;
import com.torsafen.mobile.base.activity.BaseActivity;
import com.torsafen.mobile.ui.home.activity.MainActivity;
import com.torsafen.mobile.ui.launch.SplashActivity;
import com.torsafen.mobile.ui.room.RoomFrameActivity;

/**
 * 通知栏点击跳转的中转页，根据应用存活状态和推送参数打开对应页面
 */
public class EmptyActivity extends BaseActivity {

    /**
     * These defaults are replaced in onCreate. TYPE falls back to 0 there, not 1, so with no TYPE
     * and no payload a logged-in live app opens MainActivity rather than a room.
     */
    private int mType = 1;
    private int mRoomType = 3;
    private long mRoomUid = 0;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493333);
        // Returning false leaves the touch unconsumed, yet the activity still finishes on the
        // first touch event.
        findViewById(R.id.content_layout).setOnTouchListener((view, motionEvent) -> {
            finish();
            return false;
        });
        mType = getIntent().getIntExtra("TYPE", 0);
        mRoomType = getIntent().getIntExtra("ROOM_TYPE", 3);
        mRoomUid = getIntent().getLongExtra("ROOM_UID", 0);

        // Order matters: the URI is parsed second, so its n_extras values overwrite any taken from
        // the JMessageExtra string.
        oppoDispose();
        huaweiDispose();

        int status = SystemUtil.getAppAliveStatus(this, this.getPackageName());
        // Status 0 starts the splash in a new task, and 1 and 2 share the login check. Any other
        // value starts nothing and leaves this activity open.
        switch (status) {
            case 0:
                Intent intent = new Intent(this, SplashActivity.class);
                startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                finish();
                break;
            case 1:
            case 2:

                boolean mainExist = ActivityUtils.isActivityExistsInStack(MainActivity.class);
                // A jump straight to the target needs both a login and a MainActivity in the
                // stack; otherwise the splash screen runs start-up first.
                if (CoreManager.getCore(IAuthCore.class).isLogin() && mainExist) {
                    // 直播间
                    if (mType == 1) {
                        RoomFrameActivity.start(this, mRoomUid);
                    } else {
                        MainActivity.start(this);
                    }
                } else {
                    startActivity(new Intent(this, SplashActivity.class));
                }
                finish();
                break;
        }

    }

    public final void oppoDispose() {

        Bundle b = getIntent().getExtras();
        if (b != null) {
            String jMessageExtra = b.getString("JMessageExtra");
            if (!TextUtils.isEmpty(jMessageExtra)) {
                DebugLogger.INSTANCE.i("EmptyActivity", "JMessageExtra: " + jMessageExtra);
                try {
                    Json json = new Json(jMessageExtra);
                    // A payload without n_extras leaves the fields as read from the intent. With
                    // n_extras, mType becomes 1 even when the nested object is null.
                    if (!json.has("n_extras")) {
                        return;
                    }
                    Json extras = json.json("n_extras");
                    if (extras != null) {
                        mRoomType = extras.num("roomType");
                        mRoomUid = extras.num("roomUid");
                    }
                    mType = 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void huaweiDispose() {
        if (getIntent() == null) {
            return;
        }
        Uri uri = getIntent().getData();
        if (uri == null) {
            return;
        }
        try {
            DebugLogger.INSTANCE.i("EmptyActivity", "huaweiDispose: " + getIntent().getData());
            // The whole URI text, not a query parameter, is given to the Json parser, and n_extras
            // must sit at its top level.
            Json json = new Json(uri.toString());
            if (!json.has("n_extras")) {
                return;
            }
            Json extras = json.json("n_extras");
            if (extras != null) {
                mRoomType = extras.num("roomType");
                mRoomUid = extras.num("roomUid");

            }
            mType = 1;

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean needSteepStateBar() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from a started activity closes this relay screen.
        finish();
    }
}
