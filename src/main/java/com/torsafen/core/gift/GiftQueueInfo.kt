package com.torsafen.core.gift

import java.io.Serializable

/**
 * Every property has a default, so an instance can be built with no arguments.
 */
data class GiftQueueInfo(
    //房间uid
    var roomUid: Long = 0,

    //左侧头像
    var avatar: String = "",

    //右侧头像
    var rightAvatar: String = "",

    //左侧uid
    var uid: Long = 0,

    //左侧昵称
    var nick: String = "",

    //右侧昵称
    var rightNick: String = "",

    var giftUrl: String = "",

    //礼物名字
    var giftName: String = "",

    //礼物价值
    var giftGold: Int = 0,

    //礼物数量
    var giftNum: Int = 0,

    //是否需要横批带等级
    var showLevel: Boolean? = false,

    //等级
    var level: Int = 0,

    //等级类型
    val levelType: Int? = 0,

    //vip level
    var vipLevel: Int = -1,

    //礼物特效url
    var effectUrl: String = "",

    //特效url类型
    var urlType: Int = 0,

    //默认是-1 不拉伸
    var viewHeight: Int = -1,

    //是否拆分左右显示
    var splitTile: Boolean = true,

    //是否显示昵称
    var showNick: Boolean = true


) : Serializable {
    /**
     * True only when levelType is exactly 2; a null or any other levelType gives false.
     */
    fun isCharmType(): Boolean{
        return levelType!= null && levelType == 2
    }
}
