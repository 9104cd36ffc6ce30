/*
 * Hostname verifier that delegates each check to the default verifier of HttpsURLConnection,
 * looked up on every call, and returns its result unchanged.
 */
package com.torsafen.framework.net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * 使用系统默认的主机名验证
 */
public final class ErBanAllHostnameVerifier implements HostnameVerifier {

    @Override
    public boolean verify(String s, SSLSession sslSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
    }

}
