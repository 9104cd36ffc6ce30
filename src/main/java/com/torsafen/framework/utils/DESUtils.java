/*
 * Reads the key once at class load: first a system property, then an environment variable, then a
 * built-in fallback. Each call builds a fresh DES cipher. Encryption always uses that key, while
 * decryption takes its key as an argument, for which giftCarSecret exposes the same value.
 */
package com.torsafen.framework.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES (ECB, PKCS5 padding) with Base64 text. The key comes from the setting app.des.key
 * (system property, then env APP_DES_KEY); passwords and the gift-car effect URLs use it.
 */
public class DESUtils {
    private static final String DEFAULT_KEY = setting("app.des.key", "APP_DES_KEY", "1a2b3c4d");

    public static final String giftCarSecret = DEFAULT_KEY;

    private static String setting(String property, String env, String fallback) {
        String v = System.getProperty(property);
        if (v == null || v.isEmpty()) v = System.getenv(env);
        // An empty value counts as missing at both steps.
        return v == null || v.isEmpty() ? fallback : v;
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        // DESKeySpec uses the first 8 bytes of the UTF-8 key; longer keys are cut, and shorter
        // ones throw InvalidKeyException.
        cipher.init(mode, factory.generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))));
        return cipher;
    }

    public static String DESAndBase64Encrypt(String text) throws Exception {
        byte[] out = cipher(Cipher.ENCRYPT_MODE, DEFAULT_KEY).doFinal(text.getBytes(StandardCharsets.UTF_8));
        // NO_WRAP keeps the output on one line; decoding with DEFAULT also accepts line breaks.
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String DESAndBase64Decrypt(String text, String key) throws Exception {
        // A wrong key or damaged input usually fails the padding check with an exception, which is
        // passed to the caller.
        byte[] out = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(text, Base64.DEFAULT));
        return new String(out, StandardCharsets.UTF_8);
    }
}
