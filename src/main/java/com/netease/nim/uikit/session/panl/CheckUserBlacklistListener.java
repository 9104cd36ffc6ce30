/*
 * Callbacks for a blacklist check on a view and for results of a text operation.
 */
package com.netease.nim.uikit.session.panl;

import android.view.View;

public interface CheckUserBlacklistListener {
    public void onCheckUserBlacklist(View ts);

    void onTxtOperationResult(View view,String result);

    public void onTxtOperationResult(String result);
}
