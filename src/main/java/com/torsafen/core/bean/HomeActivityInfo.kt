package com.torsafen.core.bean

// 首页 Banner 数据
data class HomeActivityInfo(
    val mainTitle: String = "",
    val nextTitle: String = "",
    val activityUrl: String = "",
    val logoUrl: String = ""
)
