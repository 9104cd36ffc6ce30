/*
 * View callbacks for saving room settings: success hands back the updated RoomInfo, failure an
 * error text.
 */
package com.torsafen.core.room.view;

import com.torsafen.core.room.bean.RoomInfo;
import com.torsafen.framework.base.IMvpBaseView;

public interface IRoomSettingView extends IMvpBaseView {
    void updateRoomInfoSuccess(RoomInfo roomInfo);

    void updateRoomInfoFail(String error);
}
