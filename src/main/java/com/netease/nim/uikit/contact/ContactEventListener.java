/*
 * Callbacks for a tap, a long press or an avatar tap on a contact, each given the contact's
 * account.
 */
package com.netease.nim.uikit.contact;

import android.content.Context;

public interface ContactEventListener {

    void onItemClick(Context context, String account);

    void onItemLongClick(Context context, String account);

    void onAvatarClick(Context context, String account);
}
