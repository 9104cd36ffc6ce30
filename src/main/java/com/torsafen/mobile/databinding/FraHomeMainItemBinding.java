/*
 * Gives the fra_home_main_item layout a binding type holding its one RecyclerView, homeMainRv,
 * with two static inflate methods that both reach ViewDataBinding.inflateInternal.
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

import com.torsafen.core.R;

/**
 * Views of fra_home_main_item: the room grid of one home tab.
 */
public abstract class FraHomeMainItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeMainRv;

  /**
   * A subclass passes the found RecyclerView here together with its observable field count.
   */
  protected FraHomeMainItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView homeMainRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeMainRv = homeMainRv;
  }

  @NonNull
  public static FraHomeMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default DataBindingComponent, null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraHomeMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is the binding inflateInternal creates for this layout, typed as
    // FraHomeMainItemBinding.
    return ViewDataBinding.<FraHomeMainItemBinding>inflateInternal(inflater, R.layout.fra_home_main_item, root, attachToRoot, component);
  }
}
