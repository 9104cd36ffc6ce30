/*
 * Declares room operations: opening a room with or without a description, topic, notice and
 * password; entering and leaving; reading messages; querying consumption; checking ownership; and
 * searching.
 */
package com.torsafen.core.room;

import com.torsafen.core.bean.ChatRoomMessage;
import com.torsafen.framework.coremanager.IBaseCore;

import java.util.List;

/**
 * 管理房间相关的类
 *
 */
public interface IRoomCore extends IBaseCore {
    void openRoom(long roomId, int liveType);

    void openRoom(long roomId, int liveType, String roomDesc, String topic, String notice, String pwd);

    void userRoomIn(long roomId);

    void userRoomOut();

    List<ChatRoomMessage> getMessages();

    /**
     * 获取房间的消耗情况
     */
    void getRoomConsumeList(long uid);

    boolean isRoomOwner();

    void roomSearch(String searchConent);
}
