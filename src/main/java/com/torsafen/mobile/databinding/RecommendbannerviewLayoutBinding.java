/*
 * Holds a ConstraintLayout root with a LinearLayout and a CustomViewPager as public fields, and
 * getRoot hands back the root field.
 */
package com.torsafen.mobile.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsafen.framework.view.CustomViewPager;

public final class RecommendbannerviewLayoutBinding implements ViewBinding {

    @NonNull
    public  LinearLayout layout;
    @NonNull
    public  CustomViewPager viewpager;
    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
