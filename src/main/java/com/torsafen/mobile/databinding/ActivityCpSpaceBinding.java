/*
 * Binds the views declared in the activity_cp_space layout to typed, final fields so callers can
 * reach them without their own id lookups. Either inflate overload builds the view tree from the
 * layout resource and passes its root to bind. bind looks up every required child by id in a fixed
 * order and builds the binding only when all of them are found. If one is absent, it throws,
 * naming the first id that failed. getRoot returns the root ConstraintLayout, which the caller
 * sets as the activity's content or adds to a parent.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.core.R;
import com.torsafen.framework.utils.AppToolBar;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

import org.libpag.PAGImageView;

/**
 * Holds one reference per view with an id in the layout. Every field is final and assigned once in
 * the constructor, so a binding always describes the single view tree it was built from. A
 * re-inflated layout needs a new binding.
 */
public final class ActivityCpSpaceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to ConstraintLayout, so the
   * layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBarLayout;

  /**
   * Groups are ConstraintLayout helpers that apply visibility to the views they reference. They
   * are still looked up and required like ordinary views.
   */
  @NonNull
  public final Group groupCp;

  @NonNull
  public final Group groupList;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final RoundedImageView imgCpAvatar;

  @NonNull
  public final AppCompatImageView imgCpAvatarEmpty;

  /**
   * Typed as the animation player's AnimView rather than an image view. The layout element with
   * this id must be that class, or the generic lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final AnimView imgCpWear;

  @NonNull
  public final AppCompatImageView imgEmptyHeart;

  @NonNull
  public final AppCompatImageView imgGradient;

  @NonNull
  public final AppCompatImageView imgHelp;

  @NonNull
  public final AppCompatImageView imgLeftSeat;

  @NonNull
  public final AppCompatImageView imgNoData;

  @NonNull
  public final AppCompatImageView imgRightSeat;

  @NonNull
  public final AppCompatImageView imgSeat;

  @NonNull
  public final AppCompatImageView imgTokenBg;

  @NonNull
  public final AppCompatImageView imgUnLink;

  @NonNull
  public final AnimView imgWear;

  /**
   * Also a third-party player type (PAG), so the same type-match rule applies to its lookup in
   * bind.
   */
  @NonNull
  public final PAGImageView pagHeart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final SVGAImageView svgaBg;

  /**
   * The app's own toolbar class. The same toolbar id is also used by the dress-mall layout, but
   * each binding resolves it only within its own root.
   */
  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final AppCompatTextView tvCpList;

  @NonNull
  public final AppCompatTextView tvCpNick;

  @NonNull
  public final AppCompatTextView tvDays;

  @NonNull
  public final AppCompatTextView tvGifts;

  @NonNull
  public final AppCompatTextView tvHistory;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvNick;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvToken;

  @NonNull
  public final AppCompatTextView tvValue;

  @NonNull
  public final View viewEmptyBg;

  @NonNull
  public final View viewGiftBg;

  @NonNull
  public final AppCompatImageView viewGiftTitle;

  @NonNull
  public final View viewGradient;

  @NonNull
  public final View viewTokenBg;

  @NonNull
  public final AppCompatImageView viewTokenTitle;

  /**
   * Stores the given references without checking them. Non-null is guaranteed only when the
   * binding is built through bind, which verifies each view before calling this.
   */
  public ActivityCpSpaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CollapsingToolbarLayout collapsingToolBarLayout,
      @NonNull Group groupCp, @NonNull Group groupList, @NonNull RoundedImageView imgAvatar,
      @NonNull AppCompatImageView imgBg, @NonNull RoundedImageView imgCpAvatar,
      @NonNull AppCompatImageView imgCpAvatarEmpty, @NonNull AnimView imgCpWear,
      @NonNull AppCompatImageView imgEmptyHeart, @NonNull AppCompatImageView imgGradient,
      @NonNull AppCompatImageView imgHelp, @NonNull AppCompatImageView imgLeftSeat,
      @NonNull AppCompatImageView imgNoData, @NonNull AppCompatImageView imgRightSeat,
      @NonNull AppCompatImageView imgSeat, @NonNull AppCompatImageView imgTokenBg,
      @NonNull AppCompatImageView imgUnLink, @NonNull AnimView imgWear,
      @NonNull PAGImageView pagHeart, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvGift, @NonNull SVGAImageView svgaBg, @NonNull AppToolBar toolbar,
      @NonNull AppCompatTextView tvCpList, @NonNull AppCompatTextView tvCpNick,
      @NonNull AppCompatTextView tvDays, @NonNull AppCompatTextView tvGifts,
      @NonNull AppCompatTextView tvHistory, @NonNull AppCompatTextView tvLevel,
      @NonNull AppCompatTextView tvNick, @NonNull AppCompatTextView tvNoData,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvToken,
      @NonNull AppCompatTextView tvValue, @NonNull View viewEmptyBg, @NonNull View viewGiftBg,
      @NonNull AppCompatImageView viewGiftTitle, @NonNull View viewGradient,
      @NonNull View viewTokenBg, @NonNull AppCompatImageView viewTokenTitle) {
    // Parameters are positional and many share a type, such as the fifteen AppCompatImageView and
    // AppCompatTextView arguments. Swapping two of them in bind's call compiles but wires a field
    // to the wrong view.
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolBarLayout = collapsingToolBarLayout;
    this.groupCp = groupCp;
    this.groupList = groupList;
    this.imgAvatar = imgAvatar;
    this.imgBg = imgBg;
    this.imgCpAvatar = imgCpAvatar;
    this.imgCpAvatarEmpty = imgCpAvatarEmpty;
    this.imgCpWear = imgCpWear;
    this.imgEmptyHeart = imgEmptyHeart;
    this.imgGradient = imgGradient;
    this.imgHelp = imgHelp;
    this.imgLeftSeat = imgLeftSeat;
    this.imgNoData = imgNoData;
    this.imgRightSeat = imgRightSeat;
    this.imgSeat = imgSeat;
    this.imgTokenBg = imgTokenBg;
    this.imgUnLink = imgUnLink;
    this.imgWear = imgWear;
    this.pagHeart = pagHeart;
    this.recyclerView = recyclerView;
    this.rvGift = rvGift;
    this.svgaBg = svgaBg;
    this.toolbar = toolbar;
    this.tvCpList = tvCpList;
    this.tvCpNick = tvCpNick;
    this.tvDays = tvDays;
    this.tvGifts = tvGifts;
    this.tvHistory = tvHistory;
    this.tvLevel = tvLevel;
    this.tvNick = tvNick;
    this.tvNoData = tvNoData;
    this.tvNumber = tvNumber;
    this.tvToken = tvToken;
    this.tvValue = tvValue;
    this.viewEmptyBg = viewEmptyBg;
    this.viewGiftBg = viewGiftBg;
    this.viewGiftTitle = viewGiftTitle;
    this.viewGradient = viewGradient;
    this.viewTokenBg = viewTokenBg;
    this.viewTokenTitle = viewTokenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call. It is the view that bind received, cast to
    // ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCpSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent. The layout's root element then gets no LayoutParams from its XML layout
    // attributes until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, but still passes parent so the root's XML layout attributes are
    // turned into LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.activity_cp_space, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the lookups see the finished tree either way.
    return bind(root);
  }

  @NonNull
  public static ActivityCpSpaceBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // Example: if appbar_layout is found but collapsingToolBarLayout is not, the break leaves id
    // set to R.id.collapsingToolBarLayout and the remaining lookups never run.
    missingId: {
      id = R.id.appbar_layout;
      // The lookup is generic and returns the declared field type. If the view with this id is a
      // different class, the assignment throws ClassCastException instead of taking the
      // missing-view path.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolBarLayout;
      CollapsingToolbarLayout collapsingToolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolBarLayout == null) {
        break missingId;
      }

      id = R.id.group_cp;
      Group groupCp = ViewBindings.findChildViewById(rootView, id);
      if (groupCp == null) {
        break missingId;
      }

      id = R.id.group_list;
      Group groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      RoundedImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_bg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_cp_avatar;
      RoundedImageView imgCpAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgCpAvatar == null) {
        break missingId;
      }

      id = R.id.img_cp_avatar_empty;
      AppCompatImageView imgCpAvatarEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgCpAvatarEmpty == null) {
        break missingId;
      }

      id = R.id.img_cp_wear;
      AnimView imgCpWear = ViewBindings.findChildViewById(rootView, id);
      if (imgCpWear == null) {
        break missingId;
      }

      id = R.id.img_empty_heart;
      AppCompatImageView imgEmptyHeart = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyHeart == null) {
        break missingId;
      }

      id = R.id.img_gradient;
      AppCompatImageView imgGradient = ViewBindings.findChildViewById(rootView, id);
      if (imgGradient == null) {
        break missingId;
      }

      id = R.id.img_help;
      AppCompatImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.img_left_seat;
      AppCompatImageView imgLeftSeat = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftSeat == null) {
        break missingId;
      }

      id = R.id.img_no_data;
      AppCompatImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.img_right_seat;
      AppCompatImageView imgRightSeat = ViewBindings.findChildViewById(rootView, id);
      if (imgRightSeat == null) {
        break missingId;
      }

      id = R.id.img_seat;
      AppCompatImageView imgSeat = ViewBindings.findChildViewById(rootView, id);
      if (imgSeat == null) {
        break missingId;
      }

      id = R.id.img_token_bg;
      AppCompatImageView imgTokenBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTokenBg == null) {
        break missingId;
      }

      id = R.id.img_un_link;
      AppCompatImageView imgUnLink = ViewBindings.findChildViewById(rootView, id);
      if (imgUnLink == null) {
        break missingId;
      }

      id = R.id.img_wear;
      AnimView imgWear = ViewBindings.findChildViewById(rootView, id);
      if (imgWear == null) {
        break missingId;
      }

      id = R.id.pag_heart;
      PAGImageView pagHeart = ViewBindings.findChildViewById(rootView, id);
      if (pagHeart == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.svga_bg;
      SVGAImageView svgaBg = ViewBindings.findChildViewById(rootView, id);
      if (svgaBg == null) {
        break missingId;
      }

      // Ids and the layout resource come from the core module's R class, so a renamed id in that
      // module's XML changes these constant names and stops this file from compiling.
      id = R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cp_list;
      AppCompatTextView tvCpList = ViewBindings.findChildViewById(rootView, id);
      if (tvCpList == null) {
        break missingId;
      }

      id = R.id.tv_cp_nick;
      AppCompatTextView tvCpNick = ViewBindings.findChildViewById(rootView, id);
      if (tvCpNick == null) {
        break missingId;
      }

      id = R.id.tv_days;
      AppCompatTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_gifts;
      AppCompatTextView tvGifts = ViewBindings.findChildViewById(rootView, id);
      if (tvGifts == null) {
        break missingId;
      }

      id = R.id.tv_history;
      AppCompatTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_level;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      AppCompatTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_token;
      AppCompatTextView tvToken = ViewBindings.findChildViewById(rootView, id);
      if (tvToken == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_empty_bg;
      View viewEmptyBg = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyBg == null) {
        break missingId;
      }

      id = R.id.view_gift_bg;
      View viewGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftBg == null) {
        break missingId;
      }

      id = R.id.view_gift_title;
      AppCompatImageView viewGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftTitle == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      id = R.id.view_token_bg;
      View viewTokenBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTokenBg == null) {
        break missingId;
      }

      id = R.id.view_token_title;
      AppCompatImageView viewTokenTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTokenTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast throws ClassCastException, not
      // the missing-view error, if the layout root is not a ConstraintLayout.
      return new ActivityCpSpaceBinding((ConstraintLayout) rootView, appbarLayout,
          collapsingToolBarLayout, groupCp, groupList, imgAvatar, imgBg, imgCpAvatar,
          imgCpAvatarEmpty, imgCpWear, imgEmptyHeart, imgGradient, imgHelp, imgLeftSeat, imgNoData,
          imgRightSeat, imgSeat, imgTokenBg, imgUnLink, imgWear, pagHeart, recyclerView, rvGift,
          svgaBg, toolbar, tvCpList, tvCpNick, tvDays, tvGifts, tvHistory, tvLevel, tvNick,
          tvNoData, tvNumber, tvToken, tvValue, viewEmptyBg, viewGiftBg, viewGiftTitle, viewGradient,
          viewTokenBg, viewTokenTitle);
    }
    // Reached only through a break, so id holds the failed lookup's id. getResourceName gives the
    // full "package:type/entry" form, such as one ending in ":id/img_bg".
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers that catch one exception type for a missing
    // view must catch this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
