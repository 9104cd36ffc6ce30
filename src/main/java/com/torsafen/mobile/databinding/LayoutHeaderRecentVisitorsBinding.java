/*
 * Holds direct references to the six child views of the layout_header_recent_visitors layout, plus
 * its ConstraintLayout root. inflate builds the tree, adds it to the parent only on request, and
 * hands it to bind. bind looks up each child by ID in a fixed order and passes the results to the
 * constructor, which stores them in final fields. A missing ID makes bind throw a
 * NullPointerException that names the first absent view, rather than return a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.core.R;

public final class LayoutHeaderRecentVisitorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View commonDivider;

  @NonNull
  public final AppCompatImageView imgUnreadCount;

  /**
   * Holds only the list view itself; nothing in this class sets an adapter or a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundedImageView roundImg;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  public LayoutHeaderRecentVisitorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View commonDivider, @NonNull AppCompatImageView imgUnreadCount,
      @NonNull RecyclerView recyclerView, @NonNull RoundedImageView roundImg,
      @NonNull AppCompatTextView tvTips, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.commonDivider = commonDivider;
    this.imgUnreadCount = imgUnreadCount;
    this.recyclerView = recyclerView;
    this.roundImg = roundImg;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true. The root is inflated with attachToRoot
   * set to false, so it takes the parent's layout params before any addView.
   */
  @NonNull
  public static LayoutHeaderRecentVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_recent_visitors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderRecentVisitorsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it names the first missing view. For example,
    // with tv_tips absent the checks stop there and tv_title is never searched.
    missingId: {
      id = R.id.commonDivider;
      View commonDivider = ViewBindings.findChildViewById(rootView, id);
      if (commonDivider == null) {
        break missingId;
      }

      id = R.id.img_unread_count;
      AppCompatImageView imgUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (imgUnreadCount == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.round_img;
      RoundedImageView roundImg = ViewBindings.findChildViewById(rootView, id);
      if (roundImg == null) {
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

      // The cast throws a ClassCastException if the root passed in is not a ConstraintLayout.
      return new LayoutHeaderRecentVisitorsBinding((ConstraintLayout) rootView, commonDivider,
          imgUnreadCount, recyclerView, roundImg, tvTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
