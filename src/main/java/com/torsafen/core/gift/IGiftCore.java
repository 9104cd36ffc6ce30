/*
 * Core-manager contract that extends IBaseCore with one entry point taking a list of chat room
 * messages.
 */
package com.torsafen.core.gift;

import com.torsafen.core.bean.ChatRoomMessage;
import com.torsafen.framework.coremanager.IBaseCore;

import java.util.List;

public interface IGiftCore extends IBaseCore {

    void onReceiveChatRoomMessages(List<ChatRoomMessage> message);
}
