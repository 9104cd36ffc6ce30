/*
 * Declares an abstract data-binding base for an item with one ImageView inside a LinearLayout
 * root. The static inflate methods build the concrete binding through
 * ViewDataBinding.inflateInternal, and callers then use the two final view fields it exposes.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFindBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Hands the component, root and observable field count to ViewDataBinding, then stores the view
   * references, which the subclass takes from its mapped bindings array.
   */
  public ItemFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActivity, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivity = ivActivity;
    this.rootView = rootView;
  }

  /**
   * Convenience overload: it supplies DataBindingUtil's default component and delegates to the
   * four-argument form.
   */
  @NonNull
  public static ItemFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout picked by the fixed int argument and returns its
    // binding; when attachToParent is true the new view is added to parent.
    return ViewDataBinding.<ItemFindBinding>inflateInternal(inflater, 2131493165, parent, attachToParent, component);
  }
}
