/*
 * Binds a layout with a ConstraintLayout root and one RoundedImageView, exposed through
 * ViewBinding. ListItemUserPhotosModifyBinding holds the same ivUserPhoto field plus
 * ivPhotoDelete.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ListItemUserPhotosModifyAddBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public RoundedImageView ivUserPhoto;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
