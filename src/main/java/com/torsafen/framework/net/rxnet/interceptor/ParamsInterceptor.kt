/*
 * Intercepts every OkHttp request. It gathers the existing query parameters, fills in uid and
 * ticket from the auth core when absent, and adds fixed device, app and network fields. It signs
 * that map with the request path, a millisecond timestamp and a key loaded at construction, then
 * sends the timestamp and signature as headers "t" and "sn". The original query string is cleared
 * and replaced by one "ed" parameter holding the encrypted parameter string, while the method and
 * body pass through unchanged.
 */
package com.torsafen.framework.net.rxnet.interceptor

import android.os.Build
import android.text.TextUtils
import com.torsafen.core.UriProvider
import com.torsafen.framework.CommonApplication
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.coremanager.IAuthCore
import com.torsafen.framework.utils.AppUtils
import com.torsafen.framework.utils.DebugLogger
import com.torsafen.framework.utils.SignUtils
import com.torsafen.framework.utils.VersionUtil
import com.torsafen.framework.utils.common.CommonParamUtil
import com.torsafen.framework.utils.common.DeviceUuidFactory
import com.torsafen.framework.utils.common.NetworkInfo
import com.yuanqihudong.ndk.JniUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.net.URLEncoder

class ParamsInterceptor : Interceptor {
    /**
     * Loaded once per interceptor instance, so every request it handles is signed with the same
     * key.
     */
    private var signKey: String = ""

    init {
        signKey = JniUtils.getDk(CommonApplication.getInstance(), false)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val originRequestBody = originRequest.body()
        val paramsMap = mutableMapOf<String, String>()

        //获取原参数
        val oldHttpUrl = originRequest.url()
        // Blank names are skipped, and a repeated name keeps its last value: ?a=1&a=2 leaves a=2.
        for (i in 0 until oldHttpUrl.querySize()) {
            val key = oldHttpUrl.queryParameterName(i)
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            paramsMap[key] = oldHttpUrl.queryParameterValue(i)
        }

        // This single value feeds both the signature and the "t" header, so the two always match.
        val t = System.currentTimeMillis().toString()
        val url = originRequest.url().toString()
        val parts = url.split(UriProvider.JAVA_WEB_URL)
        val segments = parts.dropLastWhile { it.isEmpty() }
        // segments[1] is the text after UriProvider.JAVA_WEB_URL, so a URL that lacks that base,
        // or ends right at it, has no second element and throws. For the base followed by
        // user/get?x=1, path is user/get?x=1 and urlPath is user/get.
        val path = segments[1]
        val noPms = path.contains("?")
        val urlPath = if (noPms) path.substring(0, path.indexOf("?")) else path

        //只保留 scheme 和 host，清空原查询参数
        val urlBuilder = originRequest.url().newBuilder()
            .scheme(originRequest.url().scheme())
            .host(originRequest.url().host())
            .query(null)
        // Values already in the query win; the auth core only fills gaps, and a uid of 0 or an
        // empty ticket is left out.
        if (!paramsMap.containsKey(KEY_UID)) {
            val uid = if(CoreManager.getCore(IAuthCore::class.java)!=null) CoreManager.getCore(IAuthCore::class.java).currentUid else 0L
            if (uid > 0) {
                paramsMap[KEY_UID] = uid.toString()
            }
        }
        if (!paramsMap.containsKey(KEY_TICKET)) {
            val ticket = if(CoreManager.getCore(IAuthCore::class.java)!=null) CoreManager.getCore(IAuthCore::class.java).ticket else ""
            if (ticket.isNotEmpty()) {
                paramsMap[KEY_TICKET] = ticket
            }
        }
        // These keys are always overwritten, even when the caller passed them in the query.
        paramsMap["os"] = "android"
        paramsMap["osVersion"] = android.os.Build.VERSION.RELEASE
        paramsMap["appid"] = "xchat"
        paramsMap["ispType"] = CommonParamUtil.getIspType().toString()
        paramsMap["netType"] = CommonParamUtil.getNetworkType().toString()
        paramsMap["model"] = CommonParamUtil.getPhoneModel()
        paramsMap["appVersion"] = VersionUtil.getLocalName(CommonApplication.getInstance())
        paramsMap["appCode"] = VersionUtil.getVersionCode(CommonApplication.getInstance()).toString()
        paramsMap["deviceId"] = DeviceUuidFactory.getDeviceId(CommonApplication.getInstance())
        paramsMap["isSimulator"] = "0"
        paramsMap["channel"] = "ttxq"
        paramsMap["imei"] = DeviceUuidFactory.getDeviceId(CommonApplication.getInstance())
        paramsMap["language"] = AppUtils.getStringLanguage()
        paramsMap["usedWifiProxy"] = NetworkInfo.isUsedWifiProxy(CommonApplication.getInstance()).toString()
        paramsMap["usedVPN"] = NetworkInfo.isUsedVPN(CommonApplication.getInstance()).toString()
        paramsMap["operatorCode"] = NetworkInfo.getSimOperator(CommonApplication.getInstance())

        // The signature covers only the path without its query, plus the full parameter map, the
        // key and the timestamp.
        val sign = SignUtils.getSign(urlPath, paramsMap, signKey, t)
        val headers = originRequest.headers().newBuilder().add("t", t).add("sn", sign).build()

        // Because the builder's query was cleared, every parameter travels only inside "ed", which
        // is empty when encryption fails.
        urlBuilder.addQueryParameter("ed", encryptParams(paramsMap))

        //挂载 构造的 头和参数
        val newBuilder = originRequest.newBuilder().method(originRequest.method(), originRequestBody)
            .headers(headers)
            .url(urlBuilder.build())
        return chain.proceed(newBuilder.build())
    }

    /**
     * 加密参数
     */
    private fun encryptParams(params: Map<String, String>?): String {
        // Keys are written raw and values URL-encoded as UTF-8, with the trailing "&" trimmed. The
        // map keeps insertion order, so {os=android, a=b c} becomes os=android&a=b+c before
        // encryption.
        var result = ""
        if (!params.isNullOrEmpty()) {
            val sb = StringBuilder()
            for ((key, value) in params.entries) {
                sb.append(key)
                sb.append("=")
                sb.append(URLEncoder.encode(value, "utf-8"))
                sb.append("&")
            }
            val paramsStr = sb.substring(0, sb.length - 1)
            // Only the key names are logged, not the values.
            DebugLogger.d("okhttp-------", "paramsStr keys: ${params.keys}")
            result = try {
                JniUtils.encryptAes(CommonApplication.getInstance(), paramsStr)
            } catch (e: Exception) {
                DebugLogger.d("okhttp-------", "ed error")
                e.printStackTrace()
                ""
            }
        }
        return result
    }

    companion object {
        private const val KEY_UID = "uid"
        private const val KEY_TICKET = "ticket"
    }
}
