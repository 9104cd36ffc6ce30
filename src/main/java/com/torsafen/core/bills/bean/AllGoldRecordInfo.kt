/*
 * Groups a date string with a nullable, mutable list of gold record entries.
 */
package com.torsafen.core.bills.bean

data class AllGoldRecordInfo(
    var date: String? = "",
    val detailList: MutableList<AllGoldRecordList>? = null
)
