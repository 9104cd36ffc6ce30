// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.msg.SystemMessageService): system notice unread count.
package com.netease.nimlib.sdk.msg;

public interface SystemMessageService {
    int querySystemMessageUnreadCountBlock();

    void resetSystemMessageUnreadCount();
}
