package com.torsafen.core.bean

//国家信息
data class SelectCountryInfo(
    val hotList: List<CountryInfo> = listOf(),
    val allList: List<CountryInfo> = listOf()
)
