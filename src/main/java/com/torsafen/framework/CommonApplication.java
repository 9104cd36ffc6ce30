/*
 * Keeps static handles to the running Application and pins the font scale to the default, so
 * system font size settings don't change app text size. Both static getters return null until
 * onCreate has run. Every getResources call checks the current font scale and resets it when it is
 * not 1. getActivityString resolves formatted strings from the top Activity when one is alive, and
 * from application resources otherwise.
 */
package com.torsafen.framework;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.ActivityUtils;
import com.torsafen.framework.utils.AppUtils;

public class CommonApplication extends Application {
    private static Application mInstance;
    private static CommonApplication commonApplication;

    public static Application getInstance() {
        return mInstance;
    }

    public static CommonApplication getCommonApplication() {
        return commonApplication;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed in attachBaseContext so that secondary dex classes are loadable
        // before onCreate or any other code touches them.
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        commonApplication = this;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1)//非默认值
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // For example, a font scale of 1.3 triggers the reset, and a later call sees 1.0 and skips
        // it.
        if (res.getConfiguration().fontScale != 1) {//非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
            createConfigurationContext(newConfig);
        }
        return res;
    }

    public String getActivityString(int id, Object... obj) {
        // A non-positive id returns an empty string without a resource lookup.
        if (id <= 0) return "";
        Activity activity = ActivityUtils.getTopActivity();
        if (!AppUtils.INSTANCE.isActivityAlive(activity)) return getResources().getString(id, obj);
        return activity.getString(id, obj);
    }
}
