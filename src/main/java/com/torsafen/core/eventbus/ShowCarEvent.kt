package com.torsafen.core.eventbus

import com.torsafen.core.gift.GiftQueueInfo

//座驾事件
class ShowCarEvent(val info: GiftQueueInfo)
