package com.torsafen.core.im.room;

import com.torsafen.core.bean.ChatRoomMessage;
import com.torsafen.core.manager.IMNetEaseManager;
import com.torsafen.framework.coremanager.AbstractBaseCore;

public class IMRoomCoreImpl extends AbstractBaseCore implements IIMRoomCore {

    /** Sends the message to the held room; IIMRoomCoreClient listeners hear of it once it is sent. */
    @Override
    public void sendMessage(ChatRoomMessage chatRoomMessage) {
        IMNetEaseManager.get().sendMessage(chatRoomMessage);
    }
}
