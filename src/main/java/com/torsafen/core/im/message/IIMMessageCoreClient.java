/*
 * Names the callbacks that message cores raise on IIMMessageCoreClient listeners;
 * IMMessageCoreImpl passes METHOD_ON_RECEIVE_MESSAGE and METHOD_ON_RECEIVE_CONTACT_CHANGED to
 * notifyClients together with the received list.
 */
package com.torsafen.core.im.message;

import com.torsafen.framework.coremanager.ICoreClient;

public interface IIMMessageCoreClient extends ICoreClient {
    String MSG_TOTAL_UNREAD_COUNT = "onMsgTotalUnreadCount";

    String METHOD_ON_RECEIVE_MESSAGE = "onReceiveMessage";

    String METHOD_ON_RECEIVE_CONTACT_CHANGED = "onReceiveRecentContactChanged";

    // 房间倒计时 结束
    String METHOD_ROOM_TIME_COUNT_DOWN_END = "onTimeRoomCountDownEnd";

    // 房间倒计时 取消结束
    String METHOD_ROOM_TIME_COUNT_DOWN_CANCEL_END = "onTimeRoomCountDownCancelEnd";

    // 房间倒计时 关闭
    String METHOD_ROOM_TIME_COUNT_DOWN_CLOSE = "onTimeRoomCountDownClose";

    // 房间倒计时 开启
    String METHOD_ROOM_TIME_COUNT_DOWN_OPEN = "onTimeRoomCountDownOpen";

    // 房间倒计时 关闭
    String METHOD_ROOM_COUNT_DOWN_CLOSE = "onHatRoomCountDownClose";

    // 房间倒计时 开启
    String METHOD_ROOM_COUNT_DOWN_OPEN = "onHatRoomCountDownOpen";

}
