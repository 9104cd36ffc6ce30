/*
 * Bundles a ConstraintLayout root with a project image view, an AppCompatImageView and three
 * TextViews exposed as public fields.
 */
package com.torsafen.mobile.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsafen.mobile.view.widget.SquareImageView;

public final class ItemRvFriendBlackListBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public SquareImageView imageView;

  @NonNull
  public AppCompatImageView imgGender;

  /**
   * remove is a TextView, so a click handler attaches to it through the usual setOnClickListener.
   */
  @NonNull
  public TextView remove;

  /**
   * An ID given to setText as an int is read as a string resource ID, so it must be turned into
   * text first.
   */
  @NonNull
  public TextView tvId;

  @NonNull
  public TextView tvUserName;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
