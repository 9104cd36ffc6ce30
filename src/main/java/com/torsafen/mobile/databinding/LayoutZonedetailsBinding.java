/*
 * Holds the views of a post details screen under a ConstraintLayout root. These are a back image,
 * a title, a SmartRefreshLayout, an EditText with its send text, tvDianzan and tvPinlun texts, an
 * image, an inner layout and a plain View. The private constructor stores all ten child
 * references, and getRoot returns the root.
 */
package com.torsafen.mobile.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 动态详情
 */
public final class LayoutZonedetailsBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public EditText edit;

    @NonNull
    public ImageView ivBack;

    /**
     * Named layout but typed as ImageView, while layout1 is the ConstraintLayout; use image
     * methods on this field.
     */
    @NonNull
    public ImageView layout;

    @NonNull
    public ConstraintLayout layout1;

    /**
     * A SmartRefreshLayout from the scwang library, which adds pull-to-refresh and load-more
     * gestures around its content.
     */
    @NonNull
    public SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public TextView tvDianzan;

    @NonNull
    public TextView tvPinlun;

    @NonNull
    public TextView tvSend;

    @NonNull
    public TextView tvTitle;

    @NonNull
    public View view;

    private LayoutZonedetailsBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edit,
            @NonNull ImageView ivBack, @NonNull ImageView layout,
            @NonNull ConstraintLayout layout1, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull TextView tvDianzan, @NonNull TextView tvPinlun, @NonNull TextView tvSend,
            @NonNull TextView tvTitle, @NonNull View view) {
        this.rootView = rootView;
        this.edit = edit;
        this.ivBack = ivBack;
        this.layout = layout;
        this.layout1 = layout1;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvDianzan = tvDianzan;
        this.tvPinlun = tvPinlun;
        this.tvSend = tvSend;
        this.tvTitle = tvTitle;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
