/*
 * Gathers a snapshot of the device's network and locale environment: proxy and VPN use, SIM
 * country and operator, the automatic time settings, the time zone and the local IP addresses.
 * Each probe is a standalone function on this stateless singleton. Most probes fall back to false
 * or an empty string when a service is missing or a call throws. getNetworkInfo runs the probes in
 * turn and packs the results into NetworkInfo_2. getDeviceInfoToJson serialises that record with
 * Gson and passes it through encodeHeadInfo, so the final string holds only printable ASCII.
 */
package com.torsafen.framework.utils.common

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.annotation.Keep
import androidx.annotation.RequiresPermission
import com.blankj.utilcode.util.GsonUtils
import com.torsafen.framework.CommonApplication
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Enumeration
import java.util.LinkedList
import java.util.Locale
import java.util.TimeZone

object NetworkInfo {
    /**
     * Returns null when the context is null, when the lookup throws, or when the service is not a
     * TelephonyManager, so callers can chain with ?. and supply their own default.
     */
    private fun getTelService(context: Context?): TelephonyManager? {
        try {
            return (context?.getSystemService(Context.TELEPHONY_SERVICE)) as? TelephonyManager
                ?: return null
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * 是否使用了代理
     */
    fun isUsedWifiProxy(context: Context?): Boolean {
        if (context == null) return false
        var host: String? = null
        var port = -1
        try {
            // Reads the process-wide proxy system properties, and the context only gates the
            // check. A host with no port, or with a port that fails to parse, leaves port at -1,
            // so the result is false.
            host = System.getProperty("http.proxyHost")
            port = Integer.parseInt(System.getProperty("http.proxyPort", "-1"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return !TextUtils.isEmpty(host) && port != -1
    }

    /**
     * 是否使用VPN
     */
    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    fun isUsedVPN(context: Context?): Boolean {
        try {
            val mgr = (context?.getSystemService(Context.CONNECTIVITY_SERVICE)) as? ConnectivityManager
                ?: return false
            // With no capabilities for the active network, the device is treated as not on a VPN.
            val nc = mgr.getNetworkCapabilities(mgr.activeNetwork) ?: return false
            return nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * 获取设备的内网 IP 地址
     */
    fun getLocalIpAddress(): String {
        try {
            val networkInterfaces = NetworkInterface.getNetworkInterfaces()
            while (networkInterfaces.hasMoreElements()) {
                val networkInterface = networkInterfaces.nextElement()
                if (networkInterface != null) {
                    val inetAddresses: Enumeration<InetAddress>? = networkInterface.inetAddresses
                    if (inetAddresses == null) continue

                    while (inetAddresses.hasMoreElements()) {
                        val inetAddress = inetAddresses.nextElement()
                        if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                            return inetAddress.hostAddress.orEmpty()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Empty when no such address exists or when enumeration throws.
        return ""
    }

    /**
     * 根据sim卡是否中国大陆
     */
    @Suppress("DEPRECATION")
    fun isMainlandChina(context: Context?): Boolean {
        // With no context or no telephony service, the result is false.
        val telService = getTelService(context) ?: return false
        val simCountry = telService.simCountryIso.orEmpty()
        // mcc holds the full operator string, such as 46001, so startsWith tests only its mobile
        // country code prefix; either check alone is enough.
        val mcc = telService.simOperator.orEmpty()

        // 判断逻辑：
        // 1. 判断国家码 (前缀为 CN)
        // 2. 判断运营商网络 (MCC为 460)
        // 3. 内网IP段 (192.168.x.x 或 10.x.x.x 或 127.0.0.1) 各地通用，不作为判断依据
        val isCN = (simCountry.equals("cn", ignoreCase = true)
                || mcc.startsWith("460"))

        return isCN
    }

    /**
     * 判断手机是否开启了“自动时间”和“自动时区”
     */
    fun isAutoTimeAndZone(context: Context): Boolean {
        // A setting that is missing reads as 0, meaning off. If either read throws, any flag not
        // yet read stays false, so the result is false.
        var autoTime = false
        var autoTimeZone = false
        try {
            // 尝试读取系统设置中的自动时间和自动时区状态
            autoTime =
                Settings.Global.getInt(context.contentResolver, Settings.Global.AUTO_TIME, 0) != 0
            autoTimeZone = Settings.Global.getInt(
                context.contentResolver,
                Settings.Global.AUTO_TIME_ZONE,
                0
            ) != 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return autoTime && autoTimeZone
    }


    /**
     * 判断是否在中国域内
     */
    fun isInChinaAreaByTimeZoneId() = getTimeZoneId().run {
        // Matches by case-insensitive substring of the zone ID, so Asia/Shanghai, Asia/Hong_Kong,
        // Asia/Macau and Asia/Taipei all count. An empty ID gives false.
        contains("Shanghai", ignoreCase = true)
                || contains("Hong_Kong", ignoreCase = true)
                || contains("Macau", ignoreCase = true)
                || contains("Taipei", ignoreCase = true)
    }

    /**
     * 获取系统时区
     */
    fun getTimeZoneId() = runCatching {
        // Yields an ID such as Europe/London, or an empty string if reading the default zone
        // throws.
        TimeZone.getDefault()?.id.orEmpty()
    }.getOrDefault("")


    /**
     * Returns number of SIM operator as a string. 优先使用网络运营商，否则使用SIM卡
     */
    fun getSimOperator(context: Context?): String {
        // This first lookup uses the application instance rather than the passed context, so it
        // still works when context is null; only the SIM fallback depends on the context.
        val telephonyManager =
            CommonApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE)
        var operatorNumeric = if (telephonyManager is TelephonyManager) {
            telephonyManager.networkOperator
        } else {
            ""
        }
        // When networkOperator is empty, the SIM's operator string is used instead. A missing
        // telephony service in that fallback yields an empty string.
        if (TextUtils.isEmpty(operatorNumeric)) {
            operatorNumeric = getTelService(context)?.simOperator ?: return ""
        }
        return operatorNumeric
    }

    /**
     * Returns the ISO country code equivalent for the SIM provider's country code.
     */
    fun getSimCountryIso(context: Context?): String {
        // This getter and the next two return an empty string when the context or the telephony
        // service is missing.
        return getTelService(context)?.simCountryIso ?: ""
    }

    /**
     * Returns the alphabetic name of current registered operator.
     */
    fun getNetworkOperatorName(context: Context?): String {
        return getTelService(context)?.networkOperatorName ?: ""
    }

    /**
     * Returns the service provider name of the SIM.
     */
    fun getSimOperatorName(context: Context?): String {
        return getTelService(context)?.simOperatorName ?: ""
    }

    /**
     * 国内常见MNC（Mobile Network Code，移动网络号码）
     */
    fun getSimOperatorByMnc(context: Context?): String {
        val simOperator = getTelService(context)?.simOperator ?: return ""
        // Listed codes map to an operator name: 46001 becomes China Unicom, while an unlisted code
        // such as 46004 comes back as raw digits. An empty string also falls to else and is
        // returned unchanged.
        return when (simOperator) {
            "46000", "46002", "46007", "46020" -> "China Mobile"
            "46001", "46006", "46009" -> "China Unicom"
            "46003", "46005", "46011" -> "China Telecom"
            else -> simOperator
        }
    }


    /**
     * Get IP address from first non-localhost interface
     *
     * @param useIPv4 `true` return ip of IPv4, or IPv6
     * @return address or empty string
     */
    @RequiresPermission(Manifest.permission.INTERNET)
    fun getIPAddress(useIPv4: Boolean): String {
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces()
            // Addresses from every interface that is up and not loopback are added at the front.
            // The list therefore ends up in reverse enumeration order, and the last address found
            // is tried first.
            val adds = LinkedList<InetAddress>()
            while (interfaces.hasMoreElements()) {
                val nif = interfaces.nextElement()
                if (nif.isUp && !nif.isLoopback) {
                    val addresses = nif.inetAddresses
                    while (addresses.hasMoreElements()) adds.addFirst(addresses.nextElement())
                }
            }
            for (add in adds) {
                if (!add.isLoopbackAddress) {
                    val hostAddress = add.hostAddress ?: continue
                    // IPv6 text contains a colon and IPv4 text does not, so the family is told
                    // apart from the string alone.
                    val isIPv4 = hostAddress.indexOf(':') < 0
                    if (useIPv4) {
                        if (isIPv4) return hostAddress
                    } else {
                        if (!isIPv4) {
                            // Strips a scope suffix and upper-cases the rest, so fe80::1%wlan0
                            // becomes FE80::1.
                            val index = hostAddress.indexOf('%')
                            return if (index < 0) {
                                hostAddress.uppercase(Locale.getDefault())
                            } else {
                                hostAddress.substring(0, index).uppercase(Locale.getDefault())
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Arguments are evaluated in order, so each probe runs once per call. The result is null only
     * when context is null.
     */
    fun getNetworkInfo(context: Context?) =
        if (context != null) NetworkInfo_2(
            isUsedWifiProxy(context),
            isUsedVPN(context),
            isMainlandChina(context),
            isAutoTimeAndZone(context),
            isInChinaAreaByTimeZoneId(),
            getTimeZoneId(),
            getLocalIpAddress(),
            getIPAddress(useIPv4 = true),
            getIPAddress(useIPv4 = false),
            getSimOperator(context),
            getSimCountryIso(context),
            getSimOperatorByMnc(context)
        ) else null

    /**
     * Returns an empty string at each failing step: a null context, empty JSON, or an empty
     * escaped result.
     */
    fun getDeviceInfoToJson(context: Context?): String {
        if (context == null) return ""
        val device = getNetworkInfo(context) ?: return ""
        val json = GsonUtils.toJson(device).takeIf { !it.isNullOrEmpty() } ?: return ""
        return encodeHeadInfo(json).takeIf { !it.isNullOrEmpty() } ?: ""
    }


    /**
     * 将不可打印及非 ASCII 字符转义为 \uXXXX
     */
    fun encodeHeadInfo(headInfo: String): String {
        val buf = StringBuffer()
        val size = headInfo.length
        for (i in 0 until size) {
            val cur: Char = headInfo[i]
            // Keeps the printable ASCII range 0x20 to 0x7E unchanged.
            if (cur.code > 0x1F && cur.code < 0x7F) {
                buf.append(cur)
            } else {
                buf.append(String.format("\\u%04x", cur.code))
            }
        }
        return buf.toString()
    }

    /**
     * 网络及设备环境信息
     */
    @Keep
    data class NetworkInfo_2(

        /**
         * 是否使用了代理
         */
        val isUsedWifiProxy: Boolean,

        val isUsedVPN: Boolean,

        /**
         * 根据IP、sim卡是否中国大陆
         */
        val isMainlandChina: Boolean,

        /**
         * 是否启动了自动时区和自动时间
         */
        val isAutoTimeAndZone: Boolean,

        /**
         * 是否在中国域内
         */
        val isInChinaAreaByTimeZoneId: Boolean,

        val timeZoneId: String,

        /**
         * 获取设备的内网 IP 地址
         */
        val localIpAddress: String,

        val iPAddressByV4: String,
        val iPAddressByV6: String,

        /**
         * Returns number of SIM operator as a string.
         */
        val simOperator: String,

        /**
         * Returns the ISO country code equivalent for the SIM provider's country code.
         */
        val simCountryIso: String,

        /**
         * 国内常见MNC（Mobile Network Code，移动网络号码）
         */
        val simOperatorByMnc: String
    ) {
        /**
         * Labels the output NetworkInfo rather than NetworkInfo_2 and lists the fields in
         * constructor order.
         */
        override fun toString(): String =
            "NetworkInfo(isUsedWifiProxy=$isUsedWifiProxy, isUsedVPN=$isUsedVPN, isMainlandChina=$isMainlandChina, " +
                    "isAutoTimeAndZone=$isAutoTimeAndZone, isInChinaAreaByTimeZoneId=$isInChinaAreaByTimeZoneId, " +
                    "timeZoneId=$timeZoneId, localIpAddress=$localIpAddress, iPAddressByV4=$iPAddressByV4, " +
                    "iPAddressByV6=$iPAddressByV6, simOperator=$simOperator, simCountryIso=$simCountryIso, " +
                    "simOperatorByMnc=$simOperatorByMnc)"
    }

}
