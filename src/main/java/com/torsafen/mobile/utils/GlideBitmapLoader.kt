/*
 * Loads image URLs as 90 by 90 center-cropped bitmaps through Glide and reports them together in
 * one map. Each outcome, whether an empty URL, a loaded bitmap or a failed load, increments a
 * shared counter and stores an entry keyed by list position; when the counter reaches the list
 * size, the whole map goes to GlideBitmapCallback. Failed and empty entries appear as null values,
 * and onBitmapFailed is used only for an empty list.
 */
package com.torsafen.mobile.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.torsafen.framework.CommonApplication
import kotlin.jvm.internal.Ref

class GlideBitmapLoader {

    fun loadBitmaps(urls: List<String?>, callback: GlideBitmapCallback) {
        if (urls.isEmpty()) {
            callback.onBitmapFailed()
            return
        }
        val maxLoadCount = urls.size
        var ref = Ref.IntRef()
        val resultBitmaps = mutableMapOf<String?, Bitmap?>()

        for (i in urls.indices) {
            val imageUrl = urls[i]
            // 空值直接返回 null
            if (TextUtils.isEmpty(imageUrl)) {

                // An empty URL counts as finished at once with a null bitmap; if it is the last
                // outstanding one, the callback fires and the loop ends.
                resultBitmaps[getPositionToMapKet(i)] = null
                ref.element++
                if (ref.element >= maxLoadCount) {
                    // 所有的 bitmap 加载结束后，执行回调函数
                    callback.onBitmapsLoaded(resultBitmaps)
                    return
                }
                continue
            }
            Glide.with(CommonApplication.getInstance().applicationContext)
                .asBitmap()
                .load(imageUrl)
                .override(90, 90)
                .centerCrop()
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<
                                in Bitmap
                        >?
                    ) {

                        // For [a, "", b] the empty entry counts at once, and whichever Glide
                        // result arrives last fires the callback with user1, user2 as null, and
                        // gift.
                        ref.element++

                        val mapKey = getPositionToMapKet(i)
                        resultBitmaps[mapKey] = resource
                        if (ref.element >= maxLoadCount) {
                            // 所有的 bitmap 加载结束后，执行回调函数
                            callback.onBitmapsLoaded(resultBitmaps)
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // 加载失败时，返回 null
                        ref.element++

                        val mapKey = getPositionToMapKet(i)
                        resultBitmaps[mapKey] = null
                        if (ref.element >= maxLoadCount) {
                            // 所有的 bitmap 加载结束后，执行回调函数
                            callback.onBitmapsLoaded(resultBitmaps)
                        }
                    }
                })
        }
    }

    /**
     * Positions 0 to 2 get fixed keys; all later positions share key, so their results replace
     * each other in the map.
     */
    fun getPositionToMapKet(position: Int): String {
        return when (position) {
            0 -> "user1"
            1 -> "user2"
            2 -> "gift"
            else -> "key"
        }

    }
}
