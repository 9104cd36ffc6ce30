package com.torsafen.core;

/**
 * Server addresses. The base comes from the setting app.server.url (system property, then the
 * environment variable APP_SERVER_URL, then http://127.0.0.1:8080); page URLs are built on it.
 */
public class UriProvider {
    public static final String JAVA_WEB_URL = serverUrl();
    /**
     * The room games' socket.io server: the setting app.game.url (system property, then APP_GAME_URL), else the host of
     * JAVA_WEB_URL at its port plus two.
     */
    public static final String GAME_SOCKET_URL = gameUrl();

    private static String gameUrl() {
        String url = System.getProperty("app.game.url");
        if (url == null || url.isEmpty()) url = System.getenv("APP_GAME_URL");
        if (url != null && !url.isEmpty()) return url.replaceAll("/+$", "");
        java.net.URI web = java.net.URI.create(JAVA_WEB_URL);
        return "http://" + web.getHost() + ":" + ((web.getPort() > 0 ? web.getPort() : 80) + 2);
    }

    private static String serverUrl() {
        String url = System.getProperty("app.server.url");
        if (url == null || url.isEmpty()) url = System.getenv("APP_SERVER_URL");
        if (url == null || url.isEmpty()) url = "http://127.0.0.1:8080";
        while (url.endsWith("/")) url = url.substring(0, url.length() - 1);
        return url;
    }
}
