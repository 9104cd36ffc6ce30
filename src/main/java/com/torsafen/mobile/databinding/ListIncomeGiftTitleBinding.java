/*
 * Binds a layout whose root is itself a TextView. getRoot returns that TextView typed as such, and
 * the public tvDate field sits beside it.
 */
package com.torsafen.mobile.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListIncomeGiftTitleBinding implements ViewBinding {

    @NonNull
    private TextView rootView;

    @NonNull
    public TextView tvDate;

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}
