/*
 * Plays VAP animations with the animplayer AnimView inside a FrameLayout, from a local file, an
 * asset path or a URL. Each play method checks its input, sets isPlayVap, calls
 * disappearVisible(true), builds a fresh AnimView that fills the container, replaces any earlier
 * child with it and starts it. Five of the six play methods install an IFetchResource, which hands
 * the caller's bitmaps or text to the matching tagged slots and recycles the player's other
 * bitmaps on release. Player events reach VapPlayCallback. Completion and failure clear isPlayVap
 * and, except when a looping play completes, remove the view and call disappearVisible(false).
 */
package com.torsafen.mobile.vap

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.blankj.utilcode.util.ThreadUtils
import com.torsafen.framework.ext.VapAnimListener
import com.torsafen.framework.ext.load
import com.torsafen.framework.utils.DebugLogger
import com.torsafen.mobile.utils.ext.disappearVisible
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File

class VapViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {


    /**
     * Start, completion and a player failure are posted to the UI thread. The early input checks
     * raise failure on the caller's thread, before any view is created.
     */
    interface VapPlayCallback {
        /**
         * Called each time a play completes. For a looping play, the view is still attached when
         * this fires.
         */
        fun onVapPlaySuccess()
        fun onVapPlayFailure()
        /**
         * Has an empty default body, so implementers that don't care about the start may leave it
         * out.
         */
        fun onVapPlayStart() {}
    }

    /**
     * 是否在播放动画
     *
     */
    var isPlayVap = false

    /**
     * Null until setVapPlayCallback is called, and set back to null on detach. After that, the
     * callback?. calls in completion and failure do nothing.
     */
    private var callback: VapPlayCallback? = null

    /**
     * Replaces any earlier callback, since only one is held.
     */
    fun setVapPlayCallback(callback: VapPlayCallback) {
        this.callback = callback
    }

    /**
     * Plays a local VAP file and swaps the slots tagged user1 and user2 for the two bitmaps. An
     * isLoop of true loops; false or null plays once.
     */
    fun playUrl(
        imageFile: File?, imageBitmap: Bitmap?, imageCPBitmap: Bitmap?,
        isLoop: Boolean? = false
    ) {
        // A missing context or file reports failure and leaves the container and its children as
        // they were, since nothing has been created yet.
        if(context == null){
            isPlayVap = false
            callback?.onVapPlayFailure()
            return
        }

        if(imageFile == null){
            isPlayVap = false
            callback?.onVapPlayFailure()
            return
        }
        // Set before playback starts. Only completion or a failure resets it.
        isPlayVap = true
        // Paired with disappearVisible(false) when a single run completes or when any play fails.
        disappearVisible(true)
        AnimView(context!!).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            // Example: isLoop = null makes isLoop == true false, so loop stays 1. Only an explicit
            // true turns it into Int.MAX_VALUE.
            var loop = 1    //默认只播放一次
            if (isLoop == true) {
                loop = Int.MAX_VALUE
            }
            setLoop(loop)
            setScaleType(ScaleType.CENTER_CROP)
            setFetchResource(object : IFetchResource {

                // Chooses the bitmap by the resource's tag. Any tag other than user1 or user2 gets
                // null, and so does a matching slot whose bitmap argument was null.
                override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
                    //替换用户头像
                    val resultBitmap =
                        when (resource.tag) {
                            "user1" -> {
                                imageBitmap
                            }
                            "user2" -> {
                                imageCPBitmap
                            }
                            else -> {
                                null
                            }
                        }
                    result.invoke(resultBitmap)
                }

                override fun fetchText(resource: Resource, result: (String?) -> Unit) {
                    result.invoke(null)    //不提供文字替换
                }

                // Recycles the bitmap of every resource the player hands back, except the
                // caller's own bitmaps. A recycled bitmap can no longer be drawn.
                override fun releaseResource(resources: MutableList<Resource>) {
                    for (res in resources) {
                        // The test compares references (!==), so only the very objects passed in
                        // are spared. A different bitmap with the same pixels is still recycled.
                        if (res.bitmap !== imageBitmap && res.bitmap !== imageCPBitmap) {
                            res.bitmap?.recycle()
                        }
                    }
                }
            })
            setAnimListener(object : VapAnimListener() {
                override fun onVideoComplete() {
                    ThreadUtils.runOnUiThread {
                        isPlayVap = false
                        // With looping, the view stays attached and disappearVisible is not
                        // called, even though isPlayVap has just been cleared.
                        if (isLoop != true) {  //不循环播放，播一遍后，要销毁动画View
                            this@VapViewContainer.removeAllViews()
                            this@VapViewContainer.disappearVisible(false)
                        }
                        callback?.onVapPlaySuccess()
                    }
                }

                // Runs on whatever thread the player uses. The callback is captured here and the
                // start notice is posted, so it reaches that captured callback even if the field
                // is cleared before the post runs.
                override fun onVideoStart() {
                    callback?.let {
                        ThreadUtils.runOnUiThread {
                            it.onVapPlayStart()
                        }
                    }
                }

                // Every error type takes the same path. errorType and errorMsg are not used.
                override fun onFailed(errorType: Int, errorMsg: String?) {
                    onPlayFailed()
                }
            })
        }.also {
            // Drops any earlier AnimView before adding this one. startPlay then runs on the view
            // returned by also, which is now a child of the container.
            removeAllViews()
            addView(it)
        }.startPlay(imageFile)
    }

    /**
     * Same flow as the bitmap overload, but with no IFetchResource, so no slot is replaced and
     * this code recycles no bitmaps.
     */
    fun playUrl(
        imageFile: File?,
        isLoop: Boolean? = false
    ) {
        if(context == null){
            isPlayVap = false
            callback?.onVapPlayFailure()
            return
        }

        if(imageFile == null){
            isPlayVap = false
            callback?.onVapPlayFailure()
            return
        }
        isPlayVap = true
        disappearVisible(true)
        AnimView(context!!).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            var loop = 1    //默认只播放一次
            if (isLoop == true) {
                loop = Int.MAX_VALUE
            }
            setLoop(loop)
            setScaleType(ScaleType.CENTER_CROP)
            setAnimListener(object : VapAnimListener() {
                override fun onVideoComplete() {
                    ThreadUtils.runOnUiThread {
                        isPlayVap = false
                        if (isLoop != true) {  //不循环播放，播一遍后，要销毁动画View
                            this@VapViewContainer.removeAllViews()
                            this@VapViewContainer.disappearVisible(false)
                        }
                        callback?.onVapPlaySuccess()
                    }
                }

                override fun onVideoStart() {
                    callback?.let {
                        ThreadUtils.runOnUiThread {
                            it.onVapPlayStart()
                        }
                    }
                }

                override fun onFailed(errorType: Int, errorMsg: String?) {
                    onPlayFailed()
                }
            })
        }.also {
            removeAllViews()
            addView(it)
        }.startPlay(imageFile)
    }

    /**
     * Plays an asset by path, swapping user1 and user2 like the file overload. Only the context is
     * checked; assetsUrl goes to the player as given.
     */
    fun playAssetsUrl(
        assetsUrl: String, imageBitmap: Bitmap?, imageCPBitmap: Bitmap?,
        isLoop: Boolean? = false
    ) {
        if(context == null){
            isPlayVap = false
            callback?.onVapPlayFailure()
            return
        }
        isPlayVap = true
        disappearVisible(true)
        AnimView(context!!).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            var loop = 1    //默认只播放一次
            if (isLoop == true) {
                loop = Int.MAX_VALUE
            }
            setLoop(loop)
            setScaleType(ScaleType.CENTER_CROP)

            setFetchResource(object : IFetchResource {

                override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
                    //替换用户头像
                    val resultBitmap =
                        when (resource.tag) {
                            "user1" -> {
                                imageBitmap
                            }
                            "user2" -> {
                                imageCPBitmap
                            }
                            else -> {
                                null
                            }
                        }
                    result.invoke(resultBitmap)
                }

                override fun fetchText(resource: Resource, result: (String?) -> Unit) {
                    result.invoke(null)    //不提供文字替换
                }

                override fun releaseResource(resources: MutableList<Resource>) {
                    for (res in resources) {
                        if (res.bitmap !== imageBitmap && res.bitmap !== imageCPBitmap) {
                            res.bitmap?.recycle()
                        }
                    }
                }
            })

            // Starts playback from the context's AssetManager. This call sits inside apply, so it
            // comes before setAnimListener below and before the addView in also.
            context.assets.let { assetManager ->
                startPlay(assetManager, assetsUrl)
            }
            setAnimListener(object : VapAnimListener() {
                override fun onVideoComplete() {
                    ThreadUtils.runOnUiThread {
                        isPlayVap = false
                        if (isLoop != true) {  //不循环播放，播一遍后，要销毁动画View
                            this@VapViewContainer.removeAllViews()
                            this@VapViewContainer.disappearVisible(false)
                        }
                        callback?.onVapPlaySuccess()
                    }
                }

                override fun onVideoStart() {
                    // Reads the field again inside the posted block. A callback cleared by detach
                    // in the meantime is therefore skipped, unlike the let-captured form in the
                    // other methods.
                    if (callback != null) {
                        ThreadUtils.runOnUiThread {
                            callback?.onVapPlayStart()
                        }
                    }
                }

                override fun onFailed(errorType: Int, errorMsg: String?) {
                    onPlayFailed()
                }
            })
        }.also {
            // There is no startPlay here, because playback was already started inside apply.
            removeAllViews()
            addView(it)
        }
    }

    ///gift
    fun playAssetsUrl(
        assetsUrl: String, imageBitmap: Bitmap?, imageCPBitmap: Bitmap?,imageGiftBitmap: Bitmap?
    ) {
        // Gift variant: always plays once and always removes the view on completion. The gift tag
        // gets imageGiftBitmap alongside user1 and user2.
        if(context == null){
            isPlayVap = false
            callback?.onVapPlayFailure()
            return
        }
        isPlayVap = true
        disappearVisible(true)
        AnimView(context!!).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            var loop = 1    //默认只播放一次
            setLoop(loop)
            setScaleType(ScaleType.CENTER_CROP)
            context.assets.let { assetManager ->
                startPlay(assetManager, assetsUrl)
            }

            setFetchResource(object : IFetchResource {

                override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
                    //替换用户头像和礼物图片
                    val resultBitmap =
                        when (resource.tag) {
                            "user1" -> {
                                imageBitmap
                            }
                            "user2" -> {
                                imageCPBitmap
                            }
                            "gift" -> {
                                imageGiftBitmap
                            }
                            else -> {
                                null
                            }
                        }
                    result.invoke(resultBitmap)
                }

                override fun fetchText(resource: Resource, result: (String?) -> Unit) {
                    result.invoke(null)    //不提供文字替换
                }

                override fun releaseResource(resources: MutableList<Resource>) {
                    for (res in resources) {
                        // All three caller bitmaps are spared by reference. Any other bitmap the
                        // player releases is recycled.
                        if (res.bitmap !== imageBitmap && res.bitmap !== imageCPBitmap && res.bitmap !== imageGiftBitmap) {
                            res.bitmap?.recycle()
                        }
                    }
                }
            })

            setAnimListener(object : VapAnimListener() {
                override fun onVideoComplete() {
                    ThreadUtils.runOnUiThread {
                        isPlayVap = false
                        this@VapViewContainer.removeAllViews()
                        this@VapViewContainer.disappearVisible(false)
                        callback?.onVapPlaySuccess()
                    }
                }

                override fun onVideoStart() {
                    callback?.let {
                        ThreadUtils.runOnUiThread {
                            it.onVapPlayStart()
                        }
                    }
                }

                override fun onFailed(errorType: Int, errorMsg: String?) {
                    onPlayFailed()
                }
            })
        }.also {
            removeAllViews()
            addView(it)
        }
    }

    /**
     * 播放文字替换
     *
     */
    fun playTextUrl(vapUrl: String?, text: String?, vapTag: String) {
        // Only the text slot whose tag equals vapTag receives text. Images are never replaced, and
        // the animation plays once.
        if(context == null){
            isPlayVap = false
            callback?.onVapPlayFailure()
            return
        }
        // TextUtils.isEmpty is true for both null and "", so both fail here. A non-empty string is
        // not checked further before load.
        if(TextUtils.isEmpty(vapUrl)){
            isPlayVap = false
            callback?.onVapPlayFailure()
            return
        }

        isPlayVap = true
        disappearVisible(true)

        AnimView(context!!).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            var loop = 1    //默认只播放一次
            setLoop(loop)
            setScaleType(ScaleType.CENTER_CROP)
            setFetchResource(object : IFetchResource {

                override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
                    //不提供图片替换
                    val resultBitmap = null

                    result.invoke(resultBitmap)
                }

                override fun fetchText(resource: Resource, result: (String?) -> Unit) {
                    // Example with vapTag "name": a slot tagged "name" gets text, one tagged
                    // "title" gets null, and an untagged slot gets null without being logged.
                    if (resource.tag.isNotEmpty()) {
                        DebugLogger.d("vap", "vapTag: ${resource.tag}")
                        if (vapTag == resource.tag) {
                            result.invoke(text)
                        } else {
                            result.invoke(null)
                        }
                    } else {
                        //不提供文字替换
                        result.invoke(null)
                    }
                }

                override fun releaseResource(resources: MutableList<Resource>) {
                    for (res in resources) {
                        // Recycles every released bitmap, since fetchImage here never supplies one
                        // of the caller's.
                        res.bitmap?.recycle()
                    }
                }
            })

            setAnimListener(object : VapAnimListener() {
                override fun onVideoComplete() {
                    ThreadUtils.runOnUiThread {
                        isPlayVap = false
                        this@VapViewContainer.removeAllViews()
                        this@VapViewContainer.disappearVisible(false)
                        callback?.onVapPlaySuccess()
                    }
                }

                override fun onVideoStart() {
                    callback?.let {
                        ThreadUtils.runOnUiThread {
                            it.onVapPlayStart()
                        }
                    }
                }

                override fun onFailed(errorType: Int, errorMsg: String?) {
                    onPlayFailed()
                }
            })
        }.also {
            removeAllViews()
            addView(it)
            // load is the framework extension that takes the URL. It is called after addView, so
            // the view is already attached when the URL is handed over.
            it.load(vapUrl)
        }
    }

    /**
     * 播放网络动画
     *
     */
    fun playUrl(vapUrl: String?) {
        // Network variant: plays once with no slot replacement, and recycles every bitmap the
        // player releases. A null or empty URL fails before any view is made.
        if(context == null){
            isPlayVap = false
            callback?.onVapPlayFailure()
            return
        }
        if(TextUtils.isEmpty(vapUrl)){
            isPlayVap = false
            callback?.onVapPlayFailure()
            return
        }

        isPlayVap = true
        disappearVisible(true)

        AnimView(context!!).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            var loop = 1    //默认只播放一次
            setLoop(loop)
            setScaleType(ScaleType.CENTER_CROP)
            setFetchResource(object : IFetchResource {

                override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
                    //不提供图片替换
                    val resultBitmap = null
                    result.invoke(resultBitmap)
                }

                override fun fetchText(resource: Resource, result: (String?) -> Unit) {
                    //不提供文字替换
                    result.invoke(null)
                }

                override fun releaseResource(resources: MutableList<Resource>) {
                    for (res in resources) {
                        res.bitmap?.recycle()
                    }
                }
            })

            setAnimListener(object : VapAnimListener() {
                override fun onVideoComplete() {
                    ThreadUtils.runOnUiThread {
                        isPlayVap = false
                        this@VapViewContainer.removeAllViews()
                        this@VapViewContainer.disappearVisible(false)
                        callback?.onVapPlaySuccess()
                    }
                }

                override fun onVideoStart() {
                    callback?.let {
                        ThreadUtils.runOnUiThread {
                            it.onVapPlayStart()
                        }
                    }
                }

                override fun onFailed(errorType: Int, errorMsg: String?) {
                    onPlayFailed()
                }
            })
        }.also {
            removeAllViews()
            addView(it)
            // Same order as playTextUrl: the view is attached first, then load receives the URL.
            it.load(vapUrl)
        }
    }

    /**
     * The player could not open or decode the source. The view is dropped and the container hidden,
     * looping or not, and the callback is told.
     */
    private fun onPlayFailed() {
        // Posted to the UI thread, so the view removal, the isPlayVap reset and the failure
        // callback all happen there, whatever thread reported the error.
        ThreadUtils.runOnUiThread {
            isPlayVap = false
            removeAllViews()
            disappearVisible(false)
            callback?.onVapPlayFailure()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // In the layout editor the method returns before clearing. At runtime the callback is
        // dropped, so a container attached again needs setVapPlayCallback before it reports
        // anything.
        if (isInEditMode) {
            return
        }
        callback = null
    }
}
