/*
 * Builds a typed holder for the views of the dialog_speed_racing_result_layout resource. Callers
 * either inflate the layout through one of the two inflate overloads or wrap an already-inflated
 * tree through bind. Both paths end in bind, which finds every required child by ID and passes
 * them to the constructor in one fixed order. The resulting object keeps each child in a public
 * final field, plus the root ConstraintLayout returned by getRoot, so all state is set once and
 * never reassigned. A layout missing any listed child makes bind throw instead of returning a
 * partial binding.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.core.R;
import com.torsafen.mobile.ui.room.speedracing.SpeedRacingSelectView;

/**
 * Implements androidx ViewBinding, whose getRoot contract is met here with the narrower
 * ConstraintLayout return type.
 */
public final class DialogSpeedRacingResultLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields ending in 1, 2 and 3 form three parallel sets, each with a Group, a RoundedImageView, a
   * head-wear image and gold and nick text views. A ConstraintLayout Group applies its visibility
   * to every view it references in the layout.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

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
  public final AppCompatImageView imgTitle;

  @NonNull
  public final AppCompatImageView imgWinEmpty;

  @NonNull
  public final LinearLayout llSelectLayout;

  @NonNull
  public final ShapeView shapeBg;

  /**
   * Custom view type from the speedracing UI package; this binding only stores the reference and
   * calls nothing on it.
   */
  @NonNull
  public final SpeedRacingSelectView spsv;

  @NonNull
  public final AppCompatTextView tvCountDown;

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
  public final AppCompatTextView tvSelect;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWin;

  @NonNull
  public final AppCompatTextView tvWinEmpty;

  @NonNull
  public final AppCompatTextView tvYouHaveWon;

  @NonNull
  public final ShapeView viewBg;

  @NonNull
  public final View viewLine;

  public DialogSpeedRacingResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group group1, @NonNull Group group2, @NonNull Group group3,
      @NonNull RoundedImageView imgAvatar1, @NonNull RoundedImageView imgAvatar2,
      @NonNull RoundedImageView imgAvatar3, @NonNull AppCompatImageView imgEmpty,
      @NonNull AppCompatImageView imgHeadWear1, @NonNull AppCompatImageView imgHeadWear2,
      @NonNull AppCompatImageView imgHeadWear3, @NonNull AppCompatImageView imgLeft,
      @NonNull AppCompatImageView imgResult, @NonNull AppCompatImageView imgRight,
      @NonNull AppCompatImageView imgTitle, @NonNull AppCompatImageView imgWinEmpty,
      @NonNull LinearLayout llSelectLayout, @NonNull ShapeView shapeBg,
      @NonNull SpeedRacingSelectView spsv, @NonNull AppCompatTextView tvCountDown,
      @NonNull AppCompatTextView tvGold, @NonNull AppCompatTextView tvGold1,
      @NonNull AppCompatTextView tvGold2, @NonNull AppCompatTextView tvGold3,
      @NonNull AppCompatTextView tvNick1, @NonNull AppCompatTextView tvNick2,
      @NonNull AppCompatTextView tvNick3, @NonNull AppCompatTextView tvRound,
      @NonNull AppCompatTextView tvSelect, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWin, @NonNull AppCompatTextView tvWinEmpty,
      @NonNull AppCompatTextView tvYouHaveWon, @NonNull ShapeView viewBg, @NonNull View viewLine) {
    this.rootView = rootView;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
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
    this.imgTitle = imgTitle;
    this.imgWinEmpty = imgWinEmpty;
    this.llSelectLayout = llSelectLayout;
    this.shapeBg = shapeBg;
    this.spsv = spsv;
    this.tvCountDown = tvCountDown;
    this.tvGold = tvGold;
    this.tvGold1 = tvGold1;
    this.tvGold2 = tvGold2;
    this.tvGold3 = tvGold3;
    this.tvNick1 = tvNick1;
    this.tvNick2 = tvNick2;
    this.tvNick3 = tvNick3;
    this.tvRound = tvRound;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
    this.tvWin = tvWin;
    this.tvWinEmpty = tvWinEmpty;
    this.tvYouHaveWon = tvYouHaveWon;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  /**
   * Returns the view given to bind, never its parent, even when inflate attached it to one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is not attached and the inflater has no container
   * to build layout params from; the root element's layout_ attributes are therefore not applied.
   */
  @NonNull
  public static DialogSpeedRacingResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is then called on it
   * directly.
   */
  @NonNull
  public static DialogSpeedRacingResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and it
    // keeps the return value as the new view; passing true would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_speed_racing_result_layout, parent, false);
    // Attaching after inflation adds the view as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so inflated layouts get the same missing-view check as views
    // bound directly.
    return bind(root);
  }

  /**
   * Requires rootView to be the inflated result layout. It checks 34 children in the same
   * alphabetical order the constructor takes them, so when several children are absent, only the
   * earliest one in that order is reported.
   */
  @NonNull
  public static DialogSpeedRacingResultLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error path,
    // while id still holds the ID that was being tried.
    missingId: {
      // id is assigned before each lookup so that, on break, it names the view that failed. For
      // example, if group1 and group2 are found but group3 is not, id equals R.id.group3 when the
      // throw runs.
      id = R.id.group1;
      // The search covers the descendants of rootView, not rootView itself. The result is cast to
      // the variable's declared type, so a different widget class under this ID raises
      // ClassCastException instead of yielding null.
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group3;
      Group group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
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

      id = R.id.img_title;
      AppCompatImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.img_win_empty;
      AppCompatImageView imgWinEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgWinEmpty == null) {
        break missingId;
      }

      id = R.id.ll_select_layout;
      LinearLayout llSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSelectLayout == null) {
        break missingId;
      }

      id = R.id.shape_bg;
      ShapeView shapeBg = ViewBindings.findChildViewById(rootView, id);
      if (shapeBg == null) {
        break missingId;
      }

      // The layout entry under this ID must be SpeedRacingSelectView or a subclass of it for the
      // assignment to succeed.
      id = R.id.spsv;
      SpeedRacingSelectView spsv = ViewBindings.findChildViewById(rootView, id);
      if (spsv == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      AppCompatTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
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

      id = R.id.tv_select;
      AppCompatTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_win;
      AppCompatTextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      id = R.id.tv_win_empty;
      AppCompatTextView tvWinEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvWinEmpty == null) {
        break missingId;
      }

      id = R.id.tv_you_have_won;
      AppCompatTextView tvYouHaveWon = ViewBindings.findChildViewById(rootView, id);
      if (tvYouHaveWon == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ShapeView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // viewLine is held as plain View, so any widget class under this ID satisfies the lookup.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned non-null. The cast requires the bound root
      // itself to be a ConstraintLayout; otherwise ClassCastException is thrown here, after every
      // child was found.
      return new DialogSpeedRacingResultLayoutBinding((ConstraintLayout) rootView, group1, group2,
          group3, imgAvatar1, imgAvatar2, imgAvatar3, imgEmpty, imgHeadWear1, imgHeadWear2,
          imgHeadWear3, imgLeft, imgResult, imgRight, imgTitle, imgWinEmpty, llSelectLayout,
          shapeBg, spsv, tvCountDown, tvGold, tvGold1, tvGold2, tvGold3, tvNick1, tvNick2, tvNick3,
          tvRound, tvSelect, tvTitle, tvWin, tvWinEmpty, tvYouHaveWon, viewBg, viewLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message shows
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as NullPointerException, so code that wants to handle an incomplete
    // layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
