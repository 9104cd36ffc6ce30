package com.torsafen.core.eventbus

/**
 * 登录失败事件
 * 0:被踢
 * 1：礼物赠送限制
 * */
//登录提示 被踢 封禁返回登录页
class LoginFailEvent(val code: Int)
