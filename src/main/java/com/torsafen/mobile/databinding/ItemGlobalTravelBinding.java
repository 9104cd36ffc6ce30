/*
 * Holds the views of one selectable cell: a content container, several images including a
 * selection marker and a gold icon, a text, and a mask view laid over the cell. getRoot returns
 * the ConstraintLayout root.
 */
package com.torsafen.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemGlobalTravelBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout contentTv;

  @NonNull
  public ImageView imageIv;

  /**
   * Despite the name this is an ImageView, not a text view.
   */
  @NonNull
  public ImageView imageTv;

  @NonNull
  public ImageView imgGold;

  @NonNull
  public ImageView preIv;

  @NonNull
  public TextView putInTv;

  @NonNull
  public ImageView selectV;

  /**
   * A plain View covering the cell; its visibility or background is what changes the cell's look.
   */
  @NonNull
  public View viewMask;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
