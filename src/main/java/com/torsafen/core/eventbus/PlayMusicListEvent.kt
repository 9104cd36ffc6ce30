package com.torsafen.core.eventbus

//获取音乐列表事件
class PlayMusicListEvent
