package com.torsafen.core.eventbus

//退出登录 finish当前所有activity
class LogoutEvent
