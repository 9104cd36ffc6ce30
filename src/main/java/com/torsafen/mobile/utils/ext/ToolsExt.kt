/*
 * Shorthand helpers that read the current user's uid and ticket from the auth core, load images
 * into an ImageView through ImageLoadUtils, and shorten strings for display. Each call fetches the
 * auth core again rather than caching its values.
 */
package com.torsafen.mobile.utils.ext

import android.text.TextUtils
import android.widget.ImageView
import com.torsafen.core.R
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.coremanager.IAuthCore
import com.torsafen.mobile.utils.ImageLoadUtils

/**
 * 工具类的简单ext封装
 */

//工具
fun isMySelfByUid(uid: Long): Boolean =
        uid == CoreManager.getCore(IAuthCore::class.java).currentUid

//获取uid
fun currentUid() = CoreManager.getCore(IAuthCore::class.java).currentUid

//获取ticket
fun currentTicket(): String? = CoreManager.getCore(IAuthCore::class.java).ticket


//图片加载
fun ImageView.loadAvatar(avatar: String?, placeholder: Int = R.drawable.default_bg_avatar) {
    ImageLoadUtils.loadImageC(context, avatar, this, placeholder)
}

/**
 * This does the same as loadAvatar. Passing a placeholder routes to loadImageC, while the
 * one-argument overload below uses loadImage with a fixed placeholder.
 */
fun ImageView.loadUrl(avatar: String?, placeholder: Int = R.drawable.default_bg_avatar) {
    ImageLoadUtils.loadImageC(context, avatar, this, placeholder)
}

fun ImageView.loadNormalUrl(avatar: String?){
    ImageLoadUtils.loadImage(context, avatar, this)
}

fun ImageView.loadUrl(avatar: String?) {
    ImageLoadUtils.loadImage(context, avatar, this, R.drawable.default_place_holder)
}

/**
 * A null or empty url skips loading, and visibility is set from whether a url was given.
 */
fun ImageView.loadUrlAndGone(pic: String?) {
    if (!TextUtils.isEmpty(pic)) {
        ImageLoadUtils.loadImage(context, pic, this)
        disappearVisible(this, true)
    } else {
        disappearVisible(this, false)
    }
}

fun ImageView.loadUrlAndGone(pic: String?, placeholder: Int) {
    if (!TextUtils.isEmpty(pic)) {
        ImageLoadUtils.loadImage(context, pic, this, placeholder)
        disappearVisible(this, true)
    } else {
        disappearVisible(this, false)
    }
}

/**
 * This loads without a placeholder, and the empty case calls ownVisible instead of
 * disappearVisible.
 */
fun ImageView.loadUrlAndVisible(pic: String?) {
    if (!TextUtils.isEmpty(pic)) {
        ImageLoadUtils.loadNoPlaceholderImage(context, pic, this)
        disappearVisible(this, true)
    } else {
        ownVisible(this, false)
    }
}

/**
 * Empty input yields the given substitute. Longer input is cut to length and gets three dots, so
 * "abcdef" with length 4 becomes "abcd...", seven characters.
 */
fun String.nameSubString(empty: String, length: Int) =
        when {
            isEmpty() -> empty
            this.length > length -> substring(0, length) + "..."
            else -> this
        }
