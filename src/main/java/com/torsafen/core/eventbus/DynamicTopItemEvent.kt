package com.torsafen.core.eventbus

//个人动态第一条刷新事件
class DynamicTopItemEvent
