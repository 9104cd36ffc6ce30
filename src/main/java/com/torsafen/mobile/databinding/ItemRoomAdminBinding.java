/*
 * Keeps a ConstraintLayout root and five public view references: an avatar image, a selection
 * image, two project views and a divider-style plain View.
 */
package com.torsafen.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.framework.view.VipColorTextView;
import com.torsafen.mobile.view.UserLabelView;

public final class ItemRoomAdminBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView imgSelect;

  /**
   * RoundedImageView, from the makeramen library, is an ImageView subclass that clips to rounded
   * corners, so the ordinary ImageView setters apply to it.
   */
  @NonNull
  public RoundedImageView roundImg;

  @NonNull
  public VipColorTextView tvNick;

  @NonNull
  public UserLabelView userLabelView;

  /**
   * viewLine is a bare View, so only generic calls such as visibility and background are available
   * on it.
   */
  @NonNull
  public View viewLine;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
