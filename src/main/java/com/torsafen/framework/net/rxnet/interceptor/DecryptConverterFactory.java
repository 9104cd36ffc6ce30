/*
 * Retrofit converter factory that reads each response body, decrypts it when the JSON carries an
 * "ed" field, and parses the resulting text with Gson into the type Retrofit requested.
 * decryptParams does the reading and decryption, and the converter lambda passes its output to a
 * Gson adapter for that type.
 */
package com.torsafen.framework.net.rxnet.interceptor;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.torsafen.framework.CommonApplication;
import com.torsafen.framework.utils.DebugLogger;
import com.torsafen.framework.utils.Json;
import com.yuanqihudong.ndk.JniUtils;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class DecryptConverterFactory extends Converter.Factory {
    private final Gson gson;

    /**
     * 接口成功返回的数据解密拦截器
     * @param gson
     */
    public DecryptConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Errors are printed and propagated to Retrofit as IOException.
        return responseBody -> {
            try {
                String data = decryptParams(responseBody);
                // An empty result from decryptParams makes the converter return null instead of a
                // parsed object.
                if (!TextUtils.isEmpty(data)) {
                    //接口回调成功后返回
                    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
                    return adapter.fromJson(data);
                }
            }catch (Exception e) {
                e.printStackTrace();
                if (e instanceof IOException) {
                    throw (IOException) e;
                }
                throw new IOException(e);
            }
            return null;
        };
    }

    /**
     * 解析ed
     * @param responseBody
     * @throws Exception
     */
    public final String decryptParams(ResponseBody responseBody) throws Exception {
        String data = null;
        JSONObject jsonObject;
        try {
            data = responseBody.string();
            jsonObject = Json.parse(data);
        } catch (Exception e) {
            e.printStackTrace();
            // An unreadable or unparsable body yields a fixed 409 error JSON instead of an
            // exception, and the converter then parses that JSON into the target type.
            return "{\"code\":409,\"data\":\"json解析异常\"}";
        }
        // Bodies that do not parse to an object or lack "ed" are returned exactly as read, without
        // decryption.
        if(jsonObject == null || !jsonObject.has("ed")){
            DebugLogger.INSTANCE.d("okhttp-------", "decrypt: " + data);
            return data;
        }
        String ed= null;
        try {
            ed = jsonObject.getString("ed");
            // The whole returned body becomes the text decrypted from the "ed" string, using the
            // application instance.
            data = JniUtils.decryptAes(CommonApplication.getInstance(), ed);
            DebugLogger.INSTANCE.d("okhttp-------", "decrypt: " + data);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure reading "ed" or decrypting it also returns a 409 error JSON rather than
            // throwing.
            return "{\"code\":409,\"data\":\"AES解析异常\"}";
        }
        return data;
    }


}
