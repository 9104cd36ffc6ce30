/*
 * Gives a stable device id, cached in a static field after the first call and saved in a private
 * preferences file. On the first call of a fresh install, it hashes ANDROID_ID into a name-based
 * UUID, or makes a random UUID when ANDROID_ID is empty or equals the one excluded value. Later
 * calls reuse the cached or saved string.
 */
package com.torsafen.framework.utils.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A per-device id: derived from ANDROID_ID when the device has one, else a random one kept in
 * preferences.
 */
public class DeviceUuidFactory {
    private static final String PREFS_FILE = "device_id.xml";
    private static final String PREFS_DEVICE_ID = "device_id";
    private static volatile String uuid;

    /**
     * Double-checked: the volatile field lets later calls return without locking, and the lock
     * stops concurrent first calls from each creating and saving an id.
     */
    public static String getDeviceId(Context context) {
        if (uuid != null) return uuid;
        synchronized (DeviceUuidFactory.class) {
            if (uuid != null) return uuid;
            SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
            String id = prefs.getString(PREFS_DEVICE_ID, null);
            if (id == null) {
                String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                // nameUUIDFromBytes is deterministic, so the same ANDROID_ID yields the same id
                // even after the preference is cleared; the random branch does not.
                id = !TextUtils.isEmpty(androidId) && !"9774d56d682e549c".equals(androidId)
                        ? UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString()
                        : UUID.randomUUID().toString();
                // apply writes in the background; the static field already holds the id for this
                // process.
                prefs.edit().putString(PREFS_DEVICE_ID, id).apply();
            }
            uuid = id;
            return uuid;
        }
    }
}
