package com.torsafen.core.eventbus

//刷新通知
class MicModeChangeNotification
