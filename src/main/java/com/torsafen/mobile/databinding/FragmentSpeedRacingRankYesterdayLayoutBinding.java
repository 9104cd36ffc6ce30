/*
 * Exposes a RecyclerView and three parallel sets of views, numbered 1 to 3, from one inflated
 * layout as final fields. Each set has a rounded avatar, a background image, a head-wear image, a
 * gold text with its background view and a nick text with its background view. inflate builds the
 * view tree from a fixed layout resource and passes its root to bind, which fetches all twenty-two
 * required children by id in a fixed order. Any absent id stops the lookups and raises a
 * NullPointerException that names it; otherwise every view reaches the constructor.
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

public final class FragmentSpeedRacingRankYesterdayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields with the same digit suffix form one set across avatars, backgrounds, head wear, gold
   * and nick views; the binding links them only by name.
   */
  @NonNull
  public final RoundedImageView imgAvatar1;

  @NonNull
  public final RoundedImageView imgAvatar2;

  @NonNull
  public final RoundedImageView imgAvatar3;

  /**
   * AppCompatImageView, unlike the RoundedImageView avatars, so bind's typed lookup expects that
   * class for img_bg_1 to img_bg_3.
   */
  @NonNull
  public final AppCompatImageView imgBg1;

  @NonNull
  public final AppCompatImageView imgBg2;

  @NonNull
  public final AppCompatImageView imgBg3;

  @NonNull
  public final AppCompatImageView imgHeadWear1;

  @NonNull
  public final AppCompatImageView imgHeadWear2;

  @NonNull
  public final AppCompatImageView imgHeadWear3;

  /**
   * The only list among these fields; it is looked up by the recycler_view id, which
   * FragmentRoomCashFlowBinding also uses, but each lookup searches only its own root.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvGold1;

  @NonNull
  public final AppCompatTextView tvGold2;

  @NonNull
  public final AppCompatTextView tvGold3;

  @NonNull
  public final AppCompatTextView tvNick1;

  @NonNull
  public final AppCompatTextView tvNick2;

  @NonNull
  public final AppCompatTextView tvNick3;

  /**
   * Typed as plain View, so any View subclass with these ids passes the lookup.
   */
  @NonNull
  public final View viewGoldBg1;

  @NonNull
  public final View viewGoldBg2;

  @NonNull
  public final View viewGoldBg3;

  @NonNull
  public final View viewNickBg1;

  @NonNull
  public final View viewNickBg2;

  @NonNull
  public final View viewNickBg3;

  /**
   * Parameters follow bind's lookup order; several share a type, so swapping two of them, such as
   * tvGold1 and tvNick1, still compiles but fills the wrong fields.
   */
  public FragmentSpeedRacingRankYesterdayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgAvatar1, @NonNull RoundedImageView imgAvatar2,
      @NonNull RoundedImageView imgAvatar3, @NonNull AppCompatImageView imgBg1,
      @NonNull AppCompatImageView imgBg2, @NonNull AppCompatImageView imgBg3,
      @NonNull AppCompatImageView imgHeadWear1, @NonNull AppCompatImageView imgHeadWear2,
      @NonNull AppCompatImageView imgHeadWear3, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvGold1, @NonNull AppCompatTextView tvGold2,
      @NonNull AppCompatTextView tvGold3, @NonNull AppCompatTextView tvNick1,
      @NonNull AppCompatTextView tvNick2, @NonNull AppCompatTextView tvNick3,
      @NonNull View viewGoldBg1, @NonNull View viewGoldBg2, @NonNull View viewGoldBg3,
      @NonNull View viewNickBg1, @NonNull View viewNickBg2, @NonNull View viewNickBg3) {
    this.rootView = rootView;
    this.imgAvatar1 = imgAvatar1;
    this.imgAvatar2 = imgAvatar2;
    this.imgAvatar3 = imgAvatar3;
    this.imgBg1 = imgBg1;
    this.imgBg2 = imgBg2;
    this.imgBg3 = imgBg3;
    this.imgHeadWear1 = imgHeadWear1;
    this.imgHeadWear2 = imgHeadWear2;
    this.imgHeadWear3 = imgHeadWear3;
    this.recyclerView = recyclerView;
    this.tvGold1 = tvGold1;
    this.tvGold2 = tvGold2;
    this.tvGold3 = tvGold3;
    this.tvNick1 = tvNick1;
    this.tvNick2 = tvNick2;
    this.tvNick3 = tvNick3;
    this.viewGoldBg1 = viewGoldBg1;
    this.viewGoldBg2 = viewGoldBg2;
    this.viewGoldBg3 = viewGoldBg3;
    this.viewNickBg1 = viewNickBg1;
    this.viewNickBg2 = viewNickBg2;
    this.viewNickBg3 = viewNickBg3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedRacingRankYesterdayLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's root; attaching through inflate would return
    // parent, and the lookups would run against it.
    View root = inflater.inflate(2131493128, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedRacingRankYesterdayLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it identifies the missing view.
    int id;
    // Twenty-two lookups, each breaking to the throw on null; falling through to the return means
    // all were found.
    missingId: {
      // Order matters only for the error: if img_avatar_2 and tv_gold_1 were both absent,
      // img_avatar_2 is checked first and is the one reported.
      id = R.id.img_avatar_1;
      RoundedImageView imgAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar1 == null) {
        break missingId;
      }

      id = R.id.img_avatar_2;
      RoundedImageView imgAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar2 == null) {
        break missingId;
      }

      id = R.id.img_avatar_3;
      RoundedImageView imgAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar3 == null) {
        break missingId;
      }

      id = R.id.img_bg_1;
      AppCompatImageView imgBg1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBg1 == null) {
        break missingId;
      }

      id = R.id.img_bg_2;
      AppCompatImageView imgBg2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBg2 == null) {
        break missingId;
      }

      id = R.id.img_bg_3;
      AppCompatImageView imgBg3 = ViewBindings.findChildViewById(rootView, id);
      if (imgBg3 == null) {
        break missingId;
      }

      // Head-wear images are required like the rest; a layout without them fails binding rather
      // than leaving the fields null.
      id = R.id.img_head_wear_1;
      AppCompatImageView imgHeadWear1 = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadWear1 == null) {
        break missingId;
      }

      id = R.id.img_head_wear_2;
      AppCompatImageView imgHeadWear2 = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadWear2 == null) {
        break missingId;
      }

      id = R.id.img_head_wear_3;
      AppCompatImageView imgHeadWear3 = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadWear3 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_gold_1;
      AppCompatTextView tvGold1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGold1 == null) {
        break missingId;
      }

      id = R.id.tv_gold_2;
      AppCompatTextView tvGold2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGold2 == null) {
        break missingId;
      }

      id = R.id.tv_gold_3;
      AppCompatTextView tvGold3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGold3 == null) {
        break missingId;
      }

      id = R.id.tv_nick_1;
      AppCompatTextView tvNick1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNick1 == null) {
        break missingId;
      }

      id = R.id.tv_nick_2;
      AppCompatTextView tvNick2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNick2 == null) {
        break missingId;
      }

      id = R.id.tv_nick_3;
      AppCompatTextView tvNick3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNick3 == null) {
        break missingId;
      }

      // Background views are plain View, so the lookup checks only the id, not a particular widget
      // class.
      id = R.id.view_gold_bg_1;
      View viewGoldBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewGoldBg1 == null) {
        break missingId;
      }

      id = R.id.view_gold_bg_2;
      View viewGoldBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewGoldBg2 == null) {
        break missingId;
      }

      id = R.id.view_gold_bg_3;
      View viewGoldBg3 = ViewBindings.findChildViewById(rootView, id);
      if (viewGoldBg3 == null) {
        break missingId;
      }

      id = R.id.view_nick_bg_1;
      View viewNickBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewNickBg1 == null) {
        break missingId;
      }

      id = R.id.view_nick_bg_2;
      View viewNickBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewNickBg2 == null) {
        break missingId;
      }

      id = R.id.view_nick_bg_3;
      View viewNickBg3 = ViewBindings.findChildViewById(rootView, id);
      if (viewNickBg3 == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; otherwise it
      // throws ClassCastException.
      return new FragmentSpeedRacingRankYesterdayLayoutBinding((ConstraintLayout) rootView, imgAvatar1,
          imgAvatar2, imgAvatar3, imgBg1, imgBg2, imgBg3, imgHeadWear1, imgHeadWear2, imgHeadWear3,
          recyclerView, tvGold1, tvGold2, tvGold3, tvNick1, tvNick2, tvNick3, viewGoldBg1,
          viewGoldBg2, viewGoldBg3, viewNickBg1, viewNickBg2, viewNickBg3);
    }
    // Looks up the resource name of the failing id for the message, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Because lookups stop at the first null, a call reports at most one missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
