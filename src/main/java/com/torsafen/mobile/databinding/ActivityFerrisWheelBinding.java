/*
 * Binds the activity_ferris_wheel layout, whose ConstraintLayout root holds eight
 * SingleFerrisWheelView children plus images, text views, a RecyclerView, two AnimView players and
 * several plain background views. inflate builds the tree from the layout resource and always
 * hands it to bind. bind finds each required child by id in a fixed order, and the first id it
 * cannot find ends the search with an exception. Once a binding exists, every public field is
 * non-null and final, so callers read views straight from the fields without further lookups.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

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
import com.torsafen.mobile.ui.room.ferriswheel.widgt.SingleFerrisWheelView;
import com.torsafen.mobile.view.StrokeTextView;
import com.tencent.qgame.animplayer.AnimView;

public final class ActivityFerrisWheelBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind also stores this same object in clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind casts rootView itself into this field, so clRoot and getRoot()
   * refer to one view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * ferrisWheelView1 through ferrisWheelView8 are eight distinct children, each matched by its own
   * id, and bind requires every one of them.
   */
  @NonNull
  public final SingleFerrisWheelView ferrisWheelView1;

  @NonNull
  public final SingleFerrisWheelView ferrisWheelView2;

  @NonNull
  public final SingleFerrisWheelView ferrisWheelView3;

  @NonNull
  public final SingleFerrisWheelView ferrisWheelView4;

  @NonNull
  public final SingleFerrisWheelView ferrisWheelView5;

  @NonNull
  public final SingleFerrisWheelView ferrisWheelView6;

  @NonNull
  public final SingleFerrisWheelView ferrisWheelView7;

  @NonNull
  public final SingleFerrisWheelView ferrisWheelView8;

  @NonNull
  public final RoundedImageView imgAvatar;

  /**
   * The four coin images differ only in id. Each must be present or bind throws.
   */
  @NonNull
  public final AppCompatImageView imgCoin10;

  @NonNull
  public final AppCompatImageView imgCoin100;

  @NonNull
  public final AppCompatImageView imgCoin1000;

  @NonNull
  public final AppCompatImageView imgCoin10000;

  @NonNull
  public final AppCompatImageView imgRank;

  @NonNull
  public final AppCompatImageView imgRecords;

  @NonNull
  public final AppCompatImageView imgRound;

  @NonNull
  public final AppCompatImageView imgRules;

  @NonNull
  public final AppCompatImageView imgViewGold;

  @NonNull
  public final AppCompatImageView imgWinGold;

  /**
   * Bound from the id recycler_view, so the field name is not the id. The same holds for viewBg
   * (view_bg) and viewTransition (view_transition).
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space space;

  @NonNull
  public final StrokeTextView tvBalanceTitle;

  @NonNull
  public final AppCompatTextView tvGold;

  @NonNull
  public final AppCompatTextView tvRound;

  @NonNull
  public final StrokeTextView tvSelectTime;

  @NonNull
  public final StrokeTextView tvTime;

  @NonNull
  public final AppCompatTextView tvWinGold;

  @NonNull
  public final StrokeTextView tvWinTitle;

  /**
   * Both AnimView fields are found like any other child. bind does no setup on them beyond the
   * lookup.
   */
  @NonNull
  public final AnimView vapLightView;

  @NonNull
  public final AnimView vapView;

  @NonNull
  public final AppCompatImageView viewBalanceBg;

  /**
   * Typed as plain View, so any view class with this id is accepted. Fields typed more narrowly
   * throw ClassCastException in bind if their id matches a view of another class.
   */
  @NonNull
  public final View viewBalanceGoldBg;

  @NonNull
  public final View viewBg;

  @NonNull
  public final AppCompatImageView viewRack;

  @NonNull
  public final View viewResult;

  @NonNull
  public final View viewTransition;

  @NonNull
  public final AppCompatImageView viewWinBg;

  @NonNull
  public final View viewWinGoldBg;

  /**
   * Stores each view as given, with no checks of its own. bind calls this only after every lookup
   * succeeded. Parameters follow the field order, so adding a view means changing the fields, the
   * parameters, the assignments and the call in bind together.
   */
  public ActivityFerrisWheelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull SingleFerrisWheelView ferrisWheelView1,
      @NonNull SingleFerrisWheelView ferrisWheelView2,
      @NonNull SingleFerrisWheelView ferrisWheelView3,
      @NonNull SingleFerrisWheelView ferrisWheelView4,
      @NonNull SingleFerrisWheelView ferrisWheelView5,
      @NonNull SingleFerrisWheelView ferrisWheelView6,
      @NonNull SingleFerrisWheelView ferrisWheelView7,
      @NonNull SingleFerrisWheelView ferrisWheelView8, @NonNull RoundedImageView imgAvatar,
      @NonNull AppCompatImageView imgCoin10, @NonNull AppCompatImageView imgCoin100,
      @NonNull AppCompatImageView imgCoin1000, @NonNull AppCompatImageView imgCoin10000,
      @NonNull AppCompatImageView imgRank, @NonNull AppCompatImageView imgRecords,
      @NonNull AppCompatImageView imgRound, @NonNull AppCompatImageView imgRules,
      @NonNull AppCompatImageView imgViewGold, @NonNull AppCompatImageView imgWinGold,
      @NonNull RecyclerView recyclerView, @NonNull Space space,
      @NonNull StrokeTextView tvBalanceTitle, @NonNull AppCompatTextView tvGold,
      @NonNull AppCompatTextView tvRound, @NonNull StrokeTextView tvSelectTime,
      @NonNull StrokeTextView tvTime, @NonNull AppCompatTextView tvWinGold,
      @NonNull StrokeTextView tvWinTitle, @NonNull AnimView vapLightView,
      @NonNull AnimView vapView, @NonNull AppCompatImageView viewBalanceBg,
      @NonNull View viewBalanceGoldBg, @NonNull View viewBg, @NonNull AppCompatImageView viewRack,
      @NonNull View viewResult, @NonNull View viewTransition, @NonNull AppCompatImageView viewWinBg,
      @NonNull View viewWinGoldBg) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ferrisWheelView1 = ferrisWheelView1;
    this.ferrisWheelView2 = ferrisWheelView2;
    this.ferrisWheelView3 = ferrisWheelView3;
    this.ferrisWheelView4 = ferrisWheelView4;
    this.ferrisWheelView5 = ferrisWheelView5;
    this.ferrisWheelView6 = ferrisWheelView6;
    this.ferrisWheelView7 = ferrisWheelView7;
    this.ferrisWheelView8 = ferrisWheelView8;
    this.imgAvatar = imgAvatar;
    this.imgCoin10 = imgCoin10;
    this.imgCoin100 = imgCoin100;
    this.imgCoin1000 = imgCoin1000;
    this.imgCoin10000 = imgCoin10000;
    this.imgRank = imgRank;
    this.imgRecords = imgRecords;
    this.imgRound = imgRound;
    this.imgRules = imgRules;
    this.imgViewGold = imgViewGold;
    this.imgWinGold = imgWinGold;
    this.recyclerView = recyclerView;
    this.space = space;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvGold = tvGold;
    this.tvRound = tvRound;
    this.tvSelectTime = tvSelectTime;
    this.tvTime = tvTime;
    this.tvWinGold = tvWinGold;
    this.tvWinTitle = tvWinTitle;
    this.vapLightView = vapLightView;
    this.vapView = vapView;
    this.viewBalanceBg = viewBalanceBg;
    this.viewBalanceGoldBg = viewBalanceGoldBg;
    this.viewBg = viewBg;
    this.viewRack = viewRack;
    this.viewResult = viewResult;
    this.viewTransition = viewTransition;
    this.viewWinBg = viewWinBg;
    this.viewWinGoldBg = viewWinGoldBg;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout. The object returned is the same
   * one held in clRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFerrisWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays unattached.
    // The caller must place it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFerrisWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so a non-null parent only supplies layout params. addView
    // attaches the same tree that is then bound, and attachToParent true with a null parent throws
    // at that call.
    View root = inflater.inflate(R.layout.activity_ferris_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFerrisWheelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If every lookup succeeds, control reaches the return at the end of the block. A null lookup
    // breaks out to the exception below, with id still holding the id that failed.
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookups run in field order, so when several views are missing only the first in this
      // sequence is reported. For example, if both imgAvatar and tvTime are absent, the message
      // names imgAvatar.
      id = R.id.ferrisWheelView1;
      SingleFerrisWheelView ferrisWheelView1 = ViewBindings.findChildViewById(rootView, id);
      if (ferrisWheelView1 == null) {
        break missingId;
      }

      id = R.id.ferrisWheelView2;
      SingleFerrisWheelView ferrisWheelView2 = ViewBindings.findChildViewById(rootView, id);
      if (ferrisWheelView2 == null) {
        break missingId;
      }

      id = R.id.ferrisWheelView3;
      SingleFerrisWheelView ferrisWheelView3 = ViewBindings.findChildViewById(rootView, id);
      if (ferrisWheelView3 == null) {
        break missingId;
      }

      id = R.id.ferrisWheelView4;
      SingleFerrisWheelView ferrisWheelView4 = ViewBindings.findChildViewById(rootView, id);
      if (ferrisWheelView4 == null) {
        break missingId;
      }

      id = R.id.ferrisWheelView5;
      SingleFerrisWheelView ferrisWheelView5 = ViewBindings.findChildViewById(rootView, id);
      if (ferrisWheelView5 == null) {
        break missingId;
      }

      id = R.id.ferrisWheelView6;
      SingleFerrisWheelView ferrisWheelView6 = ViewBindings.findChildViewById(rootView, id);
      if (ferrisWheelView6 == null) {
        break missingId;
      }

      id = R.id.ferrisWheelView7;
      SingleFerrisWheelView ferrisWheelView7 = ViewBindings.findChildViewById(rootView, id);
      if (ferrisWheelView7 == null) {
        break missingId;
      }

      id = R.id.ferrisWheelView8;
      SingleFerrisWheelView ferrisWheelView8 = ViewBindings.findChildViewById(rootView, id);
      if (ferrisWheelView8 == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      RoundedImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgCoin10;
      AppCompatImageView imgCoin10 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin10 == null) {
        break missingId;
      }

      id = R.id.imgCoin100;
      AppCompatImageView imgCoin100 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin100 == null) {
        break missingId;
      }

      id = R.id.imgCoin1000;
      AppCompatImageView imgCoin1000 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin1000 == null) {
        break missingId;
      }

      id = R.id.imgCoin10000;
      AppCompatImageView imgCoin10000 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin10000 == null) {
        break missingId;
      }

      id = R.id.imgRank;
      AppCompatImageView imgRank = ViewBindings.findChildViewById(rootView, id);
      if (imgRank == null) {
        break missingId;
      }

      id = R.id.imgRecords;
      AppCompatImageView imgRecords = ViewBindings.findChildViewById(rootView, id);
      if (imgRecords == null) {
        break missingId;
      }

      id = R.id.imgRound;
      AppCompatImageView imgRound = ViewBindings.findChildViewById(rootView, id);
      if (imgRound == null) {
        break missingId;
      }

      id = R.id.imgRules;
      AppCompatImageView imgRules = ViewBindings.findChildViewById(rootView, id);
      if (imgRules == null) {
        break missingId;
      }

      id = R.id.imgViewGold;
      AppCompatImageView imgViewGold = ViewBindings.findChildViewById(rootView, id);
      if (imgViewGold == null) {
        break missingId;
      }

      id = R.id.imgWinGold;
      AppCompatImageView imgWinGold = ViewBindings.findChildViewById(rootView, id);
      if (imgWinGold == null) {
        break missingId;
      }

      // The id is recycler_view while the field is recyclerView. Renaming either side must keep
      // the layout id and this line in step.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvBalanceTitle;
      StrokeTextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvGold;
      AppCompatTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvRound;
      AppCompatTextView tvRound = ViewBindings.findChildViewById(rootView, id);
      if (tvRound == null) {
        break missingId;
      }

      id = R.id.tvSelectTime;
      StrokeTextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      StrokeTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWinGold;
      AppCompatTextView tvWinGold = ViewBindings.findChildViewById(rootView, id);
      if (tvWinGold == null) {
        break missingId;
      }

      id = R.id.tvWinTitle;
      StrokeTextView tvWinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWinTitle == null) {
        break missingId;
      }

      id = R.id.vapLightView;
      AnimView vapLightView = ViewBindings.findChildViewById(rootView, id);
      if (vapLightView == null) {
        break missingId;
      }

      id = R.id.vapView;
      AnimView vapView = ViewBindings.findChildViewById(rootView, id);
      if (vapView == null) {
        break missingId;
      }

      id = R.id.viewBalanceBg;
      AppCompatImageView viewBalanceBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBalanceBg == null) {
        break missingId;
      }

      id = R.id.viewBalanceGoldBg;
      View viewBalanceGoldBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBalanceGoldBg == null) {
        break missingId;
      }

      // Another snake_case id mapped to a camelCase field; view_transition below follows the same
      // pattern.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewRack;
      AppCompatImageView viewRack = ViewBindings.findChildViewById(rootView, id);
      if (viewRack == null) {
        break missingId;
      }

      id = R.id.viewResult;
      View viewResult = ViewBindings.findChildViewById(rootView, id);
      if (viewResult == null) {
        break missingId;
      }

      id = R.id.view_transition;
      View viewTransition = ViewBindings.findChildViewById(rootView, id);
      if (viewTransition == null) {
        break missingId;
      }

      id = R.id.viewWinBg;
      AppCompatImageView viewWinBg = ViewBindings.findChildViewById(rootView, id);
      if (viewWinBg == null) {
        break missingId;
      }

      // Last required lookup. Passing it means all children the constructor needs were found.
      id = R.id.viewWinGoldBg;
      View viewWinGoldBg = ViewBindings.findChildViewById(rootView, id);
      if (viewWinGoldBg == null) {
        break missingId;
      }

      // The root reaches the constructor twice, as rootView and through clRoot, which point to the
      // same object.
      return new ActivityFerrisWheelBinding((ConstraintLayout) rootView, clRoot, ferrisWheelView1,
          ferrisWheelView2, ferrisWheelView3, ferrisWheelView4, ferrisWheelView5, ferrisWheelView6,
          ferrisWheelView7, ferrisWheelView8, imgAvatar, imgCoin10, imgCoin100, imgCoin1000,
          imgCoin10000, imgRank, imgRecords, imgRound, imgRules, imgViewGold, imgWinGold,
          recyclerView, space, tvBalanceTitle, tvGold, tvRound, tvSelectTime, tvTime, tvWinGold,
          tvWinTitle, vapLightView, vapView, viewBalanceBg, viewBalanceGoldBg, viewBg, viewRack,
          viewResult, viewTransition, viewWinBg, viewWinGoldBg);
    }
    // Converts the failing numeric id into its package:type/entry resource name, so the message
    // names the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout lacks a required child, so no partial binding is ever returned. Callers see this
    // NullPointerException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
