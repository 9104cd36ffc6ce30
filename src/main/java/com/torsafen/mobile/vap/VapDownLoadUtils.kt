/*
 * Fetches remote images off the main thread: one function returns a Glide-downloaded file, the
 * other a Bitmap decoded from a plain HttpURLConnection. Both suspend functions switch to
 * Dispatchers.IO, so callers may invoke them from the main dispatcher. The file loader reports
 * failure as null, while the bitmap loader substitutes the bundled vap_gift_image drawable when a
 * context is available.
 */
package com.torsafen.mobile.vap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils

import com.bumptech.glide.Glide
import com.torsafen.mobile.R

import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object VapDownLoadUtils {
    suspend fun loadImageAsFile(context: Context, url: String): File? {

        // The block's last expression, file, is the result; it stays null unless the Glide request
        // finishes in time.
        return withContext(Dispatchers.IO) {
            var file: File? = null
            try {
                // Only strings longer than five characters that contain "http" are sent to Glide;
                // anything else returns null without a request.
                if (!TextUtils.isEmpty(url) && url.length > 5 && url?.contains("http") == true) {
                    var futureTarget =
                        Glide.with(context).asFile()
                            .load(url)
                            .submit()
                    try {
                        // Blocks this IO thread for at most five seconds; a timeout or load error
                        // is printed and leaves file null.
                        file = futureTarget.get(5, TimeUnit.SECONDS)as File
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // Runs whether or not get succeeded, clearing the submitted request
                        // through Glide.
                        Glide.with(context).clear(futureTarget)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            file
        }
    }

    suspend fun getBitmapFromUrl(context: Context?, urlString: String): Bitmap? {

        return withContext(Dispatchers.IO) {
            try {
                var bitmap: Bitmap?
                var connection: HttpURLConnection? = null
                // An empty url skips the network and goes straight to the fallback drawable.
                if (!TextUtils.isEmpty(urlString)) {
                    val url = URL(urlString)
                    connection = url.openConnection() as HttpURLConnection
                    connection.doInput = true
                    // Connect and read each get 3000 ms; exceeding either throws into the catch
                    // below.
                    connection.connectTimeout = 3000
                    connection.readTimeout = 3000
                    try {
                        connection.connect()
                        val input = connection.inputStream
                        // decodeStream returns null for data it cannot decode, and that null is
                        // returned as is, without the fallback.
                        bitmap = BitmapFactory.decodeStream(input)
                        input.close()
                        connection.disconnect()
                    } catch (e: Exception) {
                        connection.disconnect()
                        // On any connection or read failure the bundled drawable is decoded
                        // instead; with a null context the result is null.
                        bitmap = context?.resources?.run {
                            BitmapFactory.decodeResource(
                                this,
                                R.drawable.vap_gift_image
                            )
                        }
                    }
                } else {
                    bitmap = context?.resources?.run {
                        BitmapFactory.decodeResource(
                            this,
                            R.drawable.vap_gift_image
                        )
                    }
                }
                bitmap
            } catch (e: Exception) {
                e.printStackTrace()
                context?.resources?.run {
                    BitmapFactory.decodeResource(
                        this,
                        R.drawable.vap_gift_image
                    )
                }
            }
        }

    }
}
