/*
 * Gives typed access to the 26 child views of one ConstraintLayout-rooted result layout, so
 * callers skip repeated findViewById calls. Both inflate overloads inflate the layout, optionally
 * add it to a parent, and then pass the root to bind. bind looks up each child by resource id in a
 * fixed order and builds the binding only when every lookup succeeds. The first view that is not
 * found stops the lookups and raises a NullPointerException that names that view's resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.core.R;

/**
 * Every field is final and is set once in the constructor, so a binding keeps pointing at the
 * views it was built with for as long as it lives.
 */
public final class DialogFerrisWheelResultBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than the plain View that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so one call on
   * this field can show or hide a whole set of views together.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final RoundedImageView imgAvatar1;

  @NonNull
  public final RoundedImageView imgAvatar2;

  @NonNull
  public final RoundedImageView imgAvatar3;

  @NonNull
  public final AppCompatImageView imgEmpty;

  @NonNull
  public final AppCompatImageView imgHeadWear1;

  @NonNull
  public final AppCompatImageView imgHeadWear2;

  @NonNull
  public final AppCompatImageView imgHeadWear3;

  @NonNull
  public final AppCompatImageView imgLeft;

  @NonNull
  public final AppCompatImageView imgResult;

  @NonNull
  public final AppCompatImageView imgRight;

  @NonNull
  public final AppCompatTextView tvGold;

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

  @NonNull
  public final AppCompatTextView tvRound;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvYouHaveWon;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewClose;

  /**
   * Stores the references as given and checks nothing; bind is the path that makes sure each one
   * is non-null before it calls this constructor.
   */
  public DialogFerrisWheelResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group group1, @NonNull Group group2, @NonNull Group group3,
      @NonNull RoundedImageView imgAvatar, @NonNull RoundedImageView imgAvatar1,
      @NonNull RoundedImageView imgAvatar2, @NonNull RoundedImageView imgAvatar3,
      @NonNull AppCompatImageView imgEmpty, @NonNull AppCompatImageView imgHeadWear1,
      @NonNull AppCompatImageView imgHeadWear2, @NonNull AppCompatImageView imgHeadWear3,
      @NonNull AppCompatImageView imgLeft, @NonNull AppCompatImageView imgResult,
      @NonNull AppCompatImageView imgRight, @NonNull AppCompatTextView tvGold,
      @NonNull AppCompatTextView tvGold1, @NonNull AppCompatTextView tvGold2,
      @NonNull AppCompatTextView tvGold3, @NonNull AppCompatTextView tvNick1,
      @NonNull AppCompatTextView tvNick2, @NonNull AppCompatTextView tvNick3,
      @NonNull AppCompatTextView tvRound, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvYouHaveWon, @NonNull View viewBg, @NonNull View viewClose) {
    this.rootView = rootView;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.imgAvatar = imgAvatar;
    this.imgAvatar1 = imgAvatar1;
    this.imgAvatar2 = imgAvatar2;
    this.imgAvatar3 = imgAvatar3;
    this.imgEmpty = imgEmpty;
    this.imgHeadWear1 = imgHeadWear1;
    this.imgHeadWear2 = imgHeadWear2;
    this.imgHeadWear3 = imgHeadWear3;
    this.imgLeft = imgLeft;
    this.imgResult = imgResult;
    this.imgRight = imgRight;
    this.tvGold = tvGold;
    this.tvGold1 = tvGold1;
    this.tvGold2 = tvGold2;
    this.tvGold3 = tvGold3;
    this.tvNick1 = tvNick1;
    this.tvNick2 = tvNick2;
    this.tvNick3 = tvNick3;
    this.tvRound = tvRound;
    this.tvTitle = tvTitle;
    this.tvYouHaveWon = tvYouHaveWon;
    this.viewBg = viewBg;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static DialogFerrisWheelResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFerrisWheelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater so it can build fitting layout params for the root, while
    // attaching is left to the next step; the numeric literal is the layout resource being
    // inflated.
    View root = inflater.inflate(2131493021, parent, false);
    // If attachToParent is true, parent must be non-null, because it is dereferenced here without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not prove the layout has every expected child, so bind checks each one.
    return bind(root);
  }

  @NonNull
  public static DialogFerrisWheelResultBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message below needs.
    int id;
    // Each lookup breaks out of this block on null, so the return at the end runs only when all 26
    // views were found; for example, if img_result is absent, id equals R.id.img_result at the
    // break.
    missingId: {
      id = R.id.group_1;
      // findChildViewById searches the views under rootView and returns null when no view has this
      // id.
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group_2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group_3;
      Group group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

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

      id = R.id.img_empty;
      AppCompatImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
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

      id = R.id.img_left;
      AppCompatImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_result;
      AppCompatImageView imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.img_right;
      AppCompatImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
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

      id = R.id.tv_round;
      AppCompatTextView tvRound = ViewBindings.findChildViewById(rootView, id);
      if (tvRound == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_you_have_won;
      AppCompatTextView tvYouHaveWon = ViewBindings.findChildViewById(rootView, id);
      if (tvYouHaveWon == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_close;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view passed to bind is not a
      // ConstraintLayout, even when every child was found.
      return new DialogFerrisWheelResultBinding((ConstraintLayout) rootView, group1, group2,
          group3, imgAvatar, imgAvatar1, imgAvatar2, imgAvatar3, imgEmpty, imgHeadWear1,
          imgHeadWear2, imgHeadWear3, imgLeft, imgResult, imgRight, tvGold, tvGold1, tvGold2,
          tvGold3, tvNick1, tvNick2, tvNick3, tvRound, tvTitle, tvYouHaveWon, viewBg, viewClose);
    }
    // getResourceName turns the failed id into its package:type/entry form, so a missing
    // img_result yields a message ending in something like ":id/img_result".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
