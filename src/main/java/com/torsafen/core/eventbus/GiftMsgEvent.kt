package com.torsafen.core.eventbus

import com.torsafen.core.im.custom.bean.GiftAttachment

//发送礼物消息事件
class GiftMsgEvent(val attachment: GiftAttachment)
