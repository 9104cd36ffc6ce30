package com.torsafen.core.eventbus

//关闭房间弹窗
class DismissRoomDialogEvent
