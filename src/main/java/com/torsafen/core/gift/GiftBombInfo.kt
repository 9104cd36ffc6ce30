/*
 * Holds the state of one gift bomb event in a room: who sent and who triggered it, the countdown
 * and destroy timestamps, the effect and prize images, and which animation stage to play.
 */
package com.torsafen.core.gift

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor. The var fields
 * can change after creation. Because equals and hashCode include them, changing one also changes
 * equality and the hash.
 */
data class GiftBombInfo(
    val roomId:Long = 0,
    val roomUid:Long = 0,
    val erbanNo:Long = 0,
    val roomErbanNo:Long = 0,
    val bombUid:Long = 0,
    val uid:Long = 0,
    val bombMaxContributionUserId:Long = 0,
    val bombTimestamp:Long = 0,// 销毁时间戳
    val countDownTimestamp:Long = 0,// 爆炸时间戳
    val bombUrl:String = "",// 爆炸动效
    val bombRoomScreenUrl:String = "",// 爆炸全屏特效
    val bombSvgaUrl:String = "",// 爆炸svga特效
    val bombPagUrl:String = "",// 爆炸pag特效
    val nick:String = "",// 礼物赠送者
    val bombNick:String = "",// 礼物触发者
    val avatar:String = "",// 礼物发送者头像
    val prizeUrl:String = "",// 爆炸奖励图标
    var showFlag:Boolean = false,
    var bombRate:Double = 0.0,
    val bombType:Int = 0,//控制爆炸动效播放-1结束动效、1烟雾、2金币、3闪电
    val giftDescription:String = "",// 爆炸盲盒礼物
    val prizeDescription:String = "",// 爆炸奖励
    val bombPrizeDescription:String = "",// 爆炸皇冠礼物
    val giftUrl:String = "",// 爆炸礼物图片
    var jumpRule:Boolean = false,
    var win:Boolean = false,
    var currentTimestamp: Long = 0,
)
