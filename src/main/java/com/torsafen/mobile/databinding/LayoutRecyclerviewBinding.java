/*
 * Pairs a RecyclerView with a tips TextView under a ConstraintLayout root. The private constructor
 * stores all three references, and getRoot returns the root so the list and its text can be placed
 * as one unit.
 */
package com.torsafen.mobile.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayoutRecyclerviewBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public RecyclerView recyclerview;

    @NonNull
    public TextView tvTips;

    private LayoutRecyclerviewBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull RecyclerView recyclerview, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
