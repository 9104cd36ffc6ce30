/*
 * Exposes a ConstraintLayout root and a FixWebView as public, non-final fields; getRoot returns
 * the root.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsafen.mobile.ui.web.FixWebView;

public final class ActivityTransThemeWebviewBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public FixWebView webview;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root field as last assigned.
    return rootView;
  }
}
