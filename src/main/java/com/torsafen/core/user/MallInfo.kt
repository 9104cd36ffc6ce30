package com.torsafen.core.user

import com.google.gson.annotations.SerializedName

//商城商品信息
data class MallInfo(
    val headwearId: Long = 0,      //商品ID
    val headwearName: String = "", //商品名称
    val goldPrice: Long = 0,       //商品价格
    val picUrl: String = "",       //商品图片
    val vggUrl: String = "",
    val vapUrl: String = "",
    val pagUrl: String = "",
    val hasVggPic: Any = false,
    val effectiveTime: Int = 0,    //时效
    @field:SerializedName("isPurse") private var purse: Int = 0,          //是否使用中
    val daysRemaining: Int = 0,    //剩余天数
    val days: Int = 0,             //天数
    val allowPurse: Boolean? = null,   //是否贩卖:true是
    val leftLevel: Int = 0,        //限值
    val markPic: String = "",
    val carId: Long = 0,
    val carName: String = "",
    val floatId: Long = 0,
    val floatName: String = "",
    val sonicId: Long = 0,
    val sonicName: String = "",
    val bubbleId: Long = 0,
    val bubbleName: String = "",
    val textColorCode: String = "",
    val taillightId: Long = 0,
    val taillightName: String = "",
    val cardId: Long = 0,
    val cardName: String = "",
    val scopeType: Int = 0
) {
    fun isPurse(): Int = purse

    fun setPurse(purse: Int) {
        this.purse = purse
    }
}
