package com.torsafen.core.eventbus

//选中房间皮肤
class SelectRoomBackgroundEvent(val selectUrl: String?, val backgroundId: String?)
