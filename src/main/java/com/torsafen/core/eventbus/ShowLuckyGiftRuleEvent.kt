package com.torsafen.core.eventbus

//幸运礼物规则
class ShowLuckyGiftRuleEvent
