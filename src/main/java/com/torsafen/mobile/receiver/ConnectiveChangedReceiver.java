/*
 * A single shared receiver, reached through getInstance, reduces the active network to NONE, WIFI
 * or MOBILE. It notifies listeners only when that type differs from the last one seen. init must
 * run first: it records the current type and then registers for CONNECTIVITY_ACTION on the
 * application context. On each broadcast, onReceive compares the new type with mLastType and
 * stores it. It then copies the listener list under the instance lock and calls one method per
 * listener, chosen from the old and new types.
 */
package com.torsafen.mobile.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches connectivity broadcasts and tells listeners when the network type changes
 * (none / wifi / mobile data).
 */
public class ConnectiveChangedReceiver extends BroadcastReceiver {
    /**
     * These codes are compared only inside this class; callers see them only through which
     * listener method is called.
     */
    private static final int NONE = 0;
    private static final int WIFI = 1;
    private static final int MOBILE = 2;

    private static volatile ConnectiveChangedReceiver sInstance;
    private final List<ConnectiveChangedListener> mListeners = new ArrayList<>();
    /**
     * -1 matches no type, so it never equals a real reading. init replaces it before registering.
     */
    private int mLastType = -1;

    public static ConnectiveChangedReceiver getInstance() {
        // Double-checked locking: the volatile field makes sure other threads see a fully built
        // instance.
        if (sInstance == null) {
            synchronized (ConnectiveChangedReceiver.class) {
                if (sInstance == null) {
                    sInstance = new ConnectiveChangedReceiver();
                }
            }
        }
        return sInstance;
    }

    public void init(Context context) {
        // The application context keeps the registration from being tied to an Activity passed in.
        Context app = context.getApplicationContext();
        // The type is read before registering, so a broadcast that reports the current network
        // causes no callbacks.
        mLastType = currentType(app);
        app.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public synchronized void registerConnectiveChange(ConnectiveChangedListener listener) {
        // Null and duplicate listeners are ignored, so a listener is called once per change
        // however many times it registers.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public synchronized void unRegisterConnectiveChange(ConnectiveChangedListener listener) {
        // Removing an absent listener does nothing. Removal takes effect from the next broadcast,
        // because onReceive iterates over a copy.
        mListeners.remove(listener);
    }

    private static int currentType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated as no connection.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return NONE;
        // Any connected type other than wifi, such as ethernet, is reported as MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? WIFI : MOBILE;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action delivered to this receiver is ignored.
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) return;
        int type = currentType(context);
        int last = mLastType;
        // For example, moving from one wifi network to another keeps type WIFI and notifies
        // nobody.
        if (type == last) return;
        mLastType = type;
        List<ConnectiveChangedListener> listeners;
        synchronized (this) {
            // Working on a copy lets listeners register or unregister from inside their callbacks
            // without a ConcurrentModificationException.
            listeners = new ArrayList<>(mListeners);
        }
        for (ConnectiveChangedListener listener : listeners) {
            if (type == NONE) {
                listener.change2NoConnection();
            } else if (type == WIFI) {
                // Coming from MOBILE counts as a switch; coming from NONE or the initial -1 counts
                // as a new connection. For example, last 2 and type 1 call mobileDataChange2Wifi.
                if (last == MOBILE) listener.mobileDataChange2Wifi();
                else listener.connectiveWifi();
            } else {
                // This mirrors the wifi case. Last WIFI calls wifiChange2MobileData, and last NONE
                // or -1 calls connectiveMobileData.
                if (last == WIFI) listener.wifiChange2MobileData();
                else listener.connectiveMobileData();
            }
        }
    }

    /**
     * Callbacks run on the thread that delivers the broadcast, which is the main thread for a
     * registration without a Handler.
     */
    public interface ConnectiveChangedListener {
        void connectiveWifi();

        void connectiveMobileData();

        void change2NoConnection();

        void mobileDataChange2Wifi();

        void wifiChange2MobileData();
    }
}
