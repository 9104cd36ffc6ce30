/*
 * Holds typed references to the views of the fragment_global_travel_record layout: a
 * SmartRefreshLayout root around a RecyclerView, plus three TextViews. inflate hands the work to
 * the data binding library. The concrete subclass passes each mapped view to the constructor,
 * which stores it in a final field.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsafen.mobile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentGlobalTravelRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recordRv;

  @NonNull
  public final SmartRefreshLayout swipe;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWinnings;

  /**
   * Takes the views in alphabetical field order, and the subclass casts each one from its own
   * slot, so this parameter order and those casts must change together.
   */
  public FragmentGlobalTravelRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recordRv, SmartRefreshLayout swipe, TextView tvSelect,
      TextView tvTime, TextView tvWinnings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordRv = recordRv;
    this.swipe = swipe;
    this.tvSelect = tvSelect;
    this.tvTime = tvTime;
    this.tvWinnings = tvWinnings;
  }

  @NonNull
  public static FragmentGlobalTravelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGlobalTravelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_global_travel_record and returns its binding; with attachToRoot
    // true, the views are added to root.
    return ViewDataBinding.<FragmentGlobalTravelRecordBinding>inflateInternal(inflater, R.layout.fragment_global_travel_record, root, attachToRoot, component);
  }
}
