/*
 * Binds an image tips dialog made of an icon and a message text under a ConstraintLayout root.
 * Either inflate overload builds the view tree and passes the root to bind. bind finds both
 * children by id and only then calls the private constructor, so a returned binding has both
 * fields set.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsafen.core.R;

/**
 * 图片提示弹窗
 */
public final class LayoutShowImageTipsDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgIcon;

    @NonNull
    public final AppCompatTextView tvMsg;

    private LayoutShowImageTipsDialogBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull AppCompatImageView imgIcon, @NonNull AppCompatTextView tvMsg) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.tvMsg = tvMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShowImageTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the three-argument form with a null parent and no attach, leaving the
        // caller to place getRoot() in a window or container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShowImageTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater use parent for LayoutParams while
        // still returning the dialog's own root, which bind needs. When attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.layout_show_image_tips_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShowImageTipsDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The icon is looked up before the message, so when both are absent the exception
            // names img_icon.
            id = R.id.img_icon;
            AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout; a different root type raises
            // ClassCastException.
            return new LayoutShowImageTipsDialogBinding((ConstraintLayout) rootView, imgIcon, tvMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
