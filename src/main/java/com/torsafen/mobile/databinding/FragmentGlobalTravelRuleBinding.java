/*
 * Holds the close ImageView of the fragment_global_travel_rule layout and offers static inflate
 * methods that inflate that layout through ViewDataBinding.inflateInternal and return its binding.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsafen.core.R;

/**
 * Views of fragment_global_travel_rule: the rules page with its close button.
 */
public abstract class FragmentGlobalTravelRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  /**
   * A subclass passes the found close view and its observable field count here.
   */
  protected FragmentGlobalTravelRuleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
  }

  @NonNull
  public static FragmentGlobalTravelRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGlobalTravelRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view becomes a child of root.
    return ViewDataBinding.<FragmentGlobalTravelRuleBinding>inflateInternal(inflater, R.layout.fragment_global_travel_rule, root, attachToRoot, component);
  }
}
