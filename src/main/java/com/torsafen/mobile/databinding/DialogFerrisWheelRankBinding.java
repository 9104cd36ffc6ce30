/*
 * Holds typed references to the views of the dialog_ferris_wheel_rank layout so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root to bind directly.
 * bind looks up thirty-one child views by resource ID in a fixed order. It throws at the first one
 * that is absent, and otherwise passes all of them with the root to the constructor. The resulting
 * object only stores those references and exposes the root through getRoot.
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
import com.torsafen.mobile.ui.room.avroom.widget.GiftFontTextView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from; inflating again gives a new binding for a fresh tree.
 */
public final class DialogFerrisWheelRankBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which ViewBinding requires; typed as
   * ConstraintLayout because bind casts the root to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgAvatar;

  /**
   * Fields ending in 1, 2 and 3 form three parallel groups bound from IDs with matching _1, _2 and
   * _3 suffixes, next to unsuffixed fields bound from the plain IDs.
   */
  @NonNull
  public final RoundedImageView imgAvatar1;

  @NonNull
  public final RoundedImageView imgAvatar2;

  @NonNull
  public final RoundedImageView imgAvatar3;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgBg;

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

  @NonNull
  public final AppCompatImageView imgMyBg;

  /**
   * Only the reference is stored; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvGold;

  @NonNull
  public final AppCompatTextView tvGold1;

  @NonNull
  public final AppCompatTextView tvGold2;

  @NonNull
  public final AppCompatTextView tvGold3;

  @NonNull
  public final AppCompatTextView tvNick;

  @NonNull
  public final AppCompatTextView tvNick1;

  @NonNull
  public final AppCompatTextView tvNick2;

  @NonNull
  public final AppCompatTextView tvNick3;

  /**
   * findChildViewById is generic, so the type here comes from the assignment; a view of another
   * class under tv_rank would fail with ClassCastException in bind rather than return null.
   */
  @NonNull
  public final GiftFontTextView tvRank;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewGold;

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
   * Stores each argument as given, with no null or tree check; bind is the path that guarantees
   * all of them were found under rootView.
   */
  public DialogFerrisWheelRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgAvatar, @NonNull RoundedImageView imgAvatar1,
      @NonNull RoundedImageView imgAvatar2, @NonNull RoundedImageView imgAvatar3,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgBg,
      @NonNull AppCompatImageView imgBg1, @NonNull AppCompatImageView imgBg2,
      @NonNull AppCompatImageView imgBg3, @NonNull AppCompatImageView imgHeadWear1,
      @NonNull AppCompatImageView imgHeadWear2, @NonNull AppCompatImageView imgHeadWear3,
      @NonNull AppCompatImageView imgMyBg, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvGold, @NonNull AppCompatTextView tvGold1,
      @NonNull AppCompatTextView tvGold2, @NonNull AppCompatTextView tvGold3,
      @NonNull AppCompatTextView tvNick, @NonNull AppCompatTextView tvNick1,
      @NonNull AppCompatTextView tvNick2, @NonNull AppCompatTextView tvNick3,
      @NonNull GiftFontTextView tvRank, @NonNull AppCompatTextView tvTitle, @NonNull View viewGold,
      @NonNull View viewGoldBg1, @NonNull View viewGoldBg2, @NonNull View viewGoldBg3,
      @NonNull View viewNickBg1, @NonNull View viewNickBg2, @NonNull View viewNickBg3) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgAvatar1 = imgAvatar1;
    this.imgAvatar2 = imgAvatar2;
    this.imgAvatar3 = imgAvatar3;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.imgBg1 = imgBg1;
    this.imgBg2 = imgBg2;
    this.imgBg3 = imgBg3;
    this.imgHeadWear1 = imgHeadWear1;
    this.imgHeadWear2 = imgHeadWear2;
    this.imgHeadWear3 = imgHeadWear3;
    this.imgMyBg = imgMyBg;
    this.recyclerView = recyclerView;
    this.tvGold = tvGold;
    this.tvGold1 = tvGold1;
    this.tvGold2 = tvGold2;
    this.tvGold3 = tvGold3;
    this.tvNick = tvNick;
    this.tvNick1 = tvNick1;
    this.tvNick2 = tvNick2;
    this.tvNick3 = tvNick3;
    this.tvRank = tvRank;
    this.tvTitle = tvTitle;
    this.viewGold = viewGold;
    this.viewGoldBg1 = viewGoldBg1;
    this.viewGoldBg2 = viewGoldBg2;
    this.viewGoldBg3 = viewGoldBg3;
    this.viewNickBg1 = viewNickBg1;
    this.viewNickBg2 = viewNickBg2;
    this.viewNickBg3 = viewNickBg3;
  }

  /**
   * Returns the same ConstraintLayout instance passed in at construction on every call; this is
   * the view a caller hands to a dialog or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): with no parent the root gets no LayoutParams from
   * one and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static DialogFerrisWheelRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFerrisWheelRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for its LayoutParams; attachToRoot is always false, so the inflater
    // returns the layout's own root and never the parent, which is what bind must receive and
    // cast.
    View root = inflater.inflate(R.layout.dialog_ferris_wheel_rank, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException; the view is attached before bind runs, so a bind failure leaves it
    // already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all thirty-one IDs; the root itself must be a
   * ConstraintLayout because of the cast made when constructing.
   */
  @NonNull
  public static DialogFerrisWheelRankBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error path below, with
    // id still holding the ID that failed; the return inside is reached only when every lookup
    // succeeded.
    missingId: {
      // Lookups run in field order and stop at the first absence: if img_bg_2 is missing, the
      // seven lookups before it succeed, the eighth breaks out, and the message names img_bg_2
      // even if later IDs are missing too.
      id = R.id.img_avatar;
      RoundedImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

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

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_bg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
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

      id = R.id.img_my_bg;
      AppCompatImageView imgMyBg = ViewBindings.findChildViewById(rootView, id);
      if (imgMyBg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      AppCompatTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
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

      id = R.id.tv_nick;
      AppCompatTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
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

      id = R.id.tv_rank;
      GiftFontTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_gold;
      View viewGold = ViewBindings.findChildViewById(rootView, id);
      if (viewGold == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout; because it comes
      // after all lookups, a missing child is reported before a wrong root type.
      return new DialogFerrisWheelRankBinding((ConstraintLayout) rootView, imgAvatar, imgAvatar1,
          imgAvatar2, imgAvatar3, imgBack, imgBg, imgBg1, imgBg2, imgBg3, imgHeadWear1, imgHeadWear2,
          imgHeadWear3, imgMyBg, recyclerView, tvGold, tvGold1, tvGold2, tvGold3, tvNick, tvNick1,
          tvNick2, tvNick3, tvRank, tvTitle, viewGold, viewGoldBg1, viewGoldBg2, viewGoldBg3,
          viewNickBg1, viewNickBg2, viewNickBg3);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable; reusing the label's name for this local is legal because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partial binding; any layout lacking one required view ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
