package com.torsafen.core.eventbus

//首页底部Tab点击事件
class MainTabSelect(val position: Int, val itemPosition: Int)
