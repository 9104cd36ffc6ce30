/*
 * Singleton holding a flag that is true only while the NIM online status is LOGINED. Registering
 * seeds the flag from the current status and then observes changes; unregistering stops the
 * observation and leaves the flag as it was.
 */
package com.torsafen.core;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.torsafen.framework.utils.DebugLogger;

/**
 * Follows whether the IM data of the current login has been synchronised (the IM connection is
 * logged in); registered once at start.
 */
public class LoginSyncDataStatusObserver {
    private static final String TAG = "LoginSyncDataStatus";
    private static final LoginSyncDataStatusObserver INSTANCE = new LoginSyncDataStatusObserver();

    /**
     * volatile so a value written in the status callback is visible to other threads.
     */
    private volatile boolean syncCompleted;

    private final Observer<StatusCode> statusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode status) {
            // Any other status sets the flag to false.
            syncCompleted = status == StatusCode.LOGINED;
            DebugLogger.INSTANCE.i(TAG, "IM status " + status + ", data synced: " + syncCompleted);
        }
    };

    public static LoginSyncDataStatusObserver getInstance() {
        return INSTANCE;
    }

    public void registerLoginSyncDataStatus(boolean register) {
        if (register) {
            // Seeded here so the flag is right before the first status event arrives.
            syncCompleted = NIMClient.getStatus() == StatusCode.LOGINED;
        }
        // The same observer instance is used for both directions, which unregistering needs in
        // order to match the registration.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(statusObserver, register);
    }
}
