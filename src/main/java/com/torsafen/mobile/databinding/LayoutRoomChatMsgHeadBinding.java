/*
 * Wraps a LinearLayout root that holds a single TextView for room rule text. The private
 * constructor stores both references, and getRoot hands back the root so callers can add it to the
 * room's chat message list.
 */
package com.torsafen.mobile.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * R.layout.layout_room_chat_msg_head
 */
public final class LayoutRoomChatMsgHeadBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public TextView roomRuleTv;

    private LayoutRoomChatMsgHeadBinding(@NonNull LinearLayout rootView,
            @NonNull TextView roomRuleTv) {
        this.rootView = rootView;
        this.roomRuleTv = roomRuleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
