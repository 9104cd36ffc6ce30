/*
 * Binds the lucky-gift rule dialog's view tree. Either inflate method loads the layout and passes
 * its root to bind, which looks up fourteen required children by id and builds the binding from
 * them. If any child is missing, bind throws instead of returning a partial binding, so a binding
 * it returns has every field filled. The constructor is public, so a caller already holding these
 * views can also build a binding directly and skip the lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsafen.core.R;

public final class DialogLuckyGiftRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBasic;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgHit;

  @NonNull
  public final AppCompatImageView imgNew;

  /**
   * A Space child draws nothing, but bind still requires it, so removing it from the layout makes
   * bind throw.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvLuckyGiftTips;

  @NonNull
  public final AppCompatTextView tvLuckyGiftTitle;

  @NonNull
  public final AppCompatTextView tvMultipleDrawsTips;

  @NonNull
  public final AppCompatTextView tvMultipleDrawsTitle;

  @NonNull
  public final AppCompatTextView tvSingleDrawTips;

  @NonNull
  public final AppCompatTextView tvSingleDrawTitle;

  /**
   * viewBg, viewMultipleDrawsBg and viewSingleDrawBg are typed as plain View, so only View methods
   * are available on them without a cast.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewMultipleDrawsBg;

  @NonNull
  public final View viewSingleDrawBg;

  /**
   * Stores each argument as given; the NonNull annotations are not checked at run time.
   */
  public DialogLuckyGiftRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBasic, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgHit, @NonNull AppCompatImageView imgNew, @NonNull Space space,
      @NonNull AppCompatTextView tvLuckyGiftTips, @NonNull AppCompatTextView tvLuckyGiftTitle,
      @NonNull AppCompatTextView tvMultipleDrawsTips,
      @NonNull AppCompatTextView tvMultipleDrawsTitle,
      @NonNull AppCompatTextView tvSingleDrawTips, @NonNull AppCompatTextView tvSingleDrawTitle,
      @NonNull View viewBg, @NonNull View viewMultipleDrawsBg, @NonNull View viewSingleDrawBg) {
    this.rootView = rootView;
    this.imgBasic = imgBasic;
    this.imgClose = imgClose;
    this.imgHit = imgHit;
    this.imgNew = imgNew;
    this.space = space;
    this.tvLuckyGiftTips = tvLuckyGiftTips;
    this.tvLuckyGiftTitle = tvLuckyGiftTitle;
    this.tvMultipleDrawsTips = tvMultipleDrawsTips;
    this.tvMultipleDrawsTitle = tvMultipleDrawsTitle;
    this.tvSingleDrawTips = tvSingleDrawTips;
    this.tvSingleDrawTitle = tvSingleDrawTitle;
    this.viewBg = viewBg;
    this.viewMultipleDrawsBg = viewMultipleDrawsBg;
    this.viewSingleDrawBg = viewSingleDrawBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyGiftRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent LayoutParams and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyGiftRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params; attachToRoot false
    // makes inflate return the root itself, which bind needs.
    View root = inflater.inflate(R.layout.dialog_lucky_gift_rule, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyGiftRuleBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error below.
    int id;
    // Lookups run in field order, so when several children are missing the error names the first
    // one in this list; for example, if both img_new and view_bg are absent, the block breaks at
    // img_new.
    missingId: {
      id = R.id.img_basic;
      AppCompatImageView imgBasic = ViewBindings.findChildViewById(rootView, id);
      if (imgBasic == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_hit;
      AppCompatImageView imgHit = ViewBindings.findChildViewById(rootView, id);
      if (imgHit == null) {
        break missingId;
      }

      id = R.id.img_new;
      AppCompatImageView imgNew = ViewBindings.findChildViewById(rootView, id);
      if (imgNew == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_lucky_gift_tips;
      AppCompatTextView tvLuckyGiftTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyGiftTips == null) {
        break missingId;
      }

      id = R.id.tv_lucky_gift_title;
      AppCompatTextView tvLuckyGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyGiftTitle == null) {
        break missingId;
      }

      id = R.id.tv_multiple_draws_tips;
      AppCompatTextView tvMultipleDrawsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleDrawsTips == null) {
        break missingId;
      }

      id = R.id.tv_multiple_draws_title;
      AppCompatTextView tvMultipleDrawsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleDrawsTitle == null) {
        break missingId;
      }

      id = R.id.tv_single_draw_tips;
      AppCompatTextView tvSingleDrawTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleDrawTips == null) {
        break missingId;
      }

      id = R.id.tv_single_draw_title;
      AppCompatTextView tvSingleDrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleDrawTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_multiple_draws_bg;
      View viewMultipleDrawsBg = ViewBindings.findChildViewById(rootView, id);
      if (viewMultipleDrawsBg == null) {
        break missingId;
      }

      id = R.id.view_single_draw_bg;
      View viewSingleDrawBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSingleDrawBg == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, a check made
      // only after all fourteen lookups have succeeded.
      return new DialogLuckyGiftRuleBinding((ConstraintLayout) rootView, imgBasic, imgClose, imgHit,
          imgNew, space, tvLuckyGiftTips, tvLuckyGiftTitle, tvMultipleDrawsTips,
          tvMultipleDrawsTitle, tvSingleDrawTips, tvSingleDrawTitle, viewBg, viewMultipleDrawsBg,
          viewSingleDrawBg);
    }
    // Reached only through a break, so id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that carries the resource name, not as
    // a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
