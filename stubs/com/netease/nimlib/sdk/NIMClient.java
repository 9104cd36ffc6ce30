// Stand-in for the NetEase IM SDK entry point (com.netease.nimlib.sdk.NIMClient); everything runs in process (see NimHub).
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.impl.NimHub;
import com.netease.nimlib.sdk.auth.LoginInfo;

public final class NIMClient {
    private NIMClient() {
    }

    /** Keeps the options; with a complete LoginInfo the account is logged in at once (auto login). */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        NimHub.INSTANCE.init(context, info, options);
    }

    public static void initSDK() {
    }

    /** MsgService(+Observe), SystemMessageService/Observer, UserService(+Observe), AuthService(+Observer), FriendServiceObserve. */
    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        if (clazz.isInstance(NimHub.INSTANCE)) {
            return (T) NimHub.INSTANCE;
        }
        throw new IllegalArgumentException("no NIM service " + clazz.getName());
    }

    public static void toggleNotification(boolean on) {
        NimHub.INSTANCE.setNotificationOn(on);
    }

    public static StatusCode getStatus() {
        return NimHub.INSTANCE.getStatus();
    }

    public static SDKOptions getOptions() {
        return NimHub.INSTANCE.getOptions();
    }
}
