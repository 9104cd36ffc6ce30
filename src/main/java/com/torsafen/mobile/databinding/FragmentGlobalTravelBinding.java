/*
 * Exposes typed references to the views of the fragment_global_travel layout, including a nested
 * binding for an included result layout, so screen code can reach them without lookups. inflate
 * builds the view tree through the data binding library. The concrete subclass takes each view
 * from its mapped slot and gives it to the constructor, which stores it in a final field. Many of
 * the views come in four parallel sets, numbered one to four. Each set has an ImageView, an
 * AppCompatImageView named light, a gold image and a StrokeTextView labelled 10, 100, 1000 or
 * 10000.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsafen.mobile.R;
import com.torsafen.mobile.view.StrokeTextView;

public abstract class FragmentGlobalTravelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final View bgResult;

  @NonNull
  public final TextView coinTv;

  /**
   * StrokeTextView is a TextView type from the app's view package; the subclass casts slot 10 to
   * it, so if the layout declares a different class for this view, construction fails with a
   * ClassCastException.
   */
  @NonNull
  public final StrokeTextView countdownTv;

  /**
   * fourLight, fourTv, imgGold10000 and tv10000 fill consecutive slots 24 to 27 in the subclass.
   * This is the last of the four sets, which begin with oneTv at slot 12.
   */
  @NonNull
  public final AppCompatImageView fourLight;

  @NonNull
  public final ImageView fourTv;

  @NonNull
  public final ImageView helpTv;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgGlobalRobot;

  @NonNull
  public final ImageView imgGold;

  @NonNull
  public final AppCompatImageView imgGold10;

  @NonNull
  public final AppCompatImageView imgGold100;

  @NonNull
  public final AppCompatImageView imgGold1000;

  @NonNull
  public final AppCompatImageView imgGold10000;

  @NonNull
  public final ImageView imgWin;

  @NonNull
  public final AppCompatImageView oneLight;

  @NonNull
  public final ImageView oneTv;

  @NonNull
  public final TextView pastResultTv;

  @NonNull
  public final RecyclerView randomRv;

  @NonNull
  public final ImageView rankingIv;

  @NonNull
  public final ImageView recordIv;

  /**
   * This is the binding of the included result layout, not a View, and its own views are reached
   * through it. The parent passes invalidation, pending-binding checks, the lifecycle owner and
   * binding execution down to it.
   */
  @NonNull
  public final IncludeGlobalTravelResultBinding resultInclude;

  @NonNull
  public final RecyclerView resultRv;

  @NonNull
  public final AppCompatImageView threeLight;

  @NonNull
  public final ImageView threeTv;

  @NonNull
  public final TextView todayEarningsTv;

  @NonNull
  public final StrokeTextView tv10;

  @NonNull
  public final StrokeTextView tv100;

  @NonNull
  public final StrokeTextView tv1000;

  @NonNull
  public final StrokeTextView tv10000;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final TextView tvWinningsTitle;

  @NonNull
  public final AppCompatImageView twoLight;

  @NonNull
  public final ImageView twoTv;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewListBg;

  @NonNull
  public final View viewRight;

  /**
   * Takes the views in alphabetical field order, which is not the same as slot order, and the
   * subclass does the matching. Adding or removing a view therefore means changing this parameter
   * list and those casts together.
   */
  public FragmentGlobalTravelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgIv, View bgResult, TextView coinTv,
      StrokeTextView countdownTv, AppCompatImageView fourLight, ImageView fourTv, ImageView helpTv,
      AppCompatImageView imgClose, AppCompatImageView imgGlobalRobot, ImageView imgGold,
      AppCompatImageView imgGold10, AppCompatImageView imgGold100, AppCompatImageView imgGold1000,
      AppCompatImageView imgGold10000, ImageView imgWin, AppCompatImageView oneLight,
      ImageView oneTv, TextView pastResultTv, RecyclerView randomRv, ImageView rankingIv,
      ImageView recordIv, IncludeGlobalTravelResultBinding resultInclude, RecyclerView resultRv,
      AppCompatImageView threeLight, ImageView threeTv, TextView todayEarningsTv,
      StrokeTextView tv10, StrokeTextView tv100, StrokeTextView tv1000, StrokeTextView tv10000,
      TextView tvBalanceTitle, AppCompatTextView tvTips, TextView tvWinningsTitle,
      AppCompatImageView twoLight, ImageView twoTv, View viewLeft, View viewListBg, View viewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIv = bgIv;
    this.bgResult = bgResult;
    this.coinTv = coinTv;
    this.countdownTv = countdownTv;
    this.fourLight = fourLight;
    this.fourTv = fourTv;
    this.helpTv = helpTv;
    this.imgClose = imgClose;
    this.imgGlobalRobot = imgGlobalRobot;
    this.imgGold = imgGold;
    this.imgGold10 = imgGold10;
    this.imgGold100 = imgGold100;
    this.imgGold1000 = imgGold1000;
    this.imgGold10000 = imgGold10000;
    this.imgWin = imgWin;
    this.oneLight = oneLight;
    this.oneTv = oneTv;
    this.pastResultTv = pastResultTv;
    this.randomRv = randomRv;
    this.rankingIv = rankingIv;
    this.recordIv = recordIv;
    this.resultInclude = resultInclude;
    this.resultRv = resultRv;
    this.threeLight = threeLight;
    this.threeTv = threeTv;
    this.todayEarningsTv = todayEarningsTv;
    this.tv10 = tv10;
    this.tv100 = tv100;
    this.tv1000 = tv1000;
    this.tv10000 = tv10000;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvTips = tvTips;
    this.tvWinningsTitle = tvWinningsTitle;
    this.twoLight = twoLight;
    this.twoTv = twoTv;
    this.viewLeft = viewLeft;
    this.viewListBg = viewListBg;
    this.viewRight = viewRight;
  }

  /**
   * Passes along the default binding component.
   */
  @NonNull
  public static FragmentGlobalTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_global_travel and returns the binding made for it;
   * with attachToRoot true, the views are added to root.
   */
  @Deprecated
  @NonNull
  public static FragmentGlobalTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGlobalTravelBinding>inflateInternal(inflater, R.layout.fragment_global_travel, root, attachToRoot, component);
  }
}
