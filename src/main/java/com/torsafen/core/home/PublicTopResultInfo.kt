/*
 * Serializable result holder; fields default to an empty list, null and zero.
 */
package com.torsafen.core.home

import java.io.Serializable

/**
 * 竞拍结果信息
 */
class PublicTopResultInfo : Serializable {
    var homeSquareInfos : List<HomeSquareInfo> = emptyList()
    var userPublicTopResultDTO : UserPublicTopResultDTOBean? = null
    var goldCost:Int = 0
}
