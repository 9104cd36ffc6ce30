package com.torsafen.core.eventbus

import com.torsafen.core.bean.RoomMemberComeInfo

//进出房间消息
class EntryRoomEvent(val comeInfo: RoomMemberComeInfo?)
