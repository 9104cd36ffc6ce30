/*
 * Reads the version name of the installed package from the package manager, and returns an empty
 * string if the package lookup throws NameNotFoundException.
 */
package com.torsafen.core.user.bean;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 当前App版本
 */
public class VersionsInfo {
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
