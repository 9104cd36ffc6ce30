/*
 * Serializable holder of three RankingInfo lists, CHARM, RICH and ROOM, each empty by default.
 */
package com.torsafen.core.bean

import java.io.Serializable

data class RankMap(
    val CHARM: List<RankingInfo> = emptyList(),
    val RICH: List<RankingInfo> = emptyList(),
    val ROOM: List<RankingInfo> = emptyList(),
) : Serializable
