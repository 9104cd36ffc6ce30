// Stand-in for com.yuanqihudong.ndk.JniUtils (a native library in the original): request/response AES and the signing key.
// Scheme: AES/CBC/PKCS5Padding, key = UTF-8 bytes of the AES key setting (16/24/32 chars), IV = first 16 bytes of
// MD5(key bytes), text = standard Base64 (no line breaks) of the cipher bytes. Settings: system property, then env var,
// then the default. The Context is not used and may be null.
package com.yuanqihudong.ndk;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class JniUtils {
    public static final String DEFAULT_AES_KEY = "Tq7mZ2vK9pR4xW1c";
    public static final String DEFAULT_SIGN_KEY = "s1gn-K3y-7f4e2a9d";

    private JniUtils() {
    }

    private static String setting(String property, String env, String def) {
        String v = System.getProperty(property);
        if (v == null || v.isEmpty()) {
            v = System.getenv(env);
        }
        return v == null || v.isEmpty() ? def : v;
    }

    private static Cipher cipher(int mode) throws GeneralSecurityException {
        byte[] key = setting("app.aes.key", "APP_AES_KEY", DEFAULT_AES_KEY).getBytes(StandardCharsets.UTF_8);
        byte[] iv = new byte[16];
        System.arraycopy(MessageDigest.getInstance("MD5").digest(key), 0, iv, 0, 16);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return c;
    }

    public static String encryptAes(Context context, String plain) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("AES encrypt failed", e);
        }
    }

    public static String decryptAes(Context context, String encrypted) {
        try {
            byte[] in = Base64.getMimeDecoder().decode(encrypted.trim());
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(in), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("AES decrypt failed", e);
        }
    }

    /** The request signing key; the flag is accepted and does not change the key. */
    public static String getDk(Context context, boolean flag) {
        return setting("app.sign.key", "APP_SIGN_KEY", DEFAULT_SIGN_KEY);
    }
}
