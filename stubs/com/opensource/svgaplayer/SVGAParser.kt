// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAParser): opens the asset/stream/URL it is given on a worker
// thread and answers on the main thread: onComplete with an SVGAVideoEntity when the source could be read (an empty
// placeholder too), onError otherwise. Only file: URLs and http(s) URLs on this machine (127.0.0.1/localhost) are opened; other hosts
// are never contacted and fail.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor

class SVGAParser(context: Context?) {

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    private var context: Context? = context?.applicationContext

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun decodeFromAssets(name: String, callback: ParseCompletion?) {
        val ctx = context
        run(name, callback, true) { ctx?.assets?.open(name) }
    }

    fun decodeFromURL(url: URL, callback: ParseCompletion?) {
        run(url.toString(), callback, true) { open(url) }
    }

    /** The stream is read to its end, and closed when closeInputStream is set. */
    fun decodeFromInputStream(inputStream: InputStream, cacheKey: String, callback: ParseCompletion?, closeInputStream: Boolean = false) {
        run(cacheKey, callback, closeInputStream) { inputStream }
    }

    private fun open(url: URL): InputStream? = when (url.protocol) {
        "file" -> url.openStream()
        "http", "https" -> if (url.host == "127.0.0.1" || url.host == "localhost") {
            (url.openConnection() as HttpURLConnection).let {
                it.connectTimeout = 5000
                it.readTimeout = 10000
                if (it.responseCode in 200..299) it.inputStream else null
            }
        } else null
        else -> null
    }

    private fun run(source: String, callback: ParseCompletion?, close: Boolean, opener: () -> InputStream?) {
        threadPoolExecutor.execute {
            val size: Long = try {
                val input = opener()
                if (input == null) -1L else try {
                    var total = 0L
                    val buf = ByteArray(8192)
                    while (true) {
                        val n = input.read(buf)
                        if (n < 0) break
                        total += n
                    }
                    total
                } finally {
                    if (close) input.close()
                }
            } catch (e: Exception) {
                -1L
            }
            main.post {
                if (size >= 0) callback?.onComplete(SVGAVideoEntity(source, size)) else callback?.onError()
            }
        }
    }

    companion object {
        private val main = Handler(Looper.getMainLooper())
        private val shared = SVGAParser(null)

        @JvmStatic
        var threadPoolExecutor: ThreadPoolExecutor = Executors.newCachedThreadPool() as ThreadPoolExecutor

        @JvmStatic
        fun shareParser(): SVGAParser = shared
    }
}
