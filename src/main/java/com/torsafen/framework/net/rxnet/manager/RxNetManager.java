/*
 * Builds one OkHttp client and Retrofit instance from Builder settings. The client gets fixed
 * 30-second connect, read and write timeouts and ParamsInterceptor on every call. A custom trust
 * manager and hostname verifier are added only when the Builder was given them. getRxNetManager
 * builds the manager on first use, while build() always makes a new one and replaces the stored
 * one.
 */
package com.torsafen.framework.net.rxnet.manager;

import com.google.gson.Gson;
import com.torsafen.framework.net.rxnet.interceptor.DecryptConverterFactory;
import com.torsafen.framework.net.rxnet.interceptor.ParamsInterceptor;
import com.torsafen.framework.net.rxnet.utils.RxNetLog;

import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Holds the one OkHttp client and Retrofit instance; configured through {@link Builder}.
 */
public class RxNetManager {
    private final Retrofit retrofit;

    private RxNetManager(Builder builder) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(builder.timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(builder.timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(builder.timeoutSeconds, TimeUnit.SECONDS)
                .addInterceptor(new ParamsInterceptor());
        // Without certificates(), OkHttp keeps its own default TLS setup.
        if (builder.trustManager != null) {
            try {
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(null, new TrustManager[]{builder.trustManager}, null);
                client.sslSocketFactory(context.getSocketFactory(), builder.trustManager);
            } catch (Exception e) {
                // A TLS setup failure stops construction instead of leaving a client without a
                // socket factory.
                throw new IllegalStateException(e);
            }
        }
        if (builder.hostnameVerifier != null) {
            client.hostnameVerifier(builder.hostnameVerifier);
        }
        retrofit = new Retrofit.Builder()
                .baseUrl(builder.baseUrl)
                .client(client.build())
                .addConverterFactory(new DecryptConverterFactory(new Gson()))
                .addConverterFactory(GsonConverterFactory.create())   // request bodies (@Body)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public static class Builder {
        private String baseUrl;
        /**
         * Fixed for every instance; the Builder has no setter for it.
         */
        private final long timeoutSeconds = 30;
        private X509TrustManager trustManager;
        private HostnameVerifier hostnameVerifier;
        private RxNetManager rxNetManager;

        public Builder debug(boolean debug) {
            // This sets a static flag, so it affects every manager, not just the one being built.
            RxNetLog.DEBUG = debug;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /**
         * Trusts the platform's certificate authorities.
         */
        public Builder certificates() {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                // If the default factory returns more than one X509TrustManager, the last one
                // found is kept.
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        trustManager = (X509TrustManager) manager;
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return this;
        }

        public Builder hostnameVerifier(HostnameVerifier hostnameVerifier) {
            this.hostnameVerifier = hostnameVerifier;
            return this;
        }

        public RxNetManager build() {
            if (baseUrl == null) {
                // A Builder with no base URL falls back to UriProvider.JAVA_WEB_URL.
                baseUrl = com.torsafen.core.UriProvider.JAVA_WEB_URL;
            }
            rxNetManager = new RxNetManager(this);
            return rxNetManager;
        }

        public RxNetManager getRxNetManager() {
            if (rxNetManager == null) {
                build();
            }
            return rxNetManager;
        }
    }
}
