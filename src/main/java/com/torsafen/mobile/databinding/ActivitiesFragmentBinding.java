/*
 * Holder for a ConstraintLayout-rooted screen that exposes fifteen child views as public final
 * fields. Callers get it either from the three-argument inflate, which inflates and then
 * delegates, or from bind on an already inflated view. bind checks each ID in field order and
 * constructs the holder only after all fifteen are found; otherwise it throws NullPointerException
 * naming the first ID that was not found. Only the three-argument inflate exists here, so callers
 * must always state the parent and the attach choice.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.core.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitiesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once by the constructor; when built through bind, none of them
   * is null.
   */
  @NonNull
  public final AppCompatImageView imgCpBg;

  @NonNull
  public final RoundedImageView imgCpLeftAvatar;

  @NonNull
  public final RoundedImageView imgCpRightAvatar;

  @NonNull
  public final RoundedImageView imgRankAvatar;

  @NonNull
  public final RoundedImageView imgRankAvatarThree;

  @NonNull
  public final RoundedImageView imgRankAvatarTwo;

  @NonNull
  public final AppCompatImageView imgRankBg;

  @NonNull
  public final AppCompatImageView imgRankBgThree;

  @NonNull
  public final AppCompatImageView imgRankBgTwo;

  @NonNull
  public final AppCompatImageView imgRechargeBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvEvent;

  /**
   * viewBg and viewGradient are typed as plain View, so any view class under those IDs is accepted
   * without a cast failure.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewGradient;

  /**
   * The constructor stores its arguments as given and performs no checks; the non-null guarantee
   * on the fields comes only from bind.
   */
  public ActivitiesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCpBg, @NonNull RoundedImageView imgCpLeftAvatar,
      @NonNull RoundedImageView imgCpRightAvatar, @NonNull RoundedImageView imgRankAvatar,
      @NonNull RoundedImageView imgRankAvatarThree, @NonNull RoundedImageView imgRankAvatarTwo,
      @NonNull AppCompatImageView imgRankBg, @NonNull AppCompatImageView imgRankBgThree,
      @NonNull AppCompatImageView imgRankBgTwo, @NonNull AppCompatImageView imgRechargeBg,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvEvent, @NonNull View viewBg, @NonNull View viewGradient) {
    this.rootView = rootView;
    this.imgCpBg = imgCpBg;
    this.imgCpLeftAvatar = imgCpLeftAvatar;
    this.imgCpRightAvatar = imgCpRightAvatar;
    this.imgRankAvatar = imgRankAvatar;
    this.imgRankAvatarThree = imgRankAvatarThree;
    this.imgRankAvatarTwo = imgRankAvatarTwo;
    this.imgRankBg = imgRankBg;
    this.imgRankBgThree = imgRankBgThree;
    this.imgRankBgTwo = imgRankBgTwo;
    this.imgRechargeBg = imgRechargeBg;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEvent = tvEvent;
    this.viewBg = viewBg;
    this.viewGradient = viewGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never lets the inflater attach; the root
    // is added by hand below, and only when attachToParent is true.
    View root = inflater.inflate(2131492918, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitiesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the fields. If both img_rank_bg and tv_event are absent,
    // the block is left at img_rank_bg, so only that ID is reported and the later lookups never
    // run.
    missingId: {
      id = R.id.img_cp_bg;
      AppCompatImageView imgCpBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCpBg == null) {
        break missingId;
      }

      id = R.id.img_cp_left_avatar;
      RoundedImageView imgCpLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgCpLeftAvatar == null) {
        break missingId;
      }

      id = R.id.img_cp_right_avatar;
      RoundedImageView imgCpRightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgCpRightAvatar == null) {
        break missingId;
      }

      id = R.id.img_rank_avatar;
      RoundedImageView imgRankAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgRankAvatar == null) {
        break missingId;
      }

      id = R.id.img_rank_avatar_three;
      RoundedImageView imgRankAvatarThree = ViewBindings.findChildViewById(rootView, id);
      if (imgRankAvatarThree == null) {
        break missingId;
      }

      id = R.id.img_rank_avatar_two;
      RoundedImageView imgRankAvatarTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgRankAvatarTwo == null) {
        break missingId;
      }

      id = R.id.img_rank_bg;
      AppCompatImageView imgRankBg = ViewBindings.findChildViewById(rootView, id);
      if (imgRankBg == null) {
        break missingId;
      }

      id = R.id.img_rank_bg_three;
      AppCompatImageView imgRankBgThree = ViewBindings.findChildViewById(rootView, id);
      if (imgRankBgThree == null) {
        break missingId;
      }

      id = R.id.img_rank_bg_two;
      AppCompatImageView imgRankBgTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgRankBgTwo == null) {
        break missingId;
      }

      id = R.id.img_recharge_bg;
      AppCompatImageView imgRechargeBg = ViewBindings.findChildViewById(rootView, id);
      if (imgRechargeBg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // findChildViewById searches only rootView's descendants, so the same ID used in other
      // layouts does not clash.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_event;
      AppCompatTextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly; since several
      // neighbours share a type (for example the three RoundedImageView rank avatars), a swap
      // would still compile and silently misassign views.
      return new ActivitiesFragmentBinding((ConstraintLayout) rootView, imgCpBg, imgCpLeftAvatar,
          imgCpRightAvatar, imgRankAvatar, imgRankAvatarThree, imgRankAvatarTwo, imgRankBg,
          imgRankBgThree, imgRankBgTwo, imgRechargeBg, recyclerView, refreshLayout, tvEvent, viewBg,
          viewGradient);
    }
    // Reached only through a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
