package com.torsafen.core.eventbus

//清除当前页房间计时器
class HomeRoomExitEvent
