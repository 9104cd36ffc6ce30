/*
 * Holds one gold record entry: a time, a description and two nullable Long amounts that default to
 * zero.
 */
package com.torsafen.core.bills.bean

data class AllGoldRecordList(
    val dateTime: String? = "",
    val description: String? = "",
    val goldAmount: Long? = 0L,
    val goldNum: Long? = 0L
)
