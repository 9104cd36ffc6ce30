/*
 * Holds a custom tag view, a text view and a background view of an item layout. getRoot returns
 * the ConstraintLayout root.
 */
package com.torsafen.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsafen.mobile.view.CertTagView;

public final class ItemCertTagBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  /**
   * This field is typed as the custom CertTagView, so callers use that class's own methods to fill
   * it.
   */
  @NonNull
  public CertTagView certTagView;

  @NonNull
  public AppCompatTextView tvTips;

  @NonNull
  public View viewBg;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
