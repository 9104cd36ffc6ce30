/*
 * Carries CP space data: animation URL, current and top pairing, gifts and history.
 */
package com.torsafen.core.im.custom.bean

import com.torsafen.core.im.custom.bean.nim.CPGiftInfo

/**
 * Every field has a default; only cpList is non-null, and it defaults to empty.
 */
data class CPSpaceInfo(
    val cpSpaceSvgaUrl: String? = "",
    val cp: CPInfo? = null,//有值就是已经结成cp了
    val generalGift: List<CPGiftInfo>? = null,//普通的cp礼物
    val marryGift: List<CPGiftInfo>? = null,//结婚的cp礼物
    val maxCp: CPInfo? = null,//曾最高cp
    val cpList: List<CPHistoryInfo> = listOf(),
    val cpHistoryList: List<CPHistoryInfo>? = null
)
