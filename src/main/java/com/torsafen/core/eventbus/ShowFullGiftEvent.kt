package com.torsafen.core.eventbus

import com.torsafen.core.gift.GiftReceiveInfo

//通知展示全动画礼物
class ShowFullGiftEvent(val receiveInfo: GiftReceiveInfo)
