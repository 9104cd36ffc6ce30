/*
 * Static shortcuts that start user, settings and agreement screens, each handing off to the target
 * activity's own start method or to a plain Intent.
 */
package com.torsafen.mobile.utils;

import android.content.Context;
import android.content.Intent;

import com.torsafen.core.webview.BaseUrl;
import com.torsafen.mobile.ui.me.setting.activity.SettingActivity;
import com.torsafen.mobile.ui.me.user.activity.UserInfoModifyActivity;
import com.torsafen.mobile.ui.me.user.information.UserInfoMainActivity;
import com.torsafen.mobile.ui.web.CommonWebViewActivity;

/**
 * Opens screens and H5 pages by name.
 */
public class UIHelper {

    public static void showUserInfoAct(Context context, long uid) {
        UserInfoMainActivity.start(context, uid);
    }

    public static void showUserInfoModifyAct(Context context, long uid) {
        UserInfoModifyActivity.start(context, uid);
    }

    public static void showSettingAct(Context context) {
        // A null context opens nothing here; the other methods pass their context on as given.
        if (context == null) return;
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    /**
     * The three H5 methods differ only in which BaseUrl address they open in
     * CommonWebViewActivity.
     */
    public static void showServiceH5(Context context) {
        CommonWebViewActivity.start(context, BaseUrl.SERVICEAGREEMENT);
    }

    public static void showPrivacyH5(Context context) {
        CommonWebViewActivity.start(context, BaseUrl.PRIVACYAGREEMENT);
    }

    public static void showAssistanceGuizeH5(Context context) {
        CommonWebViewActivity.start(context, BaseUrl.ASSISTANCEGUIZE_H5);
    }
}
