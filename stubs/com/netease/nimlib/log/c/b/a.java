// Stand-in for the NetEase IM SDK internal debug logger (com.netease.nimlib.log.c.b.a), called by com.netease.nimlib.a.b.
package com.netease.nimlib.log.c.b;

import android.util.Log;

public final class a {
    private a() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
