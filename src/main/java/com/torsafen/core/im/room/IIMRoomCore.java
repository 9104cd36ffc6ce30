/*
 * Declares the core operation for sending a ChatRoomMessage into an IM chat room.
 */
package com.torsafen.core.im.room;

import com.torsafen.core.bean.ChatRoomMessage;
import com.torsafen.framework.coremanager.IBaseCore;

/**
 * @功能 im云信房间core
 */

public interface IIMRoomCore extends IBaseCore {
    void sendMessage(ChatRoomMessage chatRoomMessage);

}
