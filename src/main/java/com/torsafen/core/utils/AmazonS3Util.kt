/*
 * Uploads files to S3 and builds object keys and URLs. The config section, client and
 * TransferUtility are each built on first use from an AWSConfiguration and then cached for the
 * process, so the first context passed in is the one they keep. upload goes through the
 * TransferUtility, which wraps the client; getPicUrl and the client share the same ENDPOINT.
 */
package com.torsafen.core.utils

import android.content.Context
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.torsafen.core.UriProvider
import com.torsafen.framework.utils.codec.MD5Utils
import org.json.JSONObject
import java.io.File
import java.util.UUID

object AmazonS3Util {
    private var sTransferUtility: TransferUtility? = null
    private var sS3Client: AmazonS3Client? = null
    /**
     * Holds the "S3TransferUtility" section of the AWS config; if that section is absent this
     * stays null, getCfgStr returns null, and the lookup is retried on each call.
     */
    private var jsonFile: JSONObject? = null
    private fun getCfgStr(context: Context?, key: String): String? {
        if (jsonFile == null) {
            val wrappers = AWSConfiguration(context)
            jsonFile = wrappers.optJsonObject("S3TransferUtility")
        }
        // getString throws a JSONException when the section exists but lacks the key.
        return jsonFile?.getString(key)
    }

    private fun getTransferUtility(context: Context?): TransferUtility? {
        if (sTransferUtility == null) {
            sTransferUtility = TransferUtility.builder()
                .context(context)
                .s3Client(getS3Client(context))
                .build()
        }
        return sTransferUtility
    }

    private fun getS3Client(context: Context?): AmazonS3Client? {
        if (sS3Client == null) {
            // Credentials come from the config's AccessKey and SecretKey; the region is set, but
            // requests go to ENDPOINT.
            sS3Client = AmazonS3Client(
                BasicAWSCredentials(
                    getCfgStr(context, "AccessKey"),
                    getCfgStr(context, "SecretKey")
                ), Region.getRegion(Regions.EU_CENTRAL_1)
            ).apply { setEndpoint(ENDPOINT) }
        }
        return sS3Client
    }

    fun upload(context: Context?, key: String, file: File): TransferObserver? {
        val transferUtility = getTransferUtility(context)
        // The bucket is read from config on every call; the returned observer reports the
        // transfer's progress and state.
        return transferUtility?.upload(getCfgStr(context, "Bucket"), key, file)
    }

    /**
     * Prefix meant as the dir argument of md5Name, so keys land under "android/".
     */
    const val AMAZON_DIR = "android/"

    /** S3's address: the setting app.s3.url (system property, then APP_S3_URL), else the app server's. */
    private val ENDPOINT = (System.getProperty("app.s3.url") ?: System.getenv("APP_S3_URL"))?.takeIf { it.isNotEmpty() }
        ?: UriProvider.JAVA_WEB_URL

    /**
     * Appends the key after a slash, so the key "android/abc" gives ENDPOINT followed by
     * "/android/abc".
     */
    @JvmStatic
    fun getPicUrl(name: String): String {
        return "$ENDPOINT/$name"
    }

    @JvmStatic
    fun md5Name(dir: String, name: String): String {
        // Joins dir, the MD5 string of name + "_" + current millis, and a random UUID with no
        // separators; the name's extension is not kept, and two calls with the same name still
        // give different keys.
        return "${dir + MD5Utils.getMD5String("${name}_${System.currentTimeMillis()}")}${UUID.randomUUID()}"
    }
}
