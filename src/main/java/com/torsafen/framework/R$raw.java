/*
 * Holds four raw resource ids as inlined constants, running consecutively from 2131820546 to
 * 2131820549, in a class that cannot be instantiated.
 */
package com.torsafen.framework;

public final class R$raw {
    public static final int com_android_billingclient_heterodyne_info = 2131820546;
    public static final int com_android_billingclient_registration_info = 2131820547;
    public static final int firebase_common_keep = 2131820548;
    public static final int ps_click_music = 2131820549;

    private R$raw() {
    }
}
