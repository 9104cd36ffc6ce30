package com.torsafen.mobile.view

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import com.torsafen.core.gift.GiftQueueInfo
import com.torsafen.mobile.vap.VapDownLoadUtils
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource
import org.libpag.PAGFile
import org.libpag.PAGImage
import org.libpag.PAGImageView

/**
 * Fetches both avatars off the main thread, then plays the VAP through the container with avatar in
 * the slot tagged "user1" and rightAvatar in "user2". Text slots get no replacement.
 */
suspend fun View.loadVapWithAvatar(queueInfo: GiftQueueInfo, container: AnimContainerView, vapView: AnimView) {
    val avatar = VapDownLoadUtils.getBitmapFromUrl(context, queueInfo.avatar)
    val rightAvatar = VapDownLoadUtils.getBitmapFromUrl(context, queueInfo.rightAvatar)
    vapView.setFetchResource(object : IFetchResource {
        override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
            result(
                when (resource.tag) {
                    "user1" -> avatar
                    "user2" -> rightAvatar
                    else -> null
                }
            )
        }

        override fun fetchText(resource: Resource, result: (String?) -> Unit) {
            result(null)
        }

        override fun releaseResource(resources: List<Resource>) {
            for (res in resources) {
                res.bitmap?.recycle()
            }
        }
    })
    container.loadVap(vapView, queueInfo, false)
}

/**
 * Puts avatar, rightAvatar and giftUrl, in that order, into the file's image layers 0, 1 and 2 (empty
 * urls and missing layers are skipped), then plays the file playCount times.
 */
suspend fun View.loadPAGBitmapsWithAvatar(queueInfo: GiftQueueInfo, pagFile: PAGFile, pagImageView: PAGImageView, playCount: Int) {
    val urls = listOf(queueInfo.avatar, queueInfo.rightAvatar, queueInfo.giftUrl)
    for (index in 0 until minOf(pagFile.numImages(), urls.size)) {
        if (TextUtils.isEmpty(urls[index])) continue
        VapDownLoadUtils.getBitmapFromUrl(context, urls[index])?.let {
            pagFile.replaceImage(index, PAGImage.FromBitmap(it))
        }
    }
    pagImageView.setComposition(pagFile)
    pagImageView.setRepeatCount(playCount)
    pagImageView.play()
}
