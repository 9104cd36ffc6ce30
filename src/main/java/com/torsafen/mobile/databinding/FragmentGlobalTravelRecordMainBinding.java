/*
 * Holds typed references to the views of the fragment_global_travel_record_main layout. These are
 * a background image, a back image, two ImageViews for the all-record and my-record choices, two
 * title TextViews and a CustomViewPager from the com.torsafen.framework.view package. inflate
 * hands the work to the data binding library. The concrete subclass supplies the views to the
 * constructor, which stores each one in a final field.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsafen.framework.view.CustomViewPager;
import com.torsafen.mobile.R;

public abstract class FragmentGlobalTravelRecordMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView allRecordTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView bgIv;

  /**
   * Typed as CustomViewPager rather than a plain AndroidX pager, so callers can use that class's
   * own methods through this field.
   */
  @NonNull
  public final CustomViewPager mainVp;

  @NonNull
  public final ImageView myRecordTv;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Takes the arguments in alphabetical field order and stores them unchanged.
   */
  public FragmentGlobalTravelRecordMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView allRecordTv, ImageView backIv, ImageView bgIv,
      CustomViewPager mainVp, ImageView myRecordTv, TextView tvTitleLeft, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRecordTv = allRecordTv;
    this.backIv = backIv;
    this.bgIv = bgIv;
    this.mainVp = mainVp;
    this.myRecordTv = myRecordTv;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
  }

  @NonNull
  public static FragmentGlobalTravelRecordMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGlobalTravelRecordMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_global_travel_record_main and returns its binding; with
    // attachToRoot true, the views are added to root.
    return ViewDataBinding.<FragmentGlobalTravelRecordMainBinding>inflateInternal(inflater, R.layout.fragment_global_travel_record_main, root, attachToRoot, component);
  }
}
