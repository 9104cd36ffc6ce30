/*
 * Holds typed references to the views of the fragment_global_travel_all_record layout: a
 * SmartRefreshLayout root that wraps a RecyclerView, plus two TextViews. Callers get an instance
 * through inflate, which hands the work to the data binding library. The concrete subclass passes
 * each view to the constructor, which stores it in a final field that never changes afterwards.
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

public abstract class FragmentGlobalTravelAllRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recordRv;

  @NonNull
  public final SmartRefreshLayout swipe;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTime;

  public FragmentGlobalTravelAllRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recordRv, SmartRefreshLayout swipe, TextView tvResult,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordRv = recordRv;
    this.swipe = swipe;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
  }

  /**
   * Passes along the default binding component from DataBindingUtil, so callers do not have to
   * supply one.
   */
  @NonNull
  public static FragmentGlobalTravelAllRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGlobalTravelAllRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding made for it;
    // when attachToRoot is true, the new views are added to root.
    return ViewDataBinding.<FragmentGlobalTravelAllRecordBinding>inflateInternal(inflater, R.layout.fragment_global_travel_all_record, root, attachToRoot, component);
  }
}
