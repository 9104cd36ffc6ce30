/*
 * Reports whether a package is in the foreground, in the background or absent. It checks the top
 * activity of up to twenty running tasks and returns 1, 2 or 0.
 */
package com.torsafen.framework.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class SystemUtil {
    public SystemUtil() {
    }

    /**
     * @param context     上下文
     * @param packagename 进程包名
     * @return 0：未运行，1：前台，2：后台运行中
     */
    public static int getAppAliveStatus(Context context, String packagename) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> appProcesses = ((ActivityManager) activityManager).getRunningTasks(20);
        // A null or empty task list counts as not running.
        if (appProcesses != null && !appProcesses.isEmpty()) {
            ActivityManager.RunningTaskInfo processInfo = appProcesses.get(0);
            if (processInfo.topActivity
                    .getPackageName().equals(packagename)) {
                return 1;
            } else {
                // This loop re-checks the first task, which cannot match at this point; a match in
                // any later task means background.
                for (ActivityManager.RunningTaskInfo appProcess : appProcesses) {
                    if (appProcess.topActivity
                            .getPackageName()
                            .equals(packagename)) {
                        return 2;
                    }
                }

                return 0;
            }
        } else {
            return 0;
        }
    }
}
