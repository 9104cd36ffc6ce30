/*
 * Binds the dialog_cp_unlink layout to a typed object holding its ConstraintLayout root and six
 * child views, including a Space and a plain View. inflate inflates the layout and passes the root
 * to bind, which finds each child by id in a fixed order. It throws a NullPointerException naming
 * the first id it cannot find.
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

public final class DialogCpUnlinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgHeart;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final View viewBg;

  /**
   * Assigns references without checks; bind only calls it after every lookup has returned
   * non-null.
   */
  public DialogCpUnlinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgHeart, @NonNull Space space,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvMsg, @NonNull View viewBg) {
    this.rootView = rootView;
    this.imgHeart = imgHeart;
    this.space = space;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMsg = tvMsg;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attaching, so the returned root has no layout params
   * from a parent.
   */
  @NonNull
  public static DialogCpUnlinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpUnlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's own root rather than the
    // parent; attaching is done afterwards, and only when requested.
    View root = inflater.inflate(R.layout.dialog_cp_unlink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpUnlinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups break out of this block on the first null, leaving id at the missing id; falling
    // through to the return means all six were found.
    missingId: {
      id = R.id.img_heart;
      AppCompatImageView imgHeart = ViewBindings.findChildViewById(rootView, id);
      if (imgHeart == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new DialogCpUnlinkBinding((ConstraintLayout) rootView, imgHeart, space, tvCancel,
          tvConfirm, tvMsg, viewBg);
    }
    // Example: if tv_confirm is missing, tv_msg and view_bg are never looked up, and the exception
    // message carries tv_confirm's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
