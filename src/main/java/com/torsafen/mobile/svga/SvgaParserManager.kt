/*
 * Decodes SVGA animations from URLs, encrypted URL strings, local files and assets, keeping an
 * in-memory map of weak references to decoded entities keyed by the source string. Each decode
 * method checks that map first and answers synchronously on a hit. On a miss it hands the work to
 * the shared SVGAParser with a wrapper callback that fills the map on success. The singleton's
 * first construction configures the library cache, parser, sound manager and thread pool.
 * Exceptions thrown while starting a decode become onError on the caller's callback.
 */
package com.torsafen.mobile.svga

import android.text.TextUtils

import com.torsafen.framework.utils.DESUtils
import com.torsafen.mobile.ChatApplication
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGASoundManager
import com.opensource.svgaplayer.SVGAVideoEntity

import java.io.File
import java.io.FileInputStream
import java.lang.ref.WeakReference
import java.net.URL
import java.util.HashMap
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor

class SvgaParserManager {

    /**
     * Entries are weak, so an entity can vanish once nothing else holds it; lookups treat that the
     * same as a miss.
     */
    private val mCacheSvgaEntity: HashMap<Any, WeakReference<SVGAVideoEntity>> by lazy { hashMapOf() }

    init {
        // Setup runs only when ChatApplication.application is non-null; otherwise this instance
        // leaves the library unconfigured.
        ChatApplication.application?.also {
            //初始化缓存的目录
            SVGACache.onCreate(it, SVGACache.Type.FILE)
            //初始化解析器
            SVGAParser.shareParser().init(it)
            SVGASoundManager.init()
            //修改线程池并发个数，设置为 5
            SVGAParser.threadPoolExecutor = Executors.newFixedThreadPool(5) as ThreadPoolExecutor
        }
    }

    companion object {
        const val TAG = "SvgaParserManager"

        /**
         * The getter creates the manager on first read; get() is synchronized on the companion, so
         * concurrent first calls through it build one instance.
         */
        private var instance: SvgaParserManager? = null
        get() {
            if (field == null) {
                field = SvgaParserManager()
            }
            return field
        }

        @Synchronized
        fun get(): SvgaParserManager {
            return instance!!
        }
    }

    /**
     * 解析网络后缀的svga.
     */
    fun decodeFromUrl(url: String?, callback: SVGAParser.ParseCompletion) {
        // A null or empty url returns without calling the callback at all.
        if (url.isNullOrEmpty()) {
            return
        }
        try {
            // A malformed url throws here, inside the try, so it reaches onError.
            val default = URL(url).toString()
            // The cache key is the normalized URL string, the same key the SVGAPlayCallback below
            // stores under.
            getCacheSVGAVideoEntity(default)?.also { callback.onComplete(it) } ?: run {
                SVGAParser.shareParser().decodeFromURL(
                    URL(default),
                    callback = SVGAPlayCallback(callback, default, mCacheSvgaEntity)
                )
            }
        } catch (e: Exception) {
            callback.onError()
        }
    }

    /**
     * 解析本地文件的svga文件。
     */
    fun decodeFromFile(file: File, callback: SVGAParser.ParseCompletion) {
        try {
            val url = file.toURI().toURL()
            val default = url.toString()
            val cacheSVGAVideoEntity = getCacheSVGAVideoEntity(default)
            if (cacheSVGAVideoEntity != null) {
                //获取缓存
                callback.onComplete(cacheSVGAVideoEntity)
                return
            }
            // The parser closes the stream; the result is cached under the same file URL string
            // checked above.
            SVGAParser.shareParser().decodeFromInputStream(
                FileInputStream(file),
                SVGACache.buildCacheKey(url),
                SVGAPlayCallback(callback, url.toString(), mCacheSvgaEntity),
                closeInputStream = true
            )
        } catch (e: java.lang.Exception) {
            callback.onError()
        }
    }


    /**
     * 解析网络的svga的缩写。
     */
    fun decodeFromDESUrl(url: String?, callback: SVGAParser.ParseCompletion) {
        if (url.isNullOrEmpty()) {
            return
        }
        try {
            // The string is decrypted into the real URL; an empty result returns silently with no
            // callback.
            val default = DESUtils.DESAndBase64Decrypt(url, DESUtils.giftCarSecret)
            if (TextUtils.isEmpty(default)) {
                return
            }
            val cacheSVGAVideoEntity =
                getCacheSVGAVideoEntity(default)
            if (cacheSVGAVideoEntity != null) {
                //获取缓存
                callback.onComplete(cacheSVGAVideoEntity)
                return
            }
            SVGAParser.shareParser().decodeFromURL(
                URL(default),
                callback = SVGAPlayCallback(
                    callback,
                    default,
                    mCacheSvgaEntity
                )
            )
        } catch (e: Exception) {
            callback.onError()
        }
    }

    /**
     * 解析本地的svga.
     */
    fun decodeFromAsset(assetName: String, callback: SVGAParser.ParseCompletion) {
        try {
            // Asset names are used directly as cache keys, with no URL conversion.
            getCacheSVGAVideoEntity(assetName)?.let {
                callback.onComplete(it)
            } ?: run {
                SVGAParser.shareParser().decodeFromAssets(
                    assetName,
                    SVGAPlayAssetCallback(callback, assetName, mCacheSvgaEntity)
                )
            }
        } catch (e: Exception) {
            callback.onError()
        }
    }

    fun decodeUrl(url: String?, callback: SVGAParser.ParseCompletion) {
        if (url.isNullOrEmpty()) return
        if (url != null && url.contains("http")) {
            decodeFromUrl(url, callback)
        } else {
            decodeFromDESUrl(url, callback)
        }
    }

    private fun getCacheSVGAVideoEntity(url: String): SVGAVideoEntity? {
        // Returns null both when the key is absent and when the weakly held entity has been
        // collected.
        var cacheSVGAVideoEntity = if (mCacheSvgaEntity.containsKey(url)) {
            if (mCacheSvgaEntity[url] != null) {
                mCacheSvgaEntity[url]?.get()
            } else {
                null
            }
        } else {
            null
        }
        return cacheSVGAVideoEntity
    }

    /**
     * 清理缓存
     */
    fun clearCache() {
        // Only drops the in-memory map; decodes already in flight will still add their results
        // afterwards.
        mCacheSvgaEntity.clear()
    }
}
