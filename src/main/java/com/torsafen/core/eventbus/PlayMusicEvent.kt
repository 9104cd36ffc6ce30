package com.torsafen.core.eventbus

import com.torsafen.core.player.bean.MusicInfo

//播放音乐事件
data class PlayMusicEvent(val item: MusicInfo)
