/*
 * Abstract data binding base for today's ranking layout. It holds the nine child views as public
 * final fields, which the subclass constructor sets once. It also offers static inflate methods.
 * The three-argument inflate passes DataBindingUtil's default component to the four-argument one.
 * That method has ViewDataBinding.inflateInternal inflate
 * R.layout.fragment_global_travel_today_ranking and return the binding typed for that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.core.R;

/**
 * Views of fragment_global_travel_today_ranking: today's ranking list and the bar with the user's own rank.
 */
public abstract class FragmentGlobalTravelTodayRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView bottomBgIv;

  @NonNull
  public final TextView earningTv;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final ImageView imgRankOne;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView rankingNumIv;

  @NonNull
  public final TextView rankingNumTv;

  @NonNull
  public final RecyclerView rankingRv;

  /**
   * The Impl class calls this with views taken from mapBindings slots 1 to 9, in this parameter
   * order. _localFieldCount is the number of observed fields, which the Impl passes as 0.
   */
  protected FragmentGlobalTravelTodayRankingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIv, ImageView bottomBgIv, TextView earningTv, RoundedImageView imageView, ImageView imgRankOne, TextView nameTv, ImageView rankingNumIv, TextView rankingNumTv, RecyclerView rankingRv) {
    // The superclass keeps the root and component and sizes its observed-field tracking from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.bottomBgIv = bottomBgIv;
    this.earningTv = earningTv;
    this.imageView = imageView;
    this.imgRankOne = imgRankOne;
    this.nameTv = nameTv;
    this.rankingNumIv = rankingNumIv;
    this.rankingNumTv = rankingNumTv;
    this.rankingRv = rankingRv;
  }

  @NonNull
  public static FragmentGlobalTravelTodayRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, and
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGlobalTravelTodayRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument casts the inflated binding to this class. That cast holds only
    // while the layout maps to this binding. attachToRoot follows LayoutInflater rules.
    return ViewDataBinding.<FragmentGlobalTravelTodayRankingBinding>inflateInternal(inflater, R.layout.fragment_global_travel_today_ranking, root, attachToRoot, component);
  }
}
