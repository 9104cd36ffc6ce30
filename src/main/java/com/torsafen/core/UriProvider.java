package com.torsafen.core;

/**
 * Server addresses. The base comes from the setting app.server.url (system property, then the
 * environment variable APP_SERVER_URL, then http://127.0.0.1:8080); page URLs are built on it.
 */
public class UriProvider {
    public static final String JAVA_WEB_URL = serverUrl();

    private static String serverUrl() {
        String url = System.getProperty("app.server.url");
        if (url == null || url.isEmpty()) url = System.getenv("APP_SERVER_URL");
        if (url == null || url.isEmpty()) url = "http://127.0.0.1:8080";
        while (url.endsWith("/")) url = url.substring(0, url.length() - 1);
        return url;
    }
}
