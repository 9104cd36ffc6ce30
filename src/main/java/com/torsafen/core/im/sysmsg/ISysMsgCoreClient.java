/*
 * Callbacks and their dispatch keys for modules that react to incoming IM system messages and to
 * changes in the unread message count. Each key string matches its callback method's name.
 */
package com.torsafen.core.im.sysmsg;

import com.torsafen.framework.coremanager.ICoreClient;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

public interface ISysMsgCoreClient extends ICoreClient {
    String METHOD_ON_RECEIVE_SYSTEM_MSG = "onReceiveSystemMsg";

    String METHOD_ON_UNREAD_COUNT_CHANGE = "onUnreadCountChange";

    /**
     * 收到系统消息时，通知各个模块
     *
     * @param systemMessage
     */
    void onReceiveSystemMsg(SystemMessage systemMessage);

    /**
     * 未读消息数量变化
     *
     * @param count
     */
    void onUnreadCountChange(Integer count);
}
