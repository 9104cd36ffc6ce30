/*
 * Holds typed handles to a tab item's views: an icon image, a title text and a background view
 * typed as a plain View. getRoot hands back the ConstraintLayout root, which is what the
 * ViewBinding contract asks for.
 */
package com.torsafen.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemDressMallTabBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView imgIcon;

  @NonNull
  public AppCompatTextView tvTitle;

  @NonNull
  public View viewBg;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
