// Stand-in for Bugly (com.tencent.bugly.crashreport.CrashReport): accepts the crash-report setup and keeps the strategy.
package com.tencent.bugly.crashreport;

import android.content.Context;

import java.util.Map;

public class CrashReport {
    private static UserStrategy strategy;
    private static String appId;
    private static boolean debug;

    public static class CrashHandleCallback {
        public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
            return null;
        }

        public synchronized byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType, String errorMessage, String errorStack) {
            return null;
        }
    }

    public static class UserStrategy {
        private final Context context;
        private String appChannel;
        private String appVersion;
        private boolean uploadProcess = true;
        private CrashHandleCallback crashHandleCallback;

        public UserStrategy(Context context) {
            this.context = context;
        }

        public Context getContext() { return context; }
        public String getAppChannel() { return appChannel; }
        public UserStrategy setAppChannel(String appChannel) { this.appChannel = appChannel; return this; }
        public String getAppVersion() { return appVersion; }
        public UserStrategy setAppVersion(String appVersion) { this.appVersion = appVersion; return this; }
        public boolean isUploadProcess() { return uploadProcess; }
        public UserStrategy setUploadProcess(boolean uploadProcess) { this.uploadProcess = uploadProcess; return this; }
        public CrashHandleCallback getCrashHandleCallback() { return crashHandleCallback; }
        public UserStrategy setCrashHandleCallback(CrashHandleCallback callback) { this.crashHandleCallback = callback; return this; }
    }

    /**
     * Only stores the app id, debug flag and strategy, ignoring the context; Bugly's own call also
     * installs its crash handler and starts uploading reports, which never happens in this stub.
     */
    public static synchronized void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy userStrategy) {
        CrashReport.appId = appId;
        CrashReport.debug = isDebug;
        CrashReport.strategy = userStrategy;
    }

    public static synchronized UserStrategy getUserStrategy() {
        return strategy;
    }

    public static synchronized String getAppID() {
        return appId;
    }
}
