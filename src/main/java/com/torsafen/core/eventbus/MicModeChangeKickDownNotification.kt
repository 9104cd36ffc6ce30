package com.torsafen.core.eventbus

//麦位变化刷新通知
class MicModeChangeKickDownNotification
