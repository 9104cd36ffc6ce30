/*
 * Gives typed access to eight views under a ConstraintLayout root: two images, five text views and
 * one plain View. inflate creates the view tree and then delegates to bind, which resolves each id
 * in declaration order and constructs the binding only when all are present. A missing view ends
 * the lookups at once and throws a NullPointerException carrying the resource name of the first
 * absent id, so a layout lacking any of these children cannot produce a partial binding.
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

/**
 * All eight view fields and the root are final and assigned once, so a caller can keep one
 * instance and reuse its references for the lifetime of the inflated view.
 */
public final class DialogGiftBoomResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgResult;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as a plain View, so only View methods such as click listeners or visibility are
   * reachable through this field without a cast.
   */
  @NonNull
  public final View viewComplete;

  /**
   * Assigns the references exactly as passed; any null handling has to happen before this call,
   * and bind does it.
   */
  public DialogGiftBoomResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBg, @NonNull AppCompatImageView imgResult,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvGiftName,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTips,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewComplete) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgResult = imgResult;
    this.tvConfirm = tvConfirm;
    this.tvGiftName = tvGiftName;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewComplete = viewComplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftBoomResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root receives no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftBoomResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the inflated root itself, which is what
    // bind needs, whereas attaching inside inflate would return the parent instead.
    View root = inflater.inflate(2131493023, parent, false);
    // A true flag with a null parent fails here, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftBoomResultBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id is still readable after a break.
    int id;
    // Eight checks run in sequence; for example, if only tv_time is missing, the first four
    // succeed, id becomes R.id.tv_time, and control jumps past the return to the throw.
    missingId: {
      id = R.id.img_bg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_result;
      AppCompatImageView imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      AppCompatTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_complete;
      View viewComplete = ViewBindings.findChildViewById(rootView, id);
      if (viewComplete == null) {
        break missingId;
      }

      // Runs only when every lookup returned non-null; the cast requires the root to be a
      // ConstraintLayout.
      return new DialogGiftBoomResultBinding((ConstraintLayout) rootView, imgBg, imgResult,
          tvConfirm, tvGiftName, tvTime, tvTips, tvTitle, viewComplete);
    }
    // Resolves the last looked-up id to its package:type/entry name, so the exception states which
    // child the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
