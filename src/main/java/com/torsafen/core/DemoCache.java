/*
 * Static read and save pairs that persist app objects through ObjectPref, each under its own fixed
 * key. Every call looks up the ObjectPref instance for the application singleton, so this class
 * holds no state of its own. Object values go through saveObject and readObject and are cast on
 * the way out. The face list is a plain string stored with put and read with get. Preset info
 * entries take their key from the caller, and the public KEY_PRETENDINFO_TYPE_ constants supply
 * those keys.
 */
package com.torsafen.core;

import com.torsafen.core.auth.TicketInfo;
import com.torsafen.core.home.PretendInfo;
import com.torsafen.core.initial.ClientConfigure;
import com.torsafen.core.initial.SplashComponent;
import com.torsafen.framework.CommonApplication;
import com.torsafen.framework.coremanager.AccountInfo;
import com.torsafen.framework.utils.pref.ObjectPref;

public class DemoCache {
    /**
     * Private keys used only inside this class. Renaming one leaves values saved under the old key
     * unreachable.
     */
    private final static String KEY_SPLASH_VO = "splashVo";
    private final static String KEY_CLIENT_CONFIGURE = "ClientConfigure";
    private final static String KEY_TICKET_INFO = "TicketInfo";
    private final static String KEY_FACE_LIST_INFO = "FaceListInfo";
    private final static String KEY_ACCOUNT_INFO = "AccountInfo";
    /**
     * Public so callers can pass them to readPretendInfo and savePretendInfo. Their numeric
     * suffixes match those of Constants.ID_PRESENDINFO_.
     */
    public final static String KEY_PRETENDINFO_TYPE_0 = "Pretend0";
    public final static String KEY_PRETENDINFO_TYPE_1 = "Pretend1";
    public final static String KEY_PRETENDINFO_TYPE_2 = "Pretend2";
    public final static String KEY_PRETENDINFO_TYPE_3 = "Pretend3";
    public final static String KEY_PRETENDINFO_TYPE_4 = "Pretend4";
    public final static String KEY_PRETENDINFO_TYPE_5 = "Pretend5";
    public final static String KEY_PRETENDINFO_TYPE_9 = "Pretend9";
    public final static String KEY_PRETENDINFO_TYPE_10 = "Pretend10";
    public final static String KEY_PRETENDINFO_TYPE_11 = "Pretend11";
    public final static String KEY_PRETENDINFO_TYPE_12 = "Pretend12";
    public final static String KEY_PRETENDINFO_TYPE_13 = "Pretend13";
    public final static String KEY_PRETENDINFO_TYPE_14 = "Pretend14";
    public static final String KEY_PRETENDINFO_TYPE_21 = "Pretend21";
    public static final String KEY_PRETENDINFO_TYPE_22 = "Pretend22";

    public static ClientConfigure readClientConfigure() {
        ObjectPref pref = ObjectPref.instance(CommonApplication.getInstance());
        // The cast throws ClassCastException if something other than a ClientConfigure was saved
        // under this key. The same holds for each typed read below.
        return (ClientConfigure) pref.readObject(KEY_CLIENT_CONFIGURE);
    }

    public static void saveClientConfigure(ClientConfigure config) {
        ObjectPref pref = ObjectPref.instance(CommonApplication.getInstance());
        pref.saveObject(KEY_CLIENT_CONFIGURE, config);
    }

    public static SplashComponent readSplashVo() {
        ObjectPref pref = ObjectPref.instance(CommonApplication.getInstance());
        return (SplashComponent) pref.readObject(KEY_SPLASH_VO);
    }

    public static void saveSplashVo(SplashComponent splashVo) {
        ObjectPref pref = ObjectPref.instance(CommonApplication.getInstance());
        pref.saveObject(KEY_SPLASH_VO, splashVo);
    }

    public static String readFaceList() {
        ObjectPref pref = ObjectPref.instance(CommonApplication.getInstance());
        // Passes null as the default for a missing value. The face list must be read with get here
        // because saveFaceList stores it with put rather than saveObject.
        return (String) pref.get(KEY_FACE_LIST_INFO, null);
    }

    public static void saveFaceList(String faceList) {
        ObjectPref pref = ObjectPref.instance(CommonApplication.getInstance());
        pref.put(KEY_FACE_LIST_INFO, faceList);
    }

    public static void saveTicketInfo(TicketInfo ticketInfo) {
        ObjectPref pref = ObjectPref.instance(CommonApplication.getInstance());
        pref.saveObject(KEY_TICKET_INFO, ticketInfo);
    }

    /**
     * Account info and ticket info are saved under separate keys, so saving one leaves the other
     * unchanged.
     */
    public static void saveCurrentAccountInfo(AccountInfo accountInfo) {
        ObjectPref pref = ObjectPref.instance(CommonApplication.getInstance());
        pref.saveObject(KEY_ACCOUNT_INFO, accountInfo);
    }

    public static AccountInfo readCurrentAccountInfo() {
        ObjectPref pref = ObjectPref.instance(CommonApplication.getInstance());
        return (AccountInfo) pref.readObject(KEY_ACCOUNT_INFO);
    }

    public static TicketInfo readTicketInfo() {
        ObjectPref pref = ObjectPref.instance(CommonApplication.getInstance());
        return (TicketInfo) pref.readObject(KEY_TICKET_INFO);
    }

    /**
     * The key must be the same string given to savePretendInfo, for example
     * KEY_PRETENDINFO_TYPE_21 ("Pretend21"), or a different entry is read.
     */
    public static PretendInfo readPretendInfo(String PretendInfoKey) {
        ObjectPref pref = ObjectPref.instance(CommonApplication.getInstance());
        return (PretendInfo) pref.readObject(PretendInfoKey);
    }

    public static void savePretendInfo(String PretendInfoKey, PretendInfo pretendInfo) {
        ObjectPref pref = ObjectPref.instance(CommonApplication.getInstance());
        pref.saveObject(PretendInfoKey, pretendInfo);
    }
}
