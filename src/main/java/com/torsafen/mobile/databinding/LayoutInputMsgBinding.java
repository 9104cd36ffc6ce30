/*
 * Holds the views of a message input row: a VIP image, an edit field, a send image and a
 * background View, together with the root ConstraintLayout.
 */
package com.torsafen.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutInputMsgBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView imgVip;

  @NonNull
  public AppCompatEditText inputEdit;

  /**
   * The send control is an image view, so whatever happens when it is tapped must be wired up by
   * the code that uses this binding.
   */
  @NonNull
  public AppCompatImageView inputSend;

  @NonNull
  public View viewBg;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
