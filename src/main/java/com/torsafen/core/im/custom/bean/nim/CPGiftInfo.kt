/*
 * Carries a gift's count, picture and local flag, each nullable with a default.
 */
package com.torsafen.core.im.custom.bean.nim

data class CPGiftInfo(val giftNum: String? = "",
                      val giftPic: String? = "",
                      val isLocal: Boolean? = false)
