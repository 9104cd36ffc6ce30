/*
 * Serializable user profile with relation flags. Every field is a var with a default, so an
 * instance can be built empty and changed in place, for example by toggling select.
 */
package com.torsafen.core.user.bean

import java.io.Serializable

data class FansInfo(
    var uid: Long = 0,
    var erbanNo: Long = 0,
    var isValid: Boolean = false,
    var avatar: String? = null,
    var nick: String? = null,
    var isMyFriend: Boolean = false,
    var like: Boolean = false,
    var online: Boolean = false,
    var experLevel: Int = 0,
    var gender: Int = 0,
    var select: Boolean = false,
    var followFlag: Boolean = false,
    var nationalFlagUrl: String = "",
    var vipType: Int = 0,
    var vipPicUrl: String = ""
) : Serializable
