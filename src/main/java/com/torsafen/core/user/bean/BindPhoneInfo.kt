package com.torsafen.core.user.bean

//是否设置过密码
data class BindPhoneInfo(
    val isSetPwd: Int = 0
)
