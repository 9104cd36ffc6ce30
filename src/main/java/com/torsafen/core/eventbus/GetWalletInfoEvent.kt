package com.torsafen.core.eventbus

//获取钱包信息事件
class GetWalletInfoEvent(val goldNum: Long)
