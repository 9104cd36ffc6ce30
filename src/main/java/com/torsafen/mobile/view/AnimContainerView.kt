/*
 * Plays a queue of gift effect animations in one FrameLayout, choosing a VAP, PAG or SVGA player
 * from each item's urlType. addToQueue appends an item and calls startAnimator, which peeks at the
 * queue head and starts its player only when nothing is playing and the container has no child.
 * The head stays in the queue while it plays. onPlayEnd, onPlayFail or a failed URL check removes
 * it, clears the child views and calls startAnimator again, so items play one at a time in arrival
 * order. All players share the queue, the isPlay flag and mCurrentUrl, and resetView resets them
 * together.
 */
package com.torsafen.mobile.view

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ThreadUtils
import com.torsafen.core.gift.GiftQueueInfo
import com.torsafen.core.manager.AvRoomDataManager
import com.torsafen.framework.ext.PagImageViewAnimListener
import com.torsafen.framework.ext.VapAnimListener
import com.torsafen.framework.ext.load
import com.torsafen.framework.utils.DebugLogger
import com.torsafen.framework.utils.StringUtils
import com.torsafen.mobile.R
import com.torsafen.mobile.svga.SvgaParserManager
import com.torsafen.mobile.svga.clearView
import com.torsafen.mobile.ui.room.RoomFrameActivity
import com.torsafen.mobile.view.callback.SimpleSVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource
import com.tencent.qgame.animplayer.util.ScaleType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.LinkedList
import java.util.Queue
import kotlinx.coroutines.launch
import org.libpag.PAGFile
import org.libpag.PAGImageView

/**
 * 播放礼物动画容器类
 * 支持 vap、pag、svga 动画的播放
 */
class AnimContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The urlType values that startAnimator switches on; VAP_MERGE_TYPE is routed to
     * playVAPForBitmaps, which can fill the animation's image slots with an avatar.
     */
    companion object {
        //vap 动画
        const val VAP_TYPE = 1

        //pag 动画
        const val PAG_TYPE = 2

        //svga 动画
        const val SVGA_TYPE = 3

        //vap 动画,可动态替换头像
        const val VAP_MERGE_TYPE = 4
    }

    /**
     * Notified on start, success and failure of each item; set to null on detach, so later player
     * callbacks reach no listener.
     */
    private var callback: ViewPlayCallback? = null

    /**
     * Set true once a play method passes the URL check and false on end, failure or reset;
     * startAnimator will not start a new item while it is true.
     */
    private var isPlay = false   //是否正在播放动画

    /**
     * Written only by playPAGUrl and cleared to an empty string on every end, failure and reset;
     * with isCacheUrl it keeps the same PAG URL from being started twice.
     */
    private var mCurrentUrl: String? = null

    //绑定的容器
    private var mLifecycleOwner: LifecycleOwner? = null

    /**
     * 是否需要隐藏View
     */
    private var isNeedGone = true

    /**
     * 播放动画队列
     */
    private val mQueueList: Queue<GiftQueueInfo>

    /**
     * Cleared at every end, failure and reset, together with the playing state.
     */
    private var mDisposables: CompositeDisposable = CompositeDisposable()

    /**
     * 是否可以被点击
     */
    private var isCanClick = false

    //当前Url是否缓存
    private var isCacheUrl = false

    /**
     * The three flags come from the view's XML attributes, defaulting to hide-when-empty on,
     * clicks off and URL caching off; the TypedArray is recycled once they are read.
     */
    init {
        mQueueList = LinkedList()
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AnimContainerView)
        isNeedGone = typedArray.getBoolean(R.styleable.AnimContainerView_need_gone, true)
        isCanClick = typedArray.getBoolean(R.styleable.AnimContainerView_is_can_click, false)
        isCacheUrl = typedArray.getBoolean(R.styleable.AnimContainerView_is_cache_url, false)
        typedArray.recycle()
    }


    /**
     * Items with an empty effectUrl are dropped here without any callback; otherwise the item is
     * queued and playback is attempted at once, which does nothing if another item is still
     * playing.
     */
    fun addToQueue(info: GiftQueueInfo) {
        if (!TextUtils.isEmpty(info.effectUrl)) {
            this.mQueueList.add(info)
            startAnimator()
        }
    }

    /**
     * 启动动画
     */
    private fun startAnimator() {
        // With no context nothing can be built, so the whole queue is discarded instead of
        // waiting.
        if (context == null) {
            resetView()
            return
        }
        if (mQueueList.isEmpty()) {
            return
        }
        // Both guards must pass: the flag covers an item whose player is still loading, and the
        // child count covers a finished view that has not yet been removed.
        if (isAnimationPlaying()) {
            return
        }
        if (childCount > 0) {
            return
        }
        // peek, not poll: the item stays at the head until onPlayEnd, onPlayFail or
        // checkUrlValidity removes it, so a second startAnimator call cannot skip it.
        val info = mQueueList.peek() ?: return
        when (info.urlType) {
            //VAP
            VAP_TYPE -> {
                playVAPUrl(info)
            }

            //S-VAP
            VAP_MERGE_TYPE -> {
                playVAPForBitmaps(info)
            }

            //PAG
            PAG_TYPE -> {
                playPAGUrl(info)
            }

            //SVGA
            SVGA_TYPE -> {
                playSVGAUrl(info)
            }
        }
    }

    /**
     * Starts a VAP animation that loops playCount times and has no merged content: the fetch
     * resource answers null for every image and text slot.
     */
    fun playVAPUrl(queueInfo: GiftQueueInfo, playCount: Int = 1) {
        //如果为空处理下一个
        if (!checkUrlValidity(queueInfo.effectUrl)) {
            return
        }
        this.isPlay = true
        val vapView = AnimView(context = context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, queueInfo.viewHeight)
            setLoop(playCount)
            scaleType = ScaleType.CENTER_CROP
            setFetchResource(object : IFetchResource {
                override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
                    result(null)
                }

                override fun fetchText(resource: Resource, result: (String?) -> Unit) {
                    result(null)
                }

                override fun releaseResource(resources: List<Resource>) {
                }
            })
            setAnimListener(object : VapAnimListener() {
                override fun onVideoStart() {
                    onPlayStart(queueInfo)
                }

                override fun onVideoComplete() {
                    onPlayEnd()
                }

                override fun onFailed(errorType: Int, errorMsg: String?) {
                    onPlayFail()
                }
            })
        }
        // The old child must go before the new view is added, because startAnimator refuses to
        // start while any child remains.
        removeView()
        if (isCanClick) {
            vapView.setOnClickListener { clickToRoom(queueInfo) }
        }
        if (isNeedGone) {
            if (this.visibility != View.VISIBLE) {
                this.visibility = View.VISIBLE
            }
        }
        this.addView(vapView)
        // A URL containing "http" is loaded through the framework load extension; any other value
        // is treated as a path inside the app's assets.
        if (queueInfo.effectUrl.contains("http")) {
            vapView.load(queueInfo.effectUrl)
        } else {
            context?.apply {
                vapView.startPlay(assets, queueInfo.effectUrl)
            } ?: kotlin.run {
                resetView()
            }
        }
    }

    /**
     * Like playVAPUrl, but when the item has an avatar and a lifecycle owner is set, it hands the
     * view to loadVapWithAvatar in a coroutine on that owner's lifecycleScope; otherwise it plays
     * with empty merge slots through loadVap.
     */
    fun playVAPForBitmaps(queueInfo: GiftQueueInfo, playCount: Int = 1) {
        //如果为空处理下一个
        if (!checkUrlValidity(queueInfo.effectUrl)) {
            return
        }
        this.isPlay = true
        removeView()
        val vapView = AnimView(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, queueInfo.viewHeight)
            setLoop(playCount)
            scaleType = ScaleType.CENTER_CROP
            if (isCanClick) {
                setOnClickListener { clickToRoom(queueInfo) }
            }
            setAnimListener(object : VapAnimListener() {
                override fun onVideoComplete() {
                    super.onVideoComplete()
                    onPlayEnd()
                }

                override fun onVideoStart() {
                    onPlayStart(queueInfo)
                }

                override fun onFailed(errorType: Int, errorMsg: String?) {
                    onPlayFail()
                }
            })
        }
        //判断是否需要重置一些bitmap
        if (TextUtils.isEmpty(queueInfo.avatar)) {
            loadVap(vapView, queueInfo, true)
        } else {
            //不为空,希望动态加载avatar
            mLifecycleOwner?.lifecycleScope?.launch {
                this@AnimContainerView.loadVapWithAvatar(queueInfo, this@AnimContainerView, vapView)
            } ?: kotlin.run {
                loadVap(vapView, queueInfo, true)
            }
        }
    }

    /**
     * Shows the container, attaches vapView and starts it; when isEmptyBitmap is false no fetch
     * resource is installed here. The remote-versus-asset choice follows the same "http" rule as
     * playVAPUrl.
     */
    internal fun loadVap(vapView: AnimView, queueInfo: GiftQueueInfo, isEmptyBitmap: Boolean) {
        if (isNeedGone) {
            if (this.visibility != View.VISIBLE) {
                this.visibility = View.VISIBLE
            }
        }
        this.addView(vapView)
        if (isEmptyBitmap) {
            vapView.setFetchResource(object : IFetchResource {
                override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
                    result(null)
                }

                override fun fetchText(resource: Resource, result: (String?) -> Unit) {
                    result(null)
                }

                override fun releaseResource(resources: List<Resource>) {
                }
            })
        }
        //开始播放
        if (queueInfo.effectUrl.contains("http")) {
            vapView.load(queueInfo.effectUrl)
        } else {
            context?.apply {
                vapView.startPlay(assets, queueInfo.effectUrl)
            } ?: kotlin.run {
                resetView()
            }
        }
    }


    /**
     * Builds a PAG view whose listener maps start to onPlayStart, cancel to onPlayFail and end to
     * onPlayEnd; the file is loaded asynchronously for "http" URLs and from assets otherwise, then
     * loadPAGBitmaps fills in text and starts it.
     */
    fun playPAGUrl(queueInfo: GiftQueueInfo, playCount: Int = 1) {
        if (!checkUrlValidity(queueInfo.effectUrl)) {
            return
        }
        // With caching on, a request for the URL that is already playing returns at once; the item
        // is not removed from the queue, so no end or failure callback comes from this call.
        if (this.isCacheUrl && TextUtils.equals(queueInfo.effectUrl, this.mCurrentUrl)) {
            if (this.isPlay) {
                return
            }
        }
        this.isPlay = true
        this.mCurrentUrl = queueInfo.effectUrl
        val pagView = PAGImageView(context)
        pagView.setScaleMode(1)
        pagView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, queueInfo.viewHeight)
        //添加播放监听
        pagView.addListener(object : PagImageViewAnimListener() {
            override fun onAnimationStart(pagImageView: PAGImageView?) {
                onPlayStart(queueInfo)
            }

            override fun onAnimationCancel(pagImageView: PAGImageView?) {
                onPlayFail()
            }

            override fun onAnimationEnd(pagImageView: PAGImageView?) {
                onPlayEnd()
            }
        })
        try {
            //在线和离线方式
            if (queueInfo.effectUrl.contains("http")) {
                // A null file from the async load counts as a failure, which removes the head and
                // moves on to the next item.
                pagView.setPathAsync(queueInfo.effectUrl) { file ->
                    file?.apply {
                        loadPAGBitmaps(pagView, this, queueInfo, playCount)
                    } ?: kotlin.run {
                        onPlayFail()
                    }
                }
            } else {
                //离线方式
                val pagFile = PAGFile.Load(context.assets, queueInfo.effectUrl)
                pagFile?.apply {
                    loadPAGBitmaps(pagView, this, queueInfo, playCount)
                } ?: kotlin.run {
                    onPlayFail()
                    return
                }
            }
            // On the remote path, loading finishes after this point. The old view is removed and
            // the new one is added before the file arrives. A local file that fails to load returns
            // above, since onPlayFail may already have started the next item.
            removeView()
            if (isCanClick) {
                pagView.setOnClickListener { clickToRoom(queueInfo) }
            }
            if (isNeedGone) {
                if (this.visibility != View.VISIBLE) {
                    this.visibility = View.VISIBLE
                }
            }
            this.addView(pagView)
        } catch (e: Exception) {
            onPlayFail()
        }
    }

    /**
     * Writes the nicknames into the PAG file's text layers, then either plays the file directly or
     * passes it to loadPAGBitmapsWithAvatar in a coroutine to fill in the avatar first.
     */
    private fun loadPAGBitmaps(pagImageView: PAGImageView, pagFile: PAGFile, queueInfo: GiftQueueInfo, playCount: Int) {
        //重置PAG动画的文本
        if (pagFile.numTexts() >= 1 && !TextUtils.isEmpty(queueInfo.nick) && queueInfo.vipLevel < 0) {
            val newNick = if (queueInfo.splitTile && queueInfo.nick.length > 9) StringUtils.function(queueInfo.nick, 8) else queueInfo.nick
            val data = pagFile.getTextData(0)
            data.text = newNick
            pagFile.replaceText(0, data)
        }
        // rightNick needs a second text layer and is shortened whenever it is longer than 9
        // characters, whether or not splitTile is set.
        if (pagFile.numTexts() >= 2 && !TextUtils.isEmpty(queueInfo.rightNick) && queueInfo.vipLevel < 0) {
            val newNick = if (queueInfo.rightNick.length > 9) StringUtils.function(queueInfo.rightNick, 8) else queueInfo.rightNick
            val data = pagFile.getTextData(1)
            data.text = newNick
            pagFile.replaceText(1, data)
        }
        //Vip 换个字段填充
        if (pagFile.numTexts() >= 1 && !TextUtils.isEmpty(queueInfo.nick) && queueInfo.vipLevel >= 0) {
            // For VIP items the nick goes into the text layer at index vipLevel. It goes into
            // layer 0 when the file has no text layer at index vipLevel.
            val vipIndex = if (pagFile.numTexts() <= queueInfo.vipLevel) 0 else queueInfo.vipLevel
            // Example: with vipLevel 2, a file with 3 text layers gets the nick in layer 2, while
            // a file with 2 layers gets it in layer 0. The VIP nick is never shortened.
            val data = pagFile.getTextData(vipIndex)
            data.text = queueInfo.nick
            pagFile.replaceText(vipIndex, data)
        }
        //判断是否需要重置头像
        if (pagFile.numImages() <= 0 || TextUtils.isEmpty(queueInfo.avatar) || mLifecycleOwner == null) {
            pagImageView.setComposition(pagFile)
            pagImageView.setRepeatCount(playCount)
            pagImageView.play()
        } else {
            mLifecycleOwner?.lifecycleScope?.launch {
                this@AnimContainerView.loadPAGBitmapsWithAvatar(queueInfo, pagFile, pagImageView, playCount)
            }
        }
    }


    /**
     * The SVGA file is decoded through SvgaParserManager. Decoding success starts the animation,
     * decoding failure fails the item, and the image view's own finish callback ends it, looping
     * playCount times.
     */
    fun playSVGAUrl(queueInfo: GiftQueueInfo, playCount: Int = 1) {
        if (!checkUrlValidity(queueInfo.effectUrl)) {
            return
        }
        this.isPlay = true
        val svGAImageView = SVGAImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, queueInfo.viewHeight)
            scaleType = ImageView.ScaleType.FIT_CENTER
            loops = playCount
        }
        svGAImageView.setCallback(object : SimpleSVGACallback() {
            override fun onFinished() {
                super.onFinished()
                // onPlayEnd posts its reset to the UI thread, and clearView then releases this
                // view's content, which has already been chosen for removal.
                context?.apply {
                    onPlayEnd()
                    clearView(svGAImageView)
                } ?: kotlin.run {
                    resetView()
                }
            }
        })
        SvgaParserManager.get().decodeUrl(queueInfo.effectUrl, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                context?.apply {
                    onPlayStart(queueInfo)
                    svGAImageView.setVideoItem(videoItem)
                    svGAImageView.startAnimation()
                } ?: kotlin.run {
                    resetView()
                }
            }

            override fun onError() {
                context?.apply {
                    onPlayFail()
                    clearView(svGAImageView)
                } ?: kotlin.run {
                    resetView()
                }
            }
        })
        // The view is attached right away, before decoding finishes, so the container shows an
        // empty view until onComplete sets the video item.
        removeView()
        if (isCanClick) {
            svGAImageView.setOnClickListener { clickToRoom(queueInfo) }
        }
        if (isNeedGone) {
            if (this.visibility != View.VISIBLE) {
                this.visibility = View.VISIBLE
            }
        }
        this.addView(svGAImageView)
    }


    /**
     * 是否正在播放动画
     */
    fun isAnimationPlaying() = this.isPlay

    /**
     * 检查Url的有效性
     * @param url String
     * @return Boolean
     */
    private fun checkUrlValidity(url: String?): Boolean {
        // On a missing context or empty URL, drops the head item, reports a failure and recurses
        // into startAnimator. A run of empty URLs is skipped one after another, and the loop ends
        // when the queue is empty.
        if (context == null || TextUtils.isEmpty(url)) {
            this.isPlay = false
            this.mCurrentUrl = ""
            this.mQueueList.poll()
            this.mDisposables.clear()
            this.callback?.onPlayFailure()
            startAnimator()
            return false
        }
        return true
    }

    /**
     * 重置播放的状态等标记
     */
    private fun onPlayEnd() {
        // Runs on the UI thread, whichever thread the player callback fires on. The view is
        // removed and isPlay cleared before startAnimator, because otherwise its two guards would
        // block the next item.
        if (context != null) ThreadUtils.runOnUiThread {
            removeView()
            this.isPlay = false
            this.mCurrentUrl = ""
            this.mQueueList.poll()
            this.mDisposables.clear()
            this.callback?.onPlaySuccess()
            startAnimator()
        }
    }


    /**
     * 失败状态
     */
    private fun onPlayFail() {
        // Same reset as onPlayEnd, except the callback reports failure; used for load errors, PAG
        // cancels and SVGA decode errors.
        if (context != null) ThreadUtils.runOnUiThread {
            removeView()
            this.isPlay = false
            this.mCurrentUrl = ""
            this.mQueueList.poll()
            this.mDisposables.clear()
            this.callback?.onPlayFailure()
            startAnimator()
        }
    }

    private fun onPlayStart(queueInfo: GiftQueueInfo) {
        if (context != null) ThreadUtils.runOnUiThread {
            this.callback?.onPlayStart(queueInfo)
        }
    }


    /**
     * 重置View
     */
    fun removeView() {
        // With isNeedGone the container is hidden whenever it is emptied and shown again by the
        // next play method. Errors from removing children are logged rather than thrown.
        try {
            if (isNeedGone) {
                if (this.visibility != View.GONE) {
                    this.visibility = View.GONE
                }
            }
            if (this.childCount > 0) {
                this.removeAllViews()
            }
        } catch (e: Exception) {
            DebugLogger.e("AnimContainerView", "removeAllViews error: ${e.message}")
        }
    }

    /**
     * 重置当前Url
     */
    fun resetCacheUrl() {
        // Unlike resetView, this keeps the queued items and the disposables; it stops showing the
        // current animation and allows the same PAG URL to start again.
        removeView()
        mCurrentUrl = ""
        this.isPlay = false
    }

    fun setPlayCallback(callback: ViewPlayCallback) {
        this.callback = callback
    }


    /**
     * 清理对应的缓存数据
     */
    fun resetView() {
        // Empties the queue as well as the playing state, so nothing left over starts later; used
        // when there is no context and on detach.
        this.isPlay = false
        this.mCurrentUrl = ""
        this.mQueueList.clear()
        this.mDisposables.clear()
        removeView()
    }

    /**
     * 点击进入房间
     */
    private fun clickToRoom(queueInfo: GiftQueueInfo) {
        // Compares the current room uid with the item's roomUid as strings and opens the room only
        // when they differ, so tapping a gift from the room the user is already in does nothing.
        if (!TextUtils.equals(AvRoomDataManager.get().getRoomUid(), queueInfo.roomUid.toString())) {
            RoomFrameActivity.start(context, queueInfo.roomUid)
        }
    }

    /**
     * 设置绑定的页面
     * @param lifecycleOwner LifecycleOwner?
     */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        // Needed for avatar loading: without an owner, both VAP and PAG items play with their
        // original images.
        this.mLifecycleOwner = lifecycleOwner
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Skips the reset in the layout editor preview.
        if (isInEditMode) {
            return
        }
        // The listener is dropped before the reset, and the cleared queue means a view that is
        // attached again starts empty.
        this.callback = null
        resetView()
    }

    /**
     * onPlayStart has an empty default body, so implementers must supply only success and failure.
     */
    interface ViewPlayCallback {
        //播放成功
        fun onPlaySuccess()

        //播放失败
        fun onPlayFailure()

        //播放开始
        fun onPlayStart(queueInfo: GiftQueueInfo) {}
    }


}
