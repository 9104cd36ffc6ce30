/*
 * Provides the binding type for the fra_friends_main layout: two static inflate methods, both
 * ending in ViewDataBinding.inflateInternal, and a constructor that only forwards to
 * ViewDataBinding because the layout exposes no views.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsafen.core.R;

/**
 * fra_friends_main: a bare container layout with no views of its own.
 */
public abstract class FraFriendsMainBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; the Impl class passes its root with a local field count of 0.
   */
  protected FraFriendsMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FraFriendsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraFriendsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding inflateInternal creates for the inflated view, typed as
    // FraFriendsMainBinding.
    return ViewDataBinding.<FraFriendsMainBinding>inflateInternal(inflater, R.layout.fra_friends_main, root, attachToRoot, component);
  }
}
