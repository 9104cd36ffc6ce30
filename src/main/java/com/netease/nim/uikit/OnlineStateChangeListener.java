/*
 * Implemented by screens that want NimUIKit.notifyOnlineStateChange calls with changed accounts.
 */
package com.netease.nim.uikit;

import java.util.Set;

public interface OnlineStateChangeListener {

    void onlineStateChange(Set<String> accounts);
}
