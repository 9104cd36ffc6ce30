/*
 * Reads device facts for request parameters: the SIM operator group, the active network's
 * transport and the phone model. The first two reach system services through the CommonApplication
 * instance and return 0 when the instance, service or value is missing.
 */
package com.torsafen.framework.utils.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.torsafen.framework.CommonApplication;

/**
 * Device fields sent with every request.
 */
public class CommonParamUtil {

    /**
     * 0 unknown / no SIM, 1 China Mobile, 2 China Unicom, 3 China Telecom, 4 any other operator.
     */
    public static int getIspType() {
        Context context = CommonApplication.getInstance();
        TelephonyManager tm = context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getSimOperator gives the MCC+MNC code: "46001" maps to 2, and any non-empty code not
        // listed below gives 4.
        String op = tm == null ? null : tm.getSimOperator();
        if (op == null || op.isEmpty()) return 0;
        switch (op) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return 1;
            case "46001": case "46006": case "46009":
                return 2;
            case "46003": case "46005": case "46011":
                return 3;
            default:
                return 4;
        }
    }

    /**
     * 0 none, 1 Wi-Fi, 2 cellular, 3 other (ethernet, VPN only...).
     */
    public static int getNetworkType() {
        Context context = CommonApplication.getInstance();
        ConnectivityManager cm = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without an active network or its capabilities, the result is 0. Wi-Fi is tested first,
        // so a network reporting both Wi-Fi and cellular gives 1.
        Network network = cm == null ? null : cm.getActiveNetwork();
        NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
        if (caps == null) return 0;
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return 1;
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return 2;
        return 3;
    }

    public static String getPhoneModel() {
        // Empty string when the build model is null.
        return Build.MODEL == null ? "" : Build.MODEL;
    }
}
