/*
 * Keeps a FrameLayout root that getRoot returns to meet the ViewBinding contract, and exposes a
 * second FrameLayout as a public field.
 */
package com.torsafen.mobile.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityRoomBinding implements ViewBinding {

    @NonNull
    private FrameLayout rootView;

    @NonNull
    public FrameLayout mainContainer;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
