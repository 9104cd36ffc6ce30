/*
 * Defines the typed view holder for a layout whose single bound view is a RecyclerView named
 * receiverTravelrecord. Instances are built by the data binding runtime through the static inflate
 * methods, which pass the located view into the constructor.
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

public abstract class FraItemRoomTravelRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView receiverTravelrecord;

  public FraItemRoomTravelRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView receiverTravelrecord) {
    // The runtime keeps the root view and the observable-field count, which is 0 here; only then
    // is the view field assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.receiverTravelrecord = receiverTravelrecord;
  }

  @NonNull
  public static FraItemRoomTravelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, making this the usual entry point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraItemRoomTravelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The numeric layout id fixes which layout is inflated; the RecyclerView cast for
    // receiverTravelrecord depends on that layout.
    return ViewDataBinding.<FraItemRoomTravelRecordBinding>inflateInternal(inflater, 2131493083, root, attachToRoot, component);
  }
}
