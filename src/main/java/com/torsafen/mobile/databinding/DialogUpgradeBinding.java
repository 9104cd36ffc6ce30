/*
 * Binds the eight required children of an inflated tree with a ConstraintLayout root. inflate
 * builds the tree from a fixed resource and passes its root to bind. bind resolves each child by
 * id in field order and returns an instance only when all are present, so every public field is
 * non-null. The first absent child stops the lookups and is reported by its resource name in a
 * NullPointerException.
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
import com.torsafen.framework.view.MaxHeightScrollView;

public final class DialogUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgTop;

  /**
   * Typed as the project's MaxHeightScrollView, so the view under the id scrollView must be that
   * class, or bind throws a ClassCastException.
   */
  @NonNull
  public final MaxHeightScrollView scrollView;

  /**
   * A Space is also required. If it is removed from the tree, bind throws just as it would for a
   * visible view.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvUpdate;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final View viewBottom;

  /**
   * Takes the references without checking them. bind is the route that ensures they exist and
   * share one root.
   */
  public DialogUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgTop, @NonNull MaxHeightScrollView scrollView,
      @NonNull Space space, @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvUpdate, @NonNull AppCompatTextView tvVersion,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.imgTop = imgTop;
    this.scrollView = scrollView;
    this.space = space;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller owns attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself, not the parent, which bind
    // depends on. Attaching is done explicitly just below.
    View root = inflater.inflate(2131493064, parent, false);
    // When attachToParent is true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The labeled block gives one exit for every failed lookup. id keeps the failing child's id
    // for the message. When img_top is present but space and tv_update are both absent, space is
    // reported and tv_update is never searched.
    missingId: {
      id = R.id.img_top;
      AppCompatImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MaxHeightScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_update;
      AppCompatTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout. Otherwise a ClassCastException is thrown
      // after all lookups succeed.
      return new DialogUpgradeBinding((ConstraintLayout) rootView, imgTop, scrollView, space,
          tvCancel, tvContent, tvUpdate, tvVersion, viewBottom);
    }
    // Runs only after a break. The stored id is turned into its resource name for the exception
    // text, and getResourceName throws if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
