/*
 * Pairs a LinearLayout root with a DanmakuView from the flame danmaku library; getRoot returns the
 * root field.
 */
package com.torsafen.mobile.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import master.flame.danmaku.ui.widget.DanmakuView;

public final class ViewDanmakuBinding implements ViewBinding {

    @NonNull
    public  DanmakuView danmaku;
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
