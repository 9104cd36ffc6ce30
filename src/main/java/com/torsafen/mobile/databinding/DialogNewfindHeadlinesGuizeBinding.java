/*
 * Holds a ConstraintLayout root plus a second ConstraintLayout field, clRoot, an image view, two
 * text views and a plain View, all in public non-final fields; getRoot returns the current
 * rootView value.
 */
package com.torsafen.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogNewfindHeadlinesGuizeBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout clRoot;

  @NonNull
  public ImageView ivClose;

  @NonNull
  public TextView tvContent;

  @NonNull
  public TextView tvTitle;

  @NonNull
  public View view1;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
