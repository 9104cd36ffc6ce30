package com.torsafen.core.bean

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.io.Serializable

/**
 * 配置国家数据
 */
@Entity
data class CountryInfo(
    @Id var id: Long = 0, // ✅ 显式主键
    val englishName: String = "",
    val arabicName: String = "",
    val countryCode: String = "",
    val phoneCode: String = "",
    val nationalFlagUrl: String = "",
) : Serializable
