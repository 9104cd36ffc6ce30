/*
 * Gathers typed references to an image and three text views of one layout, and exposes that
 * layout's ConstraintLayout root through the ViewBinding contract.
 */
package com.torsafen.mobile.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ListChargeBillsItemBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public AppCompatImageView imgGold;

    @NonNull
    public TextView tvChargeTime;

    @NonNull
    public TextView tvGold;

    @NonNull
    public TextView tvMoney;

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
     * ConstraintLayout methods on the root without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
