package com.torsafen.core.eventbus

//显示房间标签弹窗
class ShowCertTagDialogEvent(val tag: String?)
