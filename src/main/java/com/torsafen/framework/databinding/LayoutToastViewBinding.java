/*
 * Holds a ConstraintLayout root and a toastText AppCompatTextView as a view binding. getRoot
 * returns the root field, and toastText is a public, non-final field.
 */
package com.torsafen.framework.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutToastViewBinding implements ViewBinding {

    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public AppCompatTextView toastText;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
}
