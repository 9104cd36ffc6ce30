/*
 * Binds a layout with a ConstraintLayout root holding six image views and three text views,
 * including three separate imgNumber views, each looked up by its own id. inflate builds the tree
 * and passes it to bind. bind walks the ids in field order and returns a full binding, or throws a
 * NullPointerException naming the first id not found. The root and all nine child references are
 * fixed once constructed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsafen.core.R;

public final class LayoutGiftCoinsBackViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgCoin;

  /**
   * These are three separate fields with three separate ids, each checked on its own. A layout
   * that drops imgNumber3 still fails bind even when the other two exist.
   */
  @NonNull
  public final AppCompatImageView imgNumber1;

  @NonNull
  public final AppCompatImageView imgNumber2;

  @NonNull
  public final AppCompatImageView imgNumber3;

  @NonNull
  public final AppCompatImageView imgX;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvGot;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * The constructor only stores references, with no checks; direct callers must supply non-null
   * views themselves.
   */
  public LayoutGiftCoinsBackViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBg, @NonNull AppCompatImageView imgCoin,
      @NonNull AppCompatImageView imgNumber1, @NonNull AppCompatImageView imgNumber2,
      @NonNull AppCompatImageView imgNumber3, @NonNull AppCompatImageView imgX,
      @NonNull AppCompatTextView tvCoin, @NonNull AppCompatTextView tvGot,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgCoin = imgCoin;
    this.imgNumber1 = imgNumber1;
    this.imgNumber2 = imgNumber2;
    this.imgNumber3 = imgNumber3;
    this.imgX = imgX;
    this.tvCoin = tvCoin;
    this.tvGot = tvGot;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftCoinsBackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. Attaching follows only when
    // attachToParent is true, and the root always goes to bind.
    View root = inflater.inflate(2131493275, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftCoinsBackViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if imgCoin is missing, img_bg is found first, then id becomes imgCoin and the
    // lookup returns null. The break then skips every later lookup, so imgNumber1 through tvTips
    // are never queried.
    missingId: {
      id = R.id.img_bg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgCoin;
      AppCompatImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.imgNumber1;
      AppCompatImageView imgNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (imgNumber1 == null) {
        break missingId;
      }

      id = R.id.imgNumber2;
      AppCompatImageView imgNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (imgNumber2 == null) {
        break missingId;
      }

      id = R.id.imgNumber3;
      AppCompatImageView imgNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (imgNumber3 == null) {
        break missingId;
      }

      id = R.id.imgX;
      AppCompatImageView imgX = ViewBindings.findChildViewById(rootView, id);
      if (imgX == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvGot;
      AppCompatTextView tvGot = ViewBindings.findChildViewById(rootView, id);
      if (tvGot == null) {
        break missingId;
      }

      id = R.id.tvTips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // This cast is the only check on the root's class. A root that is not a ConstraintLayout
      // gets past every lookup and throws a ClassCastException here.
      return new LayoutGiftCoinsBackViewBinding((ConstraintLayout) rootView, imgBg, imgCoin,
          imgNumber1, imgNumber2, imgNumber3, imgX, tvCoin, tvGot, tvTips);
    }
    // The exception message uses the full resource name, so a missing tvGot gives a message ending
    // in id/tvGot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
