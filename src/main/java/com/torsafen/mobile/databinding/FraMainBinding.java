/*
 * Typed holder for the main screen layout: a RelativeLayout root holding a fragment container, a
 * tab layout, a floating window view and a gift effect view. The inflate helpers let the data
 * binding runtime find these views and pass them to the constructor in its parameter order.
 * Nothing here binds data; callers use the fields directly.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsafen.mobile.view.FloatWindowView;
import com.torsafen.mobile.view.widget.HomeGiftEffectView;
import com.torsafen.mobile.view.widget.MainTabLayout;

public abstract class FraMainBinding extends ViewDataBinding {
  @NonNull
  public final HomeGiftEffectView homeGifteffect;

  @NonNull
  public final FloatWindowView liveFw;

  @NonNull
  public final FrameLayout mainFragment;

  @NonNull
  public final MainTabLayout mainTabLayout;

  /**
   * In FraMainBindingImpl this comes from bindings[0], the root element of the layout.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Parameter order must match the casts in FraMainBindingImpl, which pass bindings[4], [3], [1],
   * [2] and [0] for the five views in this order.
   */
  public FraMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeGiftEffectView homeGifteffect, FloatWindowView liveFw, FrameLayout mainFragment,
      MainTabLayout mainTabLayout, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeGifteffect = homeGifteffect;
    this.liveFw = liveFw;
    this.mainFragment = mainFragment;
    this.mainTabLayout = mainTabLayout;
    this.root = root;
  }

  @NonNull
  public static FraMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so both overloads produce the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The numeric layout id selects the layout; each field cast assumes that layout's view types.
    return ViewDataBinding.<FraMainBinding>inflateInternal(inflater, 2131493084, root, attachToRoot, component);
  }
}
