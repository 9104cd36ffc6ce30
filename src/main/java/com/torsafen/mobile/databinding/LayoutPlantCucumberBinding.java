/*
 * Holds an ImageView and a TextView for a small layout whose root is typed only as View. Because
 * of that, getRoot exposes no container-specific methods. The private constructor assigns all
 * three references.
 */
package com.torsafen.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutPlantCucumberBinding implements ViewBinding {
    @NonNull
    private View rootView;

    @NonNull
    public ImageView ivBg;

    @NonNull
    public TextView tvGold;

    private LayoutPlantCucumberBinding(@NonNull View rootView, @NonNull ImageView ivBg,
                                       @NonNull TextView tvGold) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.tvGold = tvGold;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
