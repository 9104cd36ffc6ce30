/*
 * Shared string keys, code values, id numbers, paging sizes and a few mutable static values used
 * across the app.
 */
package com.torsafen.core;

import java.io.File;

public class Constants {
    /**
     * LOG_DIR is a relative path, for example "com.torsafen.mobile/logs" where the separator is "/".
     */
    public static final String ERBAN_DIR_NAME = "com.torsafen.mobile";
    /**
     * Built from ERBAN_DIR_NAME, so renaming that directory also moves the log directory.
     */
    public static final String LOG_DIR = ERBAN_DIR_NAME + File.separator + "logs";
    public static final String URL = "url";
    public static final String UID = "uid";
    /**
     * This 200 differs from Android's Activity.RESULT_OK, which is -1, so the two must not be
     * mixed when checking results.
     */
    public static final int RESULT_OK = 200;
    public static final String TYPE = "TYPE";
    public final static String IS_SHOW = "isShow";
    public final static String FORM_NICK = "FORM_NICK";
    public final static String FORM_TYPE = "FORM_TYPE";
    /**
     * The form type codes are the strings "1" to "9", so compare them with equals, not == and not
     * against ints.
     */
    public final static String FORM_TYPE_1 = "1";
    public final static String FORM_TYPE_2 = "2";
    public final static String FORM_TYPE_3 = "3";
    public final static String FORM_TYPE_4 = "4";
    public final static String FORM_TYPE_5 = "5";
    public final static String FORM_TYPE_6 = "6";
    public final static String FORM_TYPE_7 = "7";
    public final static String FORM_TYPE_8 = "8";
    public  final static String  FORM_TYPE_9 = "9";
    public final static String TAB_ID = "tabId";
    /**
     * Each id is 10000 plus its suffix, for example ID_PRESENDINFO_21 is 10021. Suffixes 6 to 8
     * and 15 to 20 are absent. DemoCache declares KEY_PRETENDINFO_TYPE_ keys with exactly the same
     * set of suffixes.
     */
    public final static long ID_PRESENDINFO_0 = 10000;
    public final static long ID_PRESENDINFO_1 = 10001;
    public final static long ID_PRESENDINFO_2 = 10002;
    public final static long ID_PRESENDINFO_3 = 10003;
    public final static long ID_PRESENDINFO_4 = 10004;
    public final static long ID_PRESENDINFO_5 = 10005;
    public final static long ID_PRESENDINFO_9 = 10009;
    public final static long ID_PRESENDINFO_10 = 10010;
    public final static long ID_PRESENDINFO_11 = 10011;
    public final static long ID_PRESENDINFO_12 = 10012;
    public final static long ID_PRESENDINFO_13 = 10013;
    public final static long ID_PRESENDINFO_14 = 10014;
    public final static long ID_PRESENDINFO_21 = 10021;
    public final static long ID_PRESENDINFO_22 = 10022;
    public static final String KEY_MAIN_POSITION = "key_main_position";
    public static final String KEY_POSITION = "position";
    public static final String KEY_GIFT = "gift";

    public final static String ROOM_MODE="ROOM_MODE";
    public final static String ROOM_TYPE="ROOM_TYPE";
    public static final String ROOM_VIEW_TYPE = "ROOM_VIEW_TYPE";
    public static final String ROOM_UID = "ROOM_UID";
    /**
     * The left and right avatar keys hold the values "user1" and "user2", not names matching the
     * constants.
     */
    public static final String KEY_LEFT_AVATAR = "user1";
    public static final String KEY_RIGHT_AVATAR = "user2";

    public static final int PUBLIC_TYPE = 3;
    /**
     * Fixed page sizes of 10, 3 and 9, each smaller than DEFAULT_PAGE_SIZE of 20.
     */
    public static final int PAGE_ROOM_USER_SIZE = 10;
    public static final int PAGE_HOT_TOPIC_SIZE = 3;
    public static final int PAGE_CP_LIST_SIZE = 9;

    public static final String GIFT_PLACEHOLDER = "gift_placeholder";

    /**
     * Default items count per page.
     */
    public static final int DEFAULT_PAGE_SIZE = 20;
    /**
     * First page index.
     */
    public static final int PAGE_START = 1;

    /**
     * Not final, so any code can change it at runtime. It is a boxed Boolean starting at false.
     */
    public static Boolean isReviewVersion = false;
    /**
     * These bet types are non-final statics, so they are not compile-time constants and cannot be
     * used as switch case labels. Their values run from 1 to 10.
     */
    public static int SPEED_RACING_BET_TYPE_1 = 1;
    public static int SPEED_RACING_BET_TYPE_2 = 2;
    public static int SPEED_RACING_BET_TYPE_3 = 3;
    public static int SPEED_RACING_BET_TYPE_4 = 4;
    public static int SPEED_RACING_BET_TYPE_5 = 5;
    public static int SPEED_RACING_BET_TYPE_6 = 6;
    public static int SPEED_RACING_BET_TYPE_7 = 7;
    public static int SPEED_RACING_BET_TYPE_8 = 8;
    public static int SPEED_RACING_BET_TYPE_9 = 9;
    public static int SPEED_RACING_BET_TYPE_10 = 10;

}
