// Stand-in for VAP (com.tencent.qgame.animplayer.AnimView): plays the file or asset it is given on the main thread
// (onVideoStart, onVideoRender per frame, onVideoComplete after the loops, then onVideoDestroy; onFailed when the
// source cannot be opened). Shows nothing; the stand-in does not decode video and plays any source that opens, an
// empty placeholder too, for a fixed length.
package com.tencent.qgame.animplayer

import android.content.Context
import android.content.res.AssetManager
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource
import java.io.File

open class AnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AnimViewBase(context, attrs, defStyleAttr) {

    companion object {
        const val ERROR_TYPE_FILE = 10007
    }

    private var listener: IAnimListener? = null
    private var fetchResource: IFetchResource? = null
    private var loop = 1
    private var loopsLeft = 0
    private var frame = 0
    private var config: AnimConfig? = null
    private val main = Handler(Looper.getMainLooper())
    private val tick = Runnable { nextFrame() }

    fun setAnimListener(listener: IAnimListener?) {
        this.listener = listener
    }

    fun setFetchResource(fetchResource: IFetchResource?) {
        this.fetchResource = fetchResource
    }

    fun setLoop(playLoop: Int) {
        loop = playLoop
    }

    fun isRunning(): Boolean = config != null

    fun startPlay(file: File) {
        begin(file.isFile, file.path)
    }

    fun startPlay(assetManager: AssetManager, assetsPath: String) {
        val ok = try {
            assetManager.open(assetsPath).use { true }
        } catch (e: Exception) {
            false
        }
        begin(ok, assetsPath)
    }

    private fun begin(opened: Boolean, source: String) {
        main.post {
            if (config != null) finish(false)
            if (!opened) {
                listener?.onFailed(ERROR_TYPE_FILE, "cannot open $source")
                return@post
            }
            // The config's width and height are the view's current size in this stub, whereas VAP
            // reads them from the video file.
            val cfg = AnimConfig().also { it.width = width; it.height = height }
            if (listener?.onVideoConfigReady(cfg) == false) return@post
            config = cfg
            loopsLeft = if (loop <= 0) 1 else loop
            frame = 0
            listener?.onVideoStart()
            main.postDelayed(tick, 1000L / cfg.fps)
        }
    }

    private fun nextFrame() {
        val cfg = config ?: return
        listener?.onVideoRender(frame, cfg)
        frame++
        if (frame >= cfg.totalFrames) {
            frame = 0
            loopsLeft--
            if (loopsLeft <= 0) {
                finish(true)
                return
            }
        }
        main.postDelayed(tick, 1000L / cfg.fps)
    }

    private fun finish(completed: Boolean) {
        main.removeCallbacks(tick)
        config = null
        // This stub never calls fetchImage or fetchText, so releaseResource always gets an empty
        // list; VAP fetches a resource for each replaceable slot of the file and hands those
        // resources back for release.
        fetchResource?.releaseResource(emptyList<Resource>())
        if (completed) listener?.onVideoComplete()
        listener?.onVideoDestroy()
    }

    fun stopPlay() {
        main.post { if (config != null) finish(false) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (config != null) finish(false)
    }
}
