/*
 * Holds the event key that clients receive after a room message has been sent successfully.
 */
package com.torsafen.core.im.room;

import com.torsafen.framework.coremanager.ICoreClient;

public interface IIMRoomCoreClient extends ICoreClient {
    public static final String METHOD_ON_SEND_ROOM_MESSAGE_SUCCESS = "onSendRoomMessageSuccess";
}
