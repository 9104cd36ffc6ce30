/*
 * Persists an int under HomeToutiao through SettingsPref. The IM login account and token are kept
 * in the private SharedPreferences file "NIM_LOGIN_KEY" through the shared getString and
 * saveString helpers.
 */
package com.torsafen.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.torsafen.framework.CommonApplication;
import com.torsafen.framework.utils.pref.SettingsPref;

public class PreferencesUtils {
    private static String HOMETOUTIAO = "HomeToutiao";
    private static final String KEY_USER_ACCOUNT = "nim_account";
    private static final String KEY_USER_TOKEN = "nim_token";
    public static void saveHomeToutiao(int index) {
        SettingsPref helper = SettingsPref.instance(CommonApplication.getInstance());
        helper.putInt(HOMETOUTIAO,index);

    }

    /**
     * Returns 0 when no value has been saved.
     */
    public static int getHomeToutiao()  {
        SettingsPref helper = SettingsPref.instance(CommonApplication.getInstance());
        return helper.getInt(HOMETOUTIAO, 0);
    }

    /**
     * *****************************************
     * 网易云信 IM SDK
     * ******************************************
     **/
    /**
     * 保存帐号
     *
     * @param account
     */
    public static void saveUserAccount(String account) {
        saveString(KEY_USER_ACCOUNT, account);
    }
    /**
     * 获取账号
     */
    public static String getUserAccount() {
        return getString(KEY_USER_ACCOUNT);
    }

    /**
     * 保存登录Token
     *
     * @param token
     */
    public static void saveUserToken(String token) {
        saveString(KEY_USER_TOKEN, token);
    }

    /**
     * 获取登录Token
     */
    public static String getUserToken() {
        return getString(KEY_USER_TOKEN);
    }


    /**
     * Returns null when the key has never been saved.
     */
    private static String getString(String key) {
        return getSharedPreferences().getString(key, null);
    }

    /**
     * Uses commit, which writes synchronously on the calling thread, so the value is persisted by
     * the time this returns.
     */
    private static void saveString(String key, String value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Looked up by name on each call. The account and token share this file, which is separate
     * from the SettingsPref store used for HomeToutiao.
     */
    public static SharedPreferences getSharedPreferences() {
        return CommonApplication.getInstance().getSharedPreferences("NIM_LOGIN_KEY", Context.MODE_PRIVATE);
    }
}
