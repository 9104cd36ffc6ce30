/*
 * Tells whether the device's active network offers internet access, and optionally whether the
 * system has also validated that access. Both public checks go through capabilities(). That helper
 * returns null when the context, the connectivity service or the active network is missing, and
 * the checks read null as not available.
 */
package com.torsafen.framework.utils.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public class NetworkUtils {

    /**
     * A network is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkCapabilities caps = capabilities(context);
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * A connected network that the system also found to reach the internet.
     */
    public static boolean isNetworkStrictlyAvailable(Context context) {
        NetworkCapabilities caps = capabilities(context);
        // Both flags must be present. INTERNET alone only says the network is meant to reach the
        // internet, while VALIDATED means the system confirmed that it does.
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    private static NetworkCapabilities capabilities(Context context) {
        if (context == null) return null;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return null;
        Network network = cm.getActiveNetwork();
        // Capabilities are read for the active network only, so other connected networks are never
        // consulted.
        return network == null ? null : cm.getNetworkCapabilities(network);
    }
}
