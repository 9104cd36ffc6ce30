package com.torsafen.core.eventbus

//音乐搜索事件
data class PlayMusicSearchEvent(val type: Int, val key: String)
