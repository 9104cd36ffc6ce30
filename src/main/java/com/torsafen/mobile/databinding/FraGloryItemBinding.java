/*
 * Holds the single RecyclerView of the fra_glory_item layout and provides static inflate methods
 * that go through ViewDataBinding.inflateInternal with that layout id.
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
 * Views of fra_glory_item: the glory list.
 */
public abstract class FraGloryItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The Impl class passes bindings[1] as recyclerview and 0 observable fields.
   */
  protected FraGloryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static FraGloryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component argument defaults to DataBindingUtil's global one, which is null unless set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraGloryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null there is no parent to take layout params from or to attach to.
    return ViewDataBinding.<FraGloryItemBinding>inflateInternal(inflater, R.layout.fra_glory_item, root, attachToRoot, component);
  }
}
