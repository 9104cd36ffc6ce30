/*
 * Callback for notice messages and for disconnection, which reports an IMErrorBean.
 */
package com.torsafen.framework.im;

public interface ICommonListener {
    void onNoticeMessage(String message);

    void onDisconnectCallBack(IMErrorBean error);
}
