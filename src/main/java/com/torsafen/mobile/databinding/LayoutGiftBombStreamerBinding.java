/*
 * Holds the views of one inflated layout whose root is a ConstraintLayout, and keeps nine of them
 * as final fields so callers can use them without repeated id lookups. inflate builds the view
 * tree and passes it to bind. bind either returns a fully filled instance or throws, so a
 * half-filled binding is never returned. The constructor only stores what it is given, so an
 * instance built by bind has every field set.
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

public final class LayoutGiftBombStreamerBinding implements ViewBinding {
  /**
   * This is the same object bind received, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGo;

  /**
   * This is not a looked-up child: bind fills it with the root itself, so clStreamer and getRoot()
   * are one object.
   */
  @NonNull
  public final ConstraintLayout clStreamer;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgBox;

  @NonNull
  public final AppCompatImageView imgGo;

  @NonNull
  public final AppCompatImageView imgHeadWear;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvNum;

  public LayoutGiftBombStreamerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGo, @NonNull ConstraintLayout clStreamer,
      @NonNull RoundedImageView imgAvatar, @NonNull AppCompatImageView imgBg,
      @NonNull AppCompatImageView imgBox, @NonNull AppCompatImageView imgGo,
      @NonNull AppCompatImageView imgHeadWear, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.clGo = clGo;
    this.clStreamer = clStreamer;
    this.imgAvatar = imgAvatar;
    this.imgBg = imgBg;
    this.imgBox = imgBox;
    this.imgGo = imgGo;
    this.imgHeadWear = imgHeadWear;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftBombStreamerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // parent's type without adding the view. Adding happens on the next line, and only when asked;
    // bind runs in either case.
    View root = inflater.inflate(2131493272, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first missing id ends the search, so a second missing view
   * shows up only after the first is added. Ids come from com.torsafen.core.R.
   */
  @NonNull
  public static LayoutGiftBombStreamerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, and success returns
    // from inside it. So the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.clGo;
      ConstraintLayout clGo = ViewBindings.findChildViewById(rootView, id);
      if (clGo == null) {
        break missingId;
      }

      // The cast runs after the clGo lookup. A root that is not a ConstraintLayout and also lacks
      // clGo therefore gets the NullPointerException below, not a ClassCastException.
      ConstraintLayout clStreamer = (ConstraintLayout) rootView;

      id = R.id.imgAvatar;
      RoundedImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      // Layout ids do not always match field names: imgBg is found under img_bg and tvContent
      // under tv_content. Renaming either side means the other must change with it.
      id = R.id.img_bg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgBox;
      AppCompatImageView imgBox = ViewBindings.findChildViewById(rootView, id);
      if (imgBox == null) {
        break missingId;
      }

      id = R.id.imgGo;
      AppCompatImageView imgGo = ViewBindings.findChildViewById(rootView, id);
      if (imgGo == null) {
        break missingId;
      }

      id = R.id.imgHeadWear;
      AppCompatImageView imgHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadWear == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNum;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new LayoutGiftBombStreamerBinding((ConstraintLayout) rootView, clGo, clStreamer,
          imgAvatar, imgBg, imgBox, imgGo, imgHeadWear, tvContent, tvNum);
    }
    // getResourceName returns the full package:type/entry form, so a missing tvNum gives a message
    // ending in id/tvNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
