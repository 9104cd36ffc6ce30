// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGACache): cache setup and cache keys.
package com.opensource.svgaplayer

import android.content.Context
import java.io.File
import java.net.URL
import java.security.MessageDigest

object SVGACache {
    enum class Type { DEFAULT, FILE }

    var type: Type = Type.DEFAULT
        private set
    var cacheDir: File? = null
        private set

    fun onCreate(context: Context?, type: Type = Type.DEFAULT) {
        if (context == null) return
        this.type = type
        cacheDir = File(context.cacheDir, "svga").apply { mkdirs() }
    }

    fun isInitialized(): Boolean = cacheDir != null

    fun buildCacheKey(url: URL): String = buildCacheKey(url.toString())

    fun buildCacheKey(str: String): String =
        MessageDigest.getInstance("MD5").digest(str.toByteArray()).joinToString("") { "%02x".format(it) }
}
