/*
 * Gathers typed references to one layout's views and exposes its RelativeLayout root through
 * ViewBinding. The views are an image, a LinearLayout, a nested RelativeLayout and five text
 * views.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListItemGiftRecordBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public ImageView ivGiftRecord;

    @NonNull
    public LinearLayout llGiftTarget;

    /**
     * Has the same type as the root but is held in its own public field; getRoot remains the
     * accessor for the layout's root.
     */
    @NonNull
    public RelativeLayout rlGiftRecord;

    @NonNull
    public TextView tvGiftRecordName;

    @NonNull
    public TextView tvGiftRecordNick;

    @NonNull
    public TextView tvGiftRecordNum;

    @NonNull
    public TextView tvGiftRecordTarget;

    @NonNull
    public TextView tvGiftRecordTime;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
