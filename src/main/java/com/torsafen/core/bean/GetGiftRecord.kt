/*
 * Wraps nullable gift records as a list of maps from Long keys to GiftRecordInfo lists.
 */
package com.torsafen.core.bean

import com.torsafen.core.gift.GiftRecordInfo

data class GetGiftRecord(
    val records: List<Map<Long, List<GiftRecordInfo>>>?
)
