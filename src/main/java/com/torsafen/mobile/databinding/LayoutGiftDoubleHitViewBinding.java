/*
 * Binds a layout with a ConstraintLayout root holding a nested ConstraintLayout, an avatar image,
 * a gift image, two plain text views, two GiftFontTextView fields and a plain background View.
 * inflate creates the tree and hands it to bind. bind looks up all eight children and returns a
 * complete binding or throws; getRoot returns the root that bind was given.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.core.R;
import com.torsafen.mobile.ui.room.avroom.widget.GiftFontTextView;

public final class LayoutGiftDoubleHitViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root, clNum is a child ConstraintLayout found by id. Views nested inside it are
   * still found by bind, because each lookup searches the whole subtree below the root's children.
   */
  @NonNull
  public final ConstraintLayout clNum;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgGift;

  @NonNull
  public final AppCompatTextView tvGift;

  @NonNull
  public final AppCompatTextView tvNick;

  /**
   * GiftFontTextView is a class of this app. In the layout, both tvNum and tvTag must be that
   * class or a subclass, or the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final GiftFontTextView tvNum;

  @NonNull
  public final GiftFontTextView tvTag;

  @NonNull
  public final View viewBg;

  /**
   * The constructor only stores references and performs no checks; bind is the path that
   * guarantees every field is found.
   */
  public LayoutGiftDoubleHitViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNum, @NonNull RoundedImageView imgAvatar,
      @NonNull AppCompatImageView imgGift, @NonNull AppCompatTextView tvGift,
      @NonNull AppCompatTextView tvNick, @NonNull GiftFontTextView tvNum,
      @NonNull GiftFontTextView tvTag, @NonNull View viewBg) {
    this.rootView = rootView;
    this.clNum = clNum;
    this.imgAvatar = imgAvatar;
    this.imgGift = imgGift;
    this.tvGift = tvGift;
    this.tvNick = tvNick;
    this.tvNum = tvNum;
    this.tvTag = tvTag;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftDoubleHitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching waits on attachToParent, and bind runs either
    // way.
    View root = inflater.inflate(2131493276, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first missing id stops the search. Only that id appears in
   * the exception, and ids come from com.torsafen.core.R.
   */
  @NonNull
  public static LayoutGiftDoubleHitViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches the root's children and their subtrees, not the root itself, so
      // each of these ids must belong to a view below the root.
      id = R.id.clNum;
      ConstraintLayout clNum = ViewBindings.findChildViewById(rootView, id);
      if (clNum == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      RoundedImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgGift;
      AppCompatImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.tvGift;
      AppCompatTextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvNick;
      AppCompatTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tvNum;
      GiftFontTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTag;
      GiftFontTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another class gets through all eight lookups and
      // then throws a ClassCastException.
      return new LayoutGiftDoubleHitViewBinding((ConstraintLayout) rootView, clNum, imgAvatar,
          imgGift, tvGift, tvNick, tvNum, tvTag, viewBg);
    }
    // Example: with viewBg missing, the seven earlier lookups succeed, id is left at viewBg, and
    // the message ends in id/viewBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
