/*
 * Declares typed handles to the 22 views of a result panel in a data-binding layout, along with
 * the methods that inflate it. The class is abstract, and its fields are filled by a subclass
 * constructor after the runtime has located each view. Both inflate methods end in
 * ViewDataBinding.inflateInternal, which inflates the layout and lets the data-binding runtime
 * create the concrete binding for it. The three-argument form uses the default binding component
 * registered with DataBindingUtil.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.framework.view.MediumBoldTextView;
import com.torsafen.mobile.view.DrawableCenterTextView;

public abstract class IncludeGlobalTravelResultBinding extends ViewDataBinding {
  @NonNull
  public final View bgIv;

  @NonNull
  public final TextView countdownTv;

  @NonNull
  public final TextView earningOneTv;

  @NonNull
  public final TextView earningThreeTv;

  @NonNull
  public final TextView earningTwoTv;

  @NonNull
  public final ImageView imgRankBg;

  @NonNull
  public final MediumBoldTextView oneNameTv;

  @NonNull
  public final RoundedImageView rankAvatarOneIv;

  @NonNull
  public final RoundedImageView rankAvatarThreeIv;

  @NonNull
  public final RoundedImageView rankAvatarTwoIv;

  @NonNull
  public final ImageView rankOneBg;

  @NonNull
  public final ImageView rankThreeBg;

  @NonNull
  public final ImageView rankTwoBg;

  @NonNull
  public final ConstraintLayout resultCl;

  @NonNull
  public final RoundedImageView resultIv;

  @NonNull
  public final DrawableCenterTextView thisHarvestTv;

  @NonNull
  public final MediumBoldTextView threeNameTv;

  @NonNull
  public final TextView tvResultTips;

  @NonNull
  public final TextView tvWinningsTitle;

  @NonNull
  public final MediumBoldTextView twoNameTv;

  @NonNull
  public final View viewLight;

  @NonNull
  public final View viewResult;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, where it sizes the table of observed
   * fields. _bindingComponent is the component that binding adapters are looked up on.
   */
  public IncludeGlobalTravelResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgIv, TextView countdownTv, TextView earningOneTv, TextView earningThreeTv,
      TextView earningTwoTv, ImageView imgRankBg, MediumBoldTextView oneNameTv,
      RoundedImageView rankAvatarOneIv, RoundedImageView rankAvatarThreeIv,
      RoundedImageView rankAvatarTwoIv, ImageView rankOneBg, ImageView rankThreeBg,
      ImageView rankTwoBg, ConstraintLayout resultCl, RoundedImageView resultIv,
      DrawableCenterTextView thisHarvestTv, MediumBoldTextView threeNameTv, TextView tvResultTips,
      TextView tvWinningsTitle, MediumBoldTextView twoNameTv, View viewLight, View viewResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIv = bgIv;
    this.countdownTv = countdownTv;
    this.earningOneTv = earningOneTv;
    this.earningThreeTv = earningThreeTv;
    this.earningTwoTv = earningTwoTv;
    this.imgRankBg = imgRankBg;
    this.oneNameTv = oneNameTv;
    this.rankAvatarOneIv = rankAvatarOneIv;
    this.rankAvatarThreeIv = rankAvatarThreeIv;
    this.rankAvatarTwoIv = rankAvatarTwoIv;
    this.rankOneBg = rankOneBg;
    this.rankThreeBg = rankThreeBg;
    this.rankTwoBg = rankTwoBg;
    this.resultCl = resultCl;
    this.resultIv = resultIv;
    this.thisHarvestTv = thisHarvestTv;
    this.threeNameTv = threeNameTv;
    this.tvResultTips = tvResultTips;
    this.tvWinningsTitle = tvWinningsTitle;
    this.twoNameTv = twoNameTv;
    this.viewLight = viewLight;
    this.viewResult = viewResult;
  }

  @NonNull
  public static IncludeGlobalTravelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGlobalTravelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to true, root receives the inflated view, and the returned binding
    // still refers to the layout's own top view. The result is cast to this type, so the layout
    // must map to a subclass of this binding.
    return ViewDataBinding.inflateInternal(inflater, 2131493136, root, attachToRoot, component);
  }
}
