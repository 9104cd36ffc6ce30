package com.torsafen.tools;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import server.AppServer;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * The Facebook SDK opens every Graph connection on https://graph.(its domain), with no setting for the scheme or the
 * port: this opens it on the server stand-in's /graph (server.FacebookGraph) instead, with the same path, query and
 * request headers.
 */
@Implements(className = "com.facebook.GraphRequest$Companion", isInAndroidSdk = false)
public class ShadowGraphConnection {
    @RealObject private Object companion;

    @Implementation
    protected HttpURLConnection createConnection(URL url) throws IOException {
        HttpURLConnection sdk = reflector(Sdk.class, companion).createConnection(url);   // not connected
        HttpURLConnection c = (HttpURLConnection) new URL(AppServer.baseUrl() + "/graph" + url.getFile()).openConnection();
        for (Map.Entry<String, List<String>> h : sdk.getRequestProperties().entrySet()) {
            c.setRequestProperty(h.getKey(), String.join(",", h.getValue()));
        }
        return c;
    }

    @ForType(className = "com.facebook.GraphRequest$Companion")
    interface Sdk {
        @Direct
        HttpURLConnection createConnection(URL url);
    }
}
