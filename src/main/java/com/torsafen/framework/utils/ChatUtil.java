package com.torsafen.framework.utils;

import android.content.Context;

import com.torsafen.framework.R;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.coremanager.IAppInfoCore;

public class ChatUtil {

    /**
     * True (and a toast) when the signed-in user may not chat; also refreshes the ban state.
     */
    public static boolean checkBanned(Context context) {
        IAppInfoCore core = CoreManager.getCore(IAppInfoCore.class);
        if (core == null) return false;
        boolean forbid = core.isForbid();
        core.checkBanned();
        if (forbid && context != null) {
            SingleToastUtil.showToast(context.getString(R.string.你已被禁言_无法发送信息));
        }
        return forbid;
    }
}
