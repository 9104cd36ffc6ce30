/*
 * Holds a ConstraintLayout root plus an ImageView, two text views, a RecyclerView and an
 * AppToolBar as public fields; getRoot returns the root to satisfy ViewBinding.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torsafen.framework.utils.AppToolBar;

public final class ActivityRoomManagerListBinding implements ViewBinding {

    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public ImageView noDataIcon;

    @NonNull
    public TextView noDataText;

    @NonNull
    public RecyclerView recyclerView;

    @NonNull
    public AppToolBar toolbar;

    @NonNull
    public AppCompatTextView tvSuccessTips;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
