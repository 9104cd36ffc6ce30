package com.torsafen.core.eventbus

//刷新我的房间
class RequestMineRoomEvent
