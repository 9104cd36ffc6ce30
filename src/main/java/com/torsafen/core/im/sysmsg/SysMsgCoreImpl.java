/*
 * Relays two NIM system-message streams to ISysMsgCoreClient listeners: each received system
 * message and each change of the unread count. registSystemMessageObserver registers or
 * unregisters both together, so no events arrive until it is called with true.
 */
package com.torsafen.core.im.sysmsg;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.torsafen.framework.coremanager.AbstractBaseCore;

/**
 * Passes IM system messages and their unread count on to ISysMsgCoreClient.
 */
public class SysMsgCoreImpl extends AbstractBaseCore implements ISysMsgCore {

    /**
     * Kept as fields so that the false call passes the same instances the true call registered.
     * New instances would not unregister anything.
     */
    private final Observer<SystemMessage> systemMessageObserver = new Observer<SystemMessage>() {
        @Override
        public void onEvent(SystemMessage message) {
            notifyClients(ISysMsgCoreClient.class, ISysMsgCoreClient.METHOD_ON_RECEIVE_SYSTEM_MSG, message);
        }
    };

    private final Observer<Integer> unreadCountObserver = new Observer<Integer>() {
        @Override
        public void onEvent(Integer count) {
            notifyClients(ISysMsgCoreClient.class, ISysMsgCoreClient.METHOD_ON_UNREAD_COUNT_CHANGE, count);
        }
    };

    @Override
    public void registSystemMessageObserver(boolean flag) {
        SystemMessageObserver observer = NIMClient.getService(SystemMessageObserver.class);
        observer.observeReceiveSystemMsg(systemMessageObserver, flag);
        observer.observeUnreadCountChange(unreadCountObserver, flag);
    }
}
