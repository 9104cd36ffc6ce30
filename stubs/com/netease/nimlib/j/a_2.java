// Stand-in for the NetEase IM SDK internal main-thread poster (com.netease.nimlib.j.a_2), called by com.netease.nimlib.a.b.
package com.netease.nimlib.j;

import android.os.Handler;
import android.os.Looper;

public final class a_2 {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private a_2() {
    }

    public static void a(Runnable runnable) {
        HANDLER.post(runnable);
    }
}
