/*
 * Binds a small layout with a ConstraintLayout root holding a background image, a
 * RoundedImageView, a CircleBarView and two text views. inflate creates the tree, then bind looks
 * up the five children in field order. It returns a binding only when all five are found;
 * otherwise it throws with the name of the first missing id.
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
import com.torsafen.mobile.ui.room.avroom.widget.CircleBarView;

public final class LayoutGiftClickTimeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final RoundedImageView imgCircle;

  /**
   * The view found under this id is cast to CircleBarView when it is assigned, so the layout must
   * declare that class or a subclass of it.
   */
  @NonNull
  public final CircleBarView progress;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  public LayoutGiftClickTimeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBg, @NonNull RoundedImageView imgCircle,
      @NonNull CircleBarView progress, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgCircle = imgCircle;
    this.progress = progress;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftClickTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added to it on the next line only when
    // attachToParent is true, and bind runs in both cases.
    View root = inflater.inflate(2131493274, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftClickTimeViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Field imgBg maps to img_bg and tvTitle maps to tv_title, while the other fields share
      // their id's spelling. A rename must keep both sides in step.
      id = R.id.img_bg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgCircle;
      RoundedImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleBarView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of the wrong class passes all five lookups and fails only at this cast, with a
      // ClassCastException.
      return new LayoutGiftClickTimeViewBinding((ConstraintLayout) rootView, imgBg, imgCircle,
          progress, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
