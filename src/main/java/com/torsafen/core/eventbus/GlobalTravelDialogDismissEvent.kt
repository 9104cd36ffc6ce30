package com.torsafen.core.eventbus

//全局旅行关闭
class GlobalTravelDialogDismissEvent
