/*
 * Bundles the views of an OK-style message dialog: a ConstraintLayout root plus two
 * AppCompatTextViews, one holding the message and one acting as the OK button. The private
 * constructor assigns all three, and getRoot returns the stored root.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutOkDialogBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public AppCompatTextView btnOk;

    @NonNull
    public AppCompatTextView tvMsg;

    private LayoutOkDialogBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull AppCompatTextView btnOk, @NonNull AppCompatTextView tvMsg) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.tvMsg = tvMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
