package com.torsafen.core.eventbus

import com.torsafen.core.gift.GiftInfo

//点击礼物选项事件
class ClickGiftItemEvent(val type: Int, val pagerPosition: Int, val position: Int, val giftInfo: GiftInfo)
