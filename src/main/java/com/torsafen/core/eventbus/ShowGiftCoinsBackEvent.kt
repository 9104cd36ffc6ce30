package com.torsafen.core.eventbus

import com.torsafen.core.gift.GiftBannerInfo

//礼物退还事件
class ShowGiftCoinsBackEvent(val info: GiftBannerInfo)
