/*
 * Builds a short request signature. Query parameters from a URL are parsed into a key-sorted map
 * and merged with extra params and a timestamp under "t". The pairs are joined as key=value with
 * no separators, followed by the secret, then MD5-hashed and cut to seven characters.
 */
package com.torsafen.framework.utils;

import android.text.TextUtils;

import com.torsafen.framework.utils.codec.MD5Utils;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class SignUtils {
    public static String getSign(String originUrlStr, Map<String, String> params, String appSecret, String timestamp) {

        // Later sources override earlier ones for the same key: URL values, then params, then the
        // timestamp. Example: "x?b=2&a=1" with params {c=3}, timestamp "100" and secret "S" hashes
        // "a=1b=2c=3t=100S".
        Map<String, String> urlParams = url2Map(originUrlStr);

        if (params != null) {
            urlParams.putAll(params);
        }

        if (timestamp != null) {
            urlParams.put("t", timestamp);
        }

        StringBuffer buf = new StringBuffer();

        if (urlParams != null && urlParams.size() > 0) {
            for (Map.Entry<String, String> entry : urlParams.entrySet()) {
                buf.append(entry.getKey() + "=" + entry.getValue());
            }
        }

        buf.append(appSecret);

        // Stays empty if hashing throws, so the caller then gets an empty signature.
        String sign = "";
        try {
            sign = MD5Utils.getMD5String(buf.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (sign.length() > 7) {
            sign = sign.substring(0, 7);
        }

        return sign;
    }

    public static Map<String, String> url2Map(String urlStr) {
        Map<String, String> res = new TreeMap<>(new Comparator<String>() {
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        if (TextUtils.isEmpty(urlStr)) {
            return res;
        }

        String[] urlPart = urlStr.split("\\?");

        // No '?' or more than one gives an empty map, and so does a trailing '?', because split
        // drops trailing empty parts.
        if (urlPart == null || urlPart.length != 2) {
            return res;
        }

        String[] params = urlPart[1].split("&");

        for (int i = 0; i < params.length; i++) {
            String[] kvpair = params[i].split("=");
            if (kvpair.length == 2) {
                res.put(kvpair[0], kvpair[1]);
            } else if (kvpair.length == 1) {
                res.put(kvpair[0], "");
            }
        }

        return res;
    }


}
