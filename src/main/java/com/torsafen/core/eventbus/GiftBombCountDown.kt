package com.torsafen.core.eventbus

import com.torsafen.core.gift.GiftBombInfo

//礼物炸弹倒计时事件
class GiftBombCountDown(val info: GiftBombInfo?)
