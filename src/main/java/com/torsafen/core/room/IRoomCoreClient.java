/*
 * Listener for room search results: the matching rooms, or the failure text.
 */
package com.torsafen.core.room;

import com.torsafen.core.home.HomeRoom;
import com.torsafen.framework.coremanager.ICoreClient;

import java.util.List;

public interface IRoomCoreClient extends ICoreClient {
    void onSearchRoom(List<HomeRoom> roomList);

    void onSearchRoomFail(String error);
}
