package com.torsafen.core.eventbus

//赠送道具结果通知
class ShowMallSendFriendEvent(val type: Int, val sendId: Long, val giftName: String?)
