/*
 * Wraps a LinearLayout root for the ViewBinding contract and exposes a FrameLayout and a plain
 * View as public fields; getRoot returns only the root.
 */
package com.torsafen.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityRoomChatBinding implements ViewBinding {

    @NonNull
    private LinearLayout rootView;

    @NonNull
    public FrameLayout frameLayout;

    @NonNull
    public View viewEmpty;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
