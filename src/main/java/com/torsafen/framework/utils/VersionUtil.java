/*
 * Reads this app's version name and code from the package manager, giving "" or 0 when the package
 * info is unavailable.
 */
package com.torsafen.framework.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class VersionUtil {

    private static PackageInfo info(Context context) {
        try {
            // Looks up the app's own package with no flags; NameNotFoundException becomes null,
            // which both getters turn into their defaults.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * versionName, "" when unknown.
     */
    public static String getLocalName(Context context) {
        PackageInfo info = info(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static long getVersionCode(Context context) {
        PackageInfo info = info(context);
        if (info == null) return 0;
        // From API 28, getLongVersionCode is used, which includes the major version part; older
        // releases only have the int versionCode field.
        return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
    }
}
