/*
 * Binding type for the act_base layout, which exposes no views with ids and no variables. Callers
 * get an instance through inflate, which asks the data binding runtime to inflate
 * R.layout.act_base and return its binding.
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
 * act_base: a bare container layout with no views of its own.
 */
public abstract class ActBaseBinding extends ViewDataBinding {
  protected ActBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally set default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and maps it to its binding class by layout id.
    return ViewDataBinding.<ActBaseBinding>inflateInternal(inflater, R.layout.act_base, root, attachToRoot, component);
  }
}
