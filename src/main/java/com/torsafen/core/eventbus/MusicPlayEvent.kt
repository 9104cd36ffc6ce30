package com.torsafen.core.eventbus

//送礼物关闭音乐列表
class MusicPlayEvent
