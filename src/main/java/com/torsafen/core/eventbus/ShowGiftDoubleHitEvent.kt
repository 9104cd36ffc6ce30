package com.torsafen.core.eventbus

import com.torsafen.core.gift.GiftReceiveInfo

//礼物触发双倍显示事件
class ShowGiftDoubleHitEvent(val giftReceiveInfo: GiftReceiveInfo)
