/*
 * Groups the views of a tab item, an image view, a text view and a plain View, under a
 * ConstraintLayout root that getRoot returns.
 */
package com.torsafen.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TabItemViewBinding implements ViewBinding {

    @NonNull
    public  AppCompatImageView ivTab;
    @NonNull
    public  AppCompatTextView tvTitle;
    @NonNull
    public  View viewLine;
    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
