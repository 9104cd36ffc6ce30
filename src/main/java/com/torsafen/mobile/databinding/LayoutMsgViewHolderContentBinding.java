/*
 * Holds a message item with a background image, title and desc texts and an inner LinearLayout,
 * all under a LinearLayout root.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutMsgViewHolderContentBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ImageView bgImage;

  @NonNull
  public TextView desc;

  /**
   * layout is a LinearLayout field separate from rootView, the root that getRoot returns.
   */
  @NonNull
  public LinearLayout layout;

  @NonNull
  public TextView title;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
