package com.torsafen.core.eventbus

import com.torsafen.core.user.bean.MedalInfo

//显示勋章详情弹窗
class ShowBadgeDetailsDialogEvent(val list: List<MedalInfo>, val position: Int)
