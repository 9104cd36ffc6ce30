/*
 * Holds the data for one gift event: sender, receiver, room, gift and amount fields.
 */
package com.torsafen.core.gift

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; avatar is the
 * only read-only field.
 */
data class GiftBannerInfo(
    val avatar: String = "", 

    var uid: Long = 0, 
    var nick: String = "", 
    var proportion: Int = 0, 
    var outputGold: Int = 0, 


    var sendUid: Long = 0, 
    var sendNick: String = "",
    var sendAvatar: String = "", 

    var receiveUid: Long = 0,  
    var receiveNick: String = "", 
    var receiveAvatar: String = "",

    var roomUid: Long = 0,  

    var giftId: Long = 0,  
    var giftName: String = "", 
    var picUrl: String = "", 
    var giftGold: Int = 0, 
    var giftNum: Int = 0, 
    var createTime: Long = 0 
) : Serializable
