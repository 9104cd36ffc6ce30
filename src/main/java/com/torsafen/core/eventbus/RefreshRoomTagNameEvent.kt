package com.torsafen.core.eventbus

//刷新房间标签名称
class RefreshRoomTagNameEvent(val tagName: String)
