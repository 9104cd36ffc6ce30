/*
 * Creates and binds a ConstraintLayout-rooted layout combining a background image, a PAG animation
 * view, a title text and a plain View. inflate builds the tree and forwards its root to bind. bind
 * resolves the four children in order, mixing ids from the imported core R class with literal
 * numeric ids, and throws a NullPointerException naming the first missing view before any binding
 * is built.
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

import org.libpag.PAGImageView;

public final class LayoutCertTagViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final PAGImageView pagView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewRoot;

  public LayoutCertTagViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBg, @NonNull PAGImageView pagView,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewRoot) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.pagView = pagView;
    this.tvTitle = tvTitle;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCertTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the new root as the result; the attach flag is honored by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(2131493251, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCertTagViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // R is imported from the core package; these ids and the literal ones must match ids in the
      // inflated layout, or the lookup returns null and ends in the missing-view exception.
      id = R.id.img_bg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = 2131297682;
      PAGImageView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131298646;
      View viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // Reached only once all four lookups succeed, so every field of the new binding is non-null.
      return new LayoutCertTagViewBinding((ConstraintLayout) rootView, imgBg, pagView, tvTitle,
          viewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
