/*
 * Fetches a remote file into the app cache directory, reusing a cached copy when its MD5 matches a
 * hash carried in the URL. verifyAndDownloadFile is the entry point: a URL without an md5_ segment
 * goes to Glide as a file download, otherwise the hash names the cache file, an existing copy is
 * hashed by getFileMD5, and a mismatch or hashing error falls through to processFile. processFile
 * runs the Retrofit download through downloadFile, which writes the body with saveFileToCache
 * under a name checked by resolveCacheFile. Both Rx subscriptions join the shared
 * CompositeDisposable when one is given, and their results reach DownloadCallback on the
 * computation scheduler, not the main thread.
 */
package com.torsafen.mobile.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.torsafen.framework.ext.VapTarget
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Disposing the optional CompositeDisposable stops pending hash and download results from reaching
 * their callbacks; with null, nothing tracks those subscriptions.
 */
class DownloadManager(private val disposables: CompositeDisposable?) {

    /**
     * Lowercase lookup table indexed by a 4-bit value, so digests come out as lowercase hex.
     */
    private val hexDigits = charArrayOf(
        '0', '1', '2', '3', '4', '5',
        '6', '7', '8', '9', 'a', 'b',
        'c', 'd', 'e', 'f'
    )

    private val apiService: FileDownloadService

    init {
        // The callback executor runs onResponse and onFailure on the io scheduler instead of the
        // main thread, which lets downloadFile write the body to disk inside onResponse.
        val retrofit = Retrofit.Builder()
            .baseUrl("http://example.com/") // 基础URL（不会用到）
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { command -> Schedulers.io().scheduleDirect(command) }
            .build()

        apiService = retrofit.create(FileDownloadService::class.java)
    }


    fun verifyAndDownloadFile(context: Context?, url: String, callback: DownloadCallback) {
        if (context == null) {
            callback.onFailure("context = null")
            return
        }
        // The text after the last md5_ is both the expected hash and the cache file name; for
        // example …/md5_abc123 gives abc123.
        var fileName = extractMD5FromURL(url)
        // No hash in the URL: Glide downloads the file into its own cache with no MD5 check.
        if (fileName.length <= 0) {
            Glide.with(context)
                .asFile()
                .load(url)
                .into(object : VapTarget() {
                    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                        callback.onSuccess(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        callback.onFailure("download: Glide onLoadFailed")
                    }
                })
            return
        }
        if (TextUtils.isEmpty(fileName)) {
            fileName = System.currentTimeMillis().toString()
        }
        // A name that would resolve outside the cache directory, such as one containing ../, is
        // rejected here.
        val file = resolveCacheFile(context, fileName)
        if (file == null) {
            callback.onFailure("invalid file name")
            return
        }
        //检测file文件是否存在且md5是否与目标相同
        val fileExists = file.exists() && file.isFile && file.length() > 0
        // An empty file counts as missing. The hash comparison is exact text, so only a URL hash
        // written in lowercase hex, like bufferToHex output, can match.
        if (fileExists) {
            val disposable = getFileMD5(file).subscribe({ newName ->
                if (TextUtils.equals(newName, fileName)) {
                    //存在且校验通过
                    callback.onSuccess(file)
                } else {
                    //存在单校验失败仍需要重新下载
                    deleteFile(file)
                    // The stale copy is deleted before the new download writes to the same path.
                    processFile(context, url, fileName, callback)
                }

            }, {
                // A file that cannot be read for hashing is downloaded again rather than reported
                // as an error.
                processFile(context, url, fileName, callback)
            })
            disposables?.add(disposable)
        } else {

            processFile(context, url, fileName, callback)
        }


    }

    /**
     * Downloads with no hash check; a throwable without a message is reported as Unknown error.
     */
    @SuppressLint("CheckResult")
    fun processFile(context: Context?, url: String, fileName: String, callback: DownloadCallback) {
        if (context == null) {
            callback.onFailure("context = null")
            return
        }
        val disposable = downloadFile(context, url, fileName)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .subscribe({ file ->
                callback.onSuccess(file)
            }, { throwable ->
                callback.onFailure(throwable.message ?: "Unknown error")
            })

        disposables?.add(disposable)
    }

    /**
     * Wraps the asynchronous Retrofit call in a Single: an HTTP error, a transport failure, a
     * rejected name or a failed write each end in onError, and only a fully written file ends in
     * onSuccess.
     */
    private fun downloadFile(context: Context, url: String, fileName: String): Single<File> {
        return Single.create { emitter ->
            apiService.downloadFile(url).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    if (context == null) {
                        emitter.onError(NullPointerException("Context is null"))
                        return
                    }

                    if (response.isSuccessful && response.body() != null) {
                        // The name is checked again because processFile is public and can be
                        // called directly with any name.
                        val targetFile = resolveCacheFile(context, fileName)
                        if (targetFile == null) {
                            // The body is closed here because saveFileToCache, which closes it on
                            // the other path, is not reached.
                            response.body()?.close()
                            emitter.onError(IOException("Invalid file name: $fileName"))
                            return
                        }
                        // 将文件保存到缓存
                        val savedFile = saveFileToCache(
                            response.body()!!,
                            targetFile
                        )
                        if (savedFile != null) {
                            emitter.onSuccess(savedFile)
                        } else {
                            emitter.onError(IOException("Failed to save file."))
                        }
                    } else {
                        emitter.onError(IOException("Download failed: ${response.message()}"))
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    emitter.onError(t)
                }
            })
        }
    }

    /**
     * Returns the file only if its canonical path lies strictly inside the cache directory; the
     * trailing separator also rejects the directory itself (name ".") and sibling folders whose
     * paths merely start with the cache path. An IOException while resolving also gives null.
     */
    private fun resolveCacheFile(context: Context, fileName: String): File? {
        return try {
            val file = File(context.cacheDir, fileName)
            val basePath = context.cacheDir.canonicalPath + File.separator
            if (file.canonicalPath.startsWith(basePath)) file else null
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Truncates any existing file, streams the body into it and closes both streams; any
     * IOException yields null, and a write that stops part-way leaves the partial file in place.
     */
    internal fun saveFileToCache(body: ResponseBody, file: File): File? {
        return try {
            FileOutputStream(file).use { fileOutputStream ->
                body.byteStream().use { inputStream ->
                    inputStream.copyTo(fileOutputStream)
                }
            }
            file
        } catch (e: IOException) {
            null
        }
    }


    /**
     * Reads the file in 4096-byte chunks on the io scheduler and emits the 32-character hex digest
     * on the computation scheduler; any error, including a missing file, goes to onError.
     */
    private fun getFileMD5(file: File): Single<String> {
        return Single.create<String> { emitter ->
            var fis: FileInputStream? = null
            try {
                val md = MessageDigest.getInstance("MD5")
                fis = FileInputStream(file)
                val buffer = ByteArray(4096)
                var numRead: Int
                while (fis.read(buffer).also { numRead = it } != -1) {
                    md.update(buffer, 0, numRead)
                }
                val md5Bytes = md.digest()
                emitter.onSuccess(bufferToHex(md5Bytes))
            } catch (e: Throwable) {
                emitter.onError(e)
            } finally {
                fis?.let { closeQuietly(it) }
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
    }

    private fun bufferToHex(bytes: ByteArray): String {
        return bufferToHex(bytes, 0, bytes.size)
    }

    /**
     * m is the start index and n the count, so the loop covers m until m + n; each byte adds two
     * characters, hence the 2 * n capacity, and a 16-byte digest gives 32 characters.
     */
    private fun bufferToHex(bytes: ByteArray, m: Int, n: Int): String {
        val stringBuffer = StringBuffer(2 * n)
        val k = m + n
        for (l in m until k) {
            appendHexPair(bytes[l], stringBuffer)
        }
        return stringBuffer.toString()
    }

    private fun appendHexPair(bt: Byte, sb: StringBuffer) {
        // Masking after toInt removes the sign extension of negative bytes: 0xAB becomes -85, -85
        // and 0xf0 gives 0xA0, shifted to 10 for 'a', and -85 and 0x0f gives 11 for 'b'.
        val c0 = hexDigits[(bt.toInt() and 0xf0).ushr(4)]
        val c1 = hexDigits[bt.toInt() and 0x0f]
        sb.append(c0)
        sb.append(c1)
    }

    private fun closeQuietly(input: InputStream?) {
        try {
            input?.close()
        } catch (ioe: Throwable) {
            // ignore
        }
    }


    /**
     * Only a non-empty remainder after md5_ counts, so a URL ending in md5_ or lacking it gives
     * the empty string. The remainder is taken whole, so any query string or extension after the
     * hash becomes part of the name.
     */
    private fun extractMD5FromURL(url: String): String {
        val prefix = "md5_"
        var md5 = ""
        val index = url.lastIndexOf(prefix)
        if (index != -1 && index + prefix.length < url.length) {
            md5 = url.substring(index + prefix.length)
        }
        return if (!TextUtils.isEmpty(md5)) md5 else ""
    }

    /**
     * Errors from deletion and a false result from delete() are both ignored.
     */
    internal fun deleteFile(file: File?) {
        try {
            if (file != null && file.exists()) {
                file.delete()
            }
        } catch (e: Exception) {
            // 忽略异常
        }
    }

    interface DownloadCallback {
        fun onSuccess(file: File?)
        fun onFailure(message: String?)
    }

    interface FileDownloadService {
        @GET
        @JvmSuppressWildcards
        fun downloadFile(@Url fileUrl: String): Call<ResponseBody>
    }
}
