/*
 * Decides whether the app runs on an emulator by checking, in order, two kernel and boot system
 * properties, then the hardware, fingerprint, model and manufacturer strings, then two device
 * files. The first match returns true. One shared instance is exposed, and the check keeps no
 * state between calls.
 */
package com.torsafen.framework.utils;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.lang.reflect.Method;

/**
 * Tells an emulator from a phone by its build and system properties.
 */
public class EmulatorCheckUtil {
    private static final EmulatorCheckUtil INSTANCE = new EmulatorCheckUtil();

    public static EmulatorCheckUtil getSingleInstance() {
        return INSTANCE;
    }

    /**
     * True when the device looks like an emulator.
     */
    public boolean readSysProperty(Context context) {
        // System properties are read through reflection; when that fails, property returns null,
        // which never equals "1", so the checks move on.
        if ("1".equals(property("ro.kernel.qemu")) || "1".equals(property("ro.boot.qemu"))) return true;
        String hardware = lower(Build.HARDWARE);
        if (hardware.contains("goldfish") || hardware.contains("ranchu") || hardware.contains("vbox")) return true;
        String fingerprint = lower(Build.FINGERPRINT);
        if (fingerprint.startsWith("generic") || fingerprint.contains("emulator") || fingerprint.contains("sdk_gphone")) return true;
        String model = lower(Build.MODEL);
        if (model.contains("emulator") || model.contains("android sdk built for") || model.contains("google_sdk")) return true;
        if (lower(Build.MANUFACTURER).contains("genymotion")) return true;
        // Reached only when no property or build string matched, so the two file checks decide the
        // result.
        return new File("/dev/qemu_pipe").exists() || new File("/dev/socket/qemud").exists();
    }

    /**
     * Null build fields become empty strings, so the contains and startsWith checks below never
     * throw.
     */
    private static String lower(String s) {
        return s == null ? "" : s.toLowerCase();
    }

    private static String property(String key) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
