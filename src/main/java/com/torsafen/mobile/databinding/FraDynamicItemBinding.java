/*
 * Abstract data-binding base that exposes a RecyclerView and a SmartRefreshLayout from one layout.
 * Instances come from the static inflate methods, which route through
 * ViewDataBinding.inflateInternal with either the default component or a given one.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FraDynamicItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemRv;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The superclass first records the component, the root and the observed-field count; then the
   * two views handed in by the concrete subclass are stored.
   */
  public FraDynamicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemRv, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRv = itemRv;
    this.refresh = refresh;
  }

  @NonNull
  public static FraDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate delegates here, passing DataBindingUtil's default component.
    return ViewDataBinding.<FraDynamicItemBinding>inflateInternal(inflater, 2131493071, root, attachToRoot, component);
  }
}
