package com.torsafen.framework.utils.cache;

/**
 * Keeps the id of the private (per-application) cache client in use.
 */
public class CacheClientFactory {
    private static String privateClientId;

    public static synchronized void registerPrivate(String applicationId) {
        privateClientId = applicationId;
    }

    public static synchronized void removePrivate() {
        privateClientId = null;
    }
}
